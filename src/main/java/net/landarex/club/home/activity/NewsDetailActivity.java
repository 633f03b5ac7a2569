/*
 * Shows one article or post. The activity reads the article id and type from the launching Intent,
 * asks NewsDetailPresenter for the detail, the recommendations and the comments, and its public
 * update, show and load-more methods put the results into the views. The article body is rendered
 * in a WebView inside a header view. That header and a recommendation header sit above the comment
 * rows of one RecyclerView. Comments are counted in pages of ten rows, and the fields
 * mCurrCommentPage, mFirstFixedPage, isHandOrClick, isLastPage and isJustLoadedCommentData are
 * shared by the scroll listener, the load-more and pull-to-refresh handlers and
 * updateArticleCommentList, so the page counter stays in step after the reader jumps to a page.
 * Most dialogs are built on first use and reused, and their listeners read the activity's fields
 * at the moment they fire.
 */
package net.landarex.club.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.github.nukc.stateview.StateView;
import com.kd.librarysketch.RoundSketchImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonSettingKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcomment.adapter.NewsCommentAdapter;
import net.landarex.club.home.dialog.PagingDialog;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommon.utils.AnimatFactory;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.AuthorInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.DateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackList;
import net.kd.functionad.http.AdCallBackObject;
import net.kd.libraryad.bean.AdEventImpl;
import net.kd.libraryad.bean.AdEventReceiver;
import net.kd.libraryad.bean.AdInfo;
import net.kd.libraryad.widget.AdArticleCenterWebView;
import net.kd.libraryad.widget.AdArticleLastView;
import net.kd.librarymmkv.MMKVManager;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.R;
import net.landarex.club.common.dialog.CommonTipDialog;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityNewsDetailBinding;
import net.landarex.club.databinding.HomeHeadRecommendViewBinding;
import net.landarex.club.databinding.HomeHeadWebViewBinding;
import net.landarex.club.home.adapter.RecommendArticleAdapter;
import net.landarex.club.home.bean.RecommendArticleInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.RewardAuthorInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.AuthorPraiseDialog;
import net.landarex.club.home.dialog.CommentDetailDialog;
import net.landarex.club.home.dialog.CommentMoreDialog;
import net.landarex.club.home.dialog.HeadArticleDetailsDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnCommonTipDialogListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnConfirmPayListener;
import net.landarex.club.home.listener.OnFontSizeChangeListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.NewsDetailPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.home.widget.AudioPlayerWindow;
import net.landarex.club.home.widget.KdBottomView;
import net.landarex.club.main.dialog.GuideDialog;
import net.landarex.club.person.dialog.FontSettingsDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;

import org.jsoup.Jsoup;

/**
 * <pre>
 *     desc   : 文章详情页
 * </pre>
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter, CommonHolder> implements PlatformActionListener, OnKeyBoardListener {
    private static final String TAG = "NewsDetailActivity";
    private HomeActivityNewsDetailBinding mBinding;
    private StateView mStateView;
    /**
     * Id of the article's author, set in updateArticleInfo and passed to the follow and unfollow
     * presenter calls.
     */
    private long authorId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent with every comment request in this class as 1 when on and 0 when off; the
     * tvCommentOwner click flips it.
     */
    boolean mIsShowOwnerComment;//是否仅显示楼主评论
    /**
     * Distance left to scroll before the comment area reaches the header title. The scroll
     * listener sets it while position 0 is visible, the ADD_SCROLL_HEIGHT message also sets it,
     * and onBottomCallback scrolls by it.
     */
    private int scrollHeight;
    /**
     * First visible adapter position from the latest scroll event; 0 is treated as the article
     * header still being on screen.
     */
    private int position;
    /**
     * 推荐列表布局
     */
    View mRecommendHeadView;
    /**
     * Header with the WebView body, author row and action views. It is added before
     * mRecommendHeadView, and the paging code removes and re-adds both in that same order.
     */
    View mWebHeadView;
    private HomeHeadRecommendViewBinding mRecommendHeadViewBind;
    private HomeHeadWebViewBinding mWebHeadViewBind;
    private NewsCommentAdapter mCommentAdapter;
    private RecyclerView rvRecommend;
    private RecommendArticleAdapter mRecommendArticleAdapter;
    /**
     * Set to true in updateArticleCommentListWithPage and never cleared in this class; once set,
     * page counting and load-more work relative to mFirstFixedPage.
     */
    private boolean isHandOrClick;
    private AuthorPraiseDialog mAuthorRewardDialog;
    /**
     * 当前用户关注状态
     */
    private int mCurrFollowStatus;

    /**
     * 当前文章是否点赞
     */
    private boolean mCurrPraiseState;

    /**
     * 当前文章是否收藏
     */
    private boolean mCurrCollectState;

    /**
     * 当前显示的评论页面
     */
    private int mCurrCommentPage;

    /**
     * 整个文章最开始的评论页面
     */
    private int mFirstFixedPage = 1;

    /**
     * 文章评论总页数
     */
    private int mTotalCommentPageCount;

    /**
     * 传递过来的文章初始化信息
     */
    long mArticleId;
    private String mVoiceReadContent;
    private String mCategoryName;
    private HeadArticleDetailsDialog mHeadArticleDetailsDialog;
    private WriteCommentDialog mWriteCommentDialog;
    /**
     * 1 when writing a comment on the article, 2 when replying to mReplyCommentInfo. It is read
     * when the write dialog is shown and again when its text is submitted.
     */
    private int mCurrCommentType;
    /**
     * 回复当前评论
     */
    private ArticleCommentInfo mCurrOpCommentInfo;

    /**
     * 回复评论
     */
    private ArticleCommentInfo mReplyCommentInfo;

    /**
     * 回复评论的位置
     */
    private int mReplyPosition;
    private CommentDetailDialog mCommentDetailDialog;

    /**
     * 当前操作的位置
     */
    private int mCurrOpPosition;
    /**
     * True after an earlier page was prepended. It makes locationComment scroll to row 9 and keeps
     * a first load from clearing the list.
     */
    private boolean isLastPage;
    private PagingDialog mCommentPageSelectDialog;
    private CommentMoreDialog mCommentMoreDialog;
    private ReportDialog mReportDialog;
    private OtherReasonDialog mOtherArticleReasonDialog;
    private OtherReasonDialog mOtherCommentReasonDialog;
    private String mUserHeadUri;
    /**
     * Loaded detail, null until updateArticleCenterAd or updateArticleInfo runs; the click
     * handlers that need it return early while it is null.
     */
    PostDetailInfo mDetailInfo;
    private FontSettingsDialog mFontSettingsDialog;
    private RestartAppForSetFontSizeDialog mRestartAppDialog;

    /**
     * 是否正在刷新、加载更多
     */
    private boolean mRefreshLoadIsFalse;
    private CommonTipDialog mUninterestedDialog;
    private PersonalInfo mPersonalInfo;
    /**
     * Keys under which the two in-body ads are created and hidden in AdManager, derived in
     * updateArticleInfo from the ad container's hash code.
     */
    private String mArticleCenter1AdKey;
    private String mArticleCenter2AdKey;
    private int mArticleType;
    /**
     * 判断当前是否是通过代码拿到的评论数据 排除滑动和点击的因素
     */
    private boolean isJustLoadedCommentData;
    /**
     * 是否需要马上跳转到评论区，
     */
    private boolean mIsLocateToComment;
    private LinearLayout mAccountNavLL;
    private RoundSketchImageView mHeadView;
    private GuideDialog mGuideDialog;
    private String mArticleLastAdKey;
    /**
     * Registered with AdManager in updateArticleInfo. On actions 9 or 8 it rebuilds the in-body
     * ads from the stored mDetailInfo by running updateArticleCenterAd again.
     */
    private AdEventReceiver mAdEventReceiver = new AdEventReceiver() {
        @Override
        public <T> void onEvent(AdEventImpl<T> data) {
            //广告发生改变时刷新文章中间广告
            if (data.getAction() == 9 || data.getAction() == 8) {
                updateArticleCenterAd(mDetailInfo);
            }
        }
    };

    @Override
    public net.landarex.club.home.presenter.NewsDetailPresenter initPresenter() {
        return new NewsDetailPresenter();
    }

    /**
     * Order matters. The loading layout is set on the StateView made in initRootView, and initView
     * builds the adapter and header bindings that loadArticleData and initEvent use afterwards.
     */
    @Override
    public void init() {
        mStateView.setLoadingResource(R.layout.widget_loading);
        initLayout();
        initIntentData();
        initView();
        loadArticleData();
        initEvent();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        // Looks up the floating author row in the title bar, which the scroll listener fades in
        // and out; initLayout also sets the navigation icons.
        View navLayout = findViewById(R.id.layout_account_nav);
        mAccountNavLL = (LinearLayout) navLayout;
        mHeadView = navLayout.findViewById(R.id.iv_title_user_head);
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setRightIcon(R.mipmap.home_btn_gd_black);
        // The first-entry flag defaults to true, so the guide appears on the first visit;
        // showGuideDialog then stores false.
        if (MMKVManager.get(CommonFirstKey.Into_Article_View, true)) {
            //未进入过 展示引导弹窗
            showGuideDialog();
        }

    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // mStateView wraps flRoot so the loading, empty and content states can be swapped over it;
        // init depends on it being created here.
        mBinding = HomeActivityNewsDetailBinding.inflate(LayoutInflater.from(this));
        mStateView = StateView.inject(mBinding.flRoot);
        return mBinding.getRoot();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        // Defaults are id -1, which makes loadArticleDetailData skip the detail request, and type
        // 2 when the extras are missing.
        mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1);
        mArticleType = intent.getIntExtra(AppArticleIntent.Type, 2);
        mIsLocateToComment = intent.getBooleanExtra(AppArticleIntent.Is_Locate_To_Comment, false);
        mCategoryName = intent.getStringExtra(AppArticleIntent.Category_Info);
    }

    private void initView() {
        ArrayList<ArticleCommentInfo> mCommentList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvComment.setLayoutManager(linearLayoutManager);
        // The list starts empty; rows arrive through updateArticleCommentList and
        // sendArticleCommentSuccess.
        mCommentAdapter = new NewsCommentAdapter(R.layout.home_recycle_item_article_comment_gif, mCommentList);
        mCommentAdapter.setContext(this);
        // Auto load-more calls the listener set below when the end is reached, but not while the
        // rows do not fill the screen.
        mCommentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mCommentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Pull-to-refresh for earlier pages and the refresh layout's own load-more start off;
        // locationComment turns refresh on after a page jump.
        closeRefresh();
        mBinding.rvComment.setAdapter(mCommentAdapter);
        // The 50dp title height is the threshold for showing llCommentHead and is subtracted when
        // scrollHeight is computed.
        int mHeaderDistance = (int) ResUtils.dpToPx(50);
        mBinding.rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                position = linearLayoutManager.findFirstVisibleItemPosition();
                int visibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                //最后可显示的+1
                lastVisiblePosition += 1;
                // Turns the last visible position into a page count of ten rows, rounded up. For
                // example, last visible 24 becomes 25, and 25 / 10 = 2 with remainder 5, so page
                // 3. Positions come from the layout manager, so header rows count too.
                int currTotalPage = lastVisiblePosition / 10;
                if (lastVisiblePosition % 10 > 0) {
                    //未整除 页数 向上取整
                    currTotalPage += 1;
                }
                /**
                 * 1.如果只是滑动和点击评论 则按照下面求余得来的页数
                 * 2.如果是评论翻页的回调 则当前页等于固定页数减去一加上余得到的页数
                 */
                if (!isHandOrClick && !isJustLoadedCommentData) {
                    //没有手动切换过评论页数
                    mCurrCommentPage = currTotalPage;
                } else {
                    //手动切换过评论页数 从固定页开始往后加页
                    isJustLoadedCommentData = false;
                    // Example: after a jump to page 5 the headers are gone and mFirstFixedPage is
                    // 5. A last visible position of 12 gives 13 rows, which is 2 pages, so the
                    // counter reads 4 + 2 = 6.
                    mCurrCommentPage = (mFirstFixedPage - 1) + currTotalPage;
                }
                // Shown as current over total, for example 6/12.
                mBinding.includeCommentPageDes.tvCommentPageDes.setText(mCurrCommentPage + "/" + mTotalCommentPageCount);
                // The page bar appears only for type 1 and once some row is fully visible;
                // otherwise it is hidden and refresh is switched off again.
                if (visibleItemPosition >= 0 && mArticleType == 1) {
                    mBinding.includeCommentPageDes.llCommentPageDes.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeCommentPageDes.llCommentPageDes.setVisibility(View.GONE);
                    closeRefresh();
                }
                //非帖子类型时，拖动RecycleView监听控制accountLayout的显隐
                boolean isPostType = mArticleType == 1;
                if (position == 0) {
                    View view = linearLayoutManager.findViewByPosition(position);
                    // The view at position 0 is the header. Example with itemHeight 2000px and a
                    // 150px header distance: at top -1800, scrollHeight is 2000 - 1800 - 150 = 50,
                    // and since -1800 > 150 - 2000 = -1850 the comment title bar stays hidden. At
                    // top -1900 the test fails and the bar is shown.
                    int itemHeight = view.getHeight();
                    //这个scrollHeight是头部滑动消失后，剩下可滑动的长度
                    scrollHeight = itemHeight + view.getTop() - mHeaderDistance;
                    //如果头部衔接评论区距离小于固定headerTitle距离，隐藏标题栏，否则显示
                    if (view.getTop() > mHeaderDistance - itemHeight) {
                        mBinding.llCommentHead.setVisibility(View.GONE);
                    } else {
                        LogUtils.d(TAG, "显示了");
                        mBinding.llCommentHead.setVisibility(View.VISIBLE);
                    }
                    // For types other than 1, the floating author row fades in once the scroll
                    // offset passes the bottom of the header's author row, and fades out when the
                    // reader scrolls back. The visibility checks keep the fade from running on
                    // every scroll event.
                    if (!isPostType) {
                        float y = mWebHeadViewBind.llAccountRoot.getY() + mWebHeadViewBind.llAccountRoot.getHeight();
                        float offset = -view.getTop();
                        if (offset >= y && mAccountNavLL.getVisibility() == View.GONE) {
                            AnimatFactory.transitionFadeImg((ViewGroup) mAccountNavLL.getParent(), 250);
                            mAccountNavLL.setVisibility(View.VISIBLE);
                            mBinding.includeTitle.tvTitle.setVisibility(View.GONE);
                            // Relies on mDetailInfo already being set. updateAccountNavLayout does
                            // no work when the same author object is already shown.
                            updateAccountNavLayout(mDetailInfo.getAuthor());
                        } else if (offset < y && mAccountNavLL.getVisibility() == View.VISIBLE) {
                            AnimatFactory.transitionFadeImg((ViewGroup) mAccountNavLL.getParent(), 250);
                            mAccountNavLL.setVisibility(View.GONE);
                            mBinding.includeTitle.tvTitle.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Any later first row means the header has scrolled away, so the title bar is
                    // shown and the author row is forced in without the offset check.
                    mBinding.llCommentHead.setVisibility(View.VISIBLE);
                    if (!isPostType && mAccountNavLL.getVisibility() == View.GONE) {
                        //头部直接展现
                        AnimatFactory.transitionFadeImg((ViewGroup) mAccountNavLL.getParent(), 250);
                        mAccountNavLL.setVisibility(View.VISIBLE);
                        mBinding.includeTitle.tvTitle.setVisibility(View.GONE);
                        updateAccountNavLayout(mDetailInfo.getAuthor());
                    }
                }
            }
        });
        //自带滑动到底部自动加载调用
        mCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.d("ArticleViewPresenter", "----->");
            // In manual mode the page after mCurrCommentPage is requested; otherwise
            // mCurrCommentPage itself goes to the presenter unchanged.
            if (isHandOrClick) {
                //手动调用分页后 获取当前请求页码的下一页
                getPresenter().getArticleCommentsWithNextPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mCurrCommentPage + 1);
            } else {
                //未手动分页时 按当前页码加载
                getPresenter().getArticleCommentsWithNextPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mCurrCommentPage);
            }
        });
        //加载上一页评论的方法
        mBinding.srlComment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Loads the page before mFirstFixedPage, for example page 4 when mFirstFixedPage
                // is 5. Nothing is requested when the counter is at 1 or below. At 2, the two
                // headers are added back and refresh is closed and finished at once, because page
                // 1 sits right under the headers.
                if (mCurrCommentPage <= 1) {
                    return;
                } else if (mCurrCommentPage == 2) {
                    getPresenter().getArticleCommentsWithLastPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mFirstFixedPage - 1);
                    mCommentAdapter.addHeaderView(mWebHeadView);
                    mCommentAdapter.addHeaderView(mRecommendHeadView);
                    closeRefresh();
                    stopRefresh();
                } else {
                    getPresenter().getArticleCommentsWithLastPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mFirstFixedPage - 1);
                }
            }
        });
        //条目更多点击事件
        mCommentAdapter.setMoreClickListener(v -> {
            // The comment and its row come from view tags. They are kept in fields because the
            // more dialog is built once, and its listener reads the fields each time it fires.
            mCurrOpCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            mCurrOpPosition = (int) v.getTag(R.id.item_position);
            if (mCommentMoreDialog == null) {
                mCommentMoreDialog = new CommentMoreDialog(this, new CommentMoreDialog.OnCommentMoreListener() {
                    @Override
                    public void onReplyUser() {
                        // Replying needs a login and an article whose comments are not banned.
                        if (!PelvoVikAppUtils.checkLogin(NewsDetailActivity.this, true)) {
                            return;
                        }
                        if (isNoArticleComment()) {
                            //当前无法回复评论
                            ToastUtils.showToast(R.string.article_ban_comment);
                            return;
                        }
                        LogUtils.d(TAG, "回复TA");
                        replyComment(mCurrOpCommentInfo, mCurrOpPosition);
                    }

                    @Override
                    public void onReport() {
                        // Type 3 reports a comment, with the comment's id.
                        showReportDialog(3, mCurrOpCommentInfo.getId());
                    }

                    @Override
                    public void onHide() {

                    }
                });
            }
            mCommentMoreDialog.show();
        });
        //条目按钮点击事件
        mCommentAdapter.setCommentDetailClickListener(v -> {
            // Taps on the GIF views return here, so only the other parts of an item open the
            // detail dialog.
            if (v.getId() == R.id.iv_gif || v.getId() == R.id.iv_gif_reply) {
                return;
            }
            ArticleCommentInfo currClickComment = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            showCommentDetailDialog(currClickComment);
        });
        //评论回复点击事件
        mCommentAdapter.setReplyClickListener(v -> {
            if (!PelvoVikAppUtils.checkLogin(NewsDetailActivity.this, true)) {
                return;
            }
            if (isNoArticleComment()) {
                //当前文章无法回复评论
                ToastUtils.showToast(R.string.article_ban_comment);
                return;
            }
            ArticleCommentInfo currClickComment = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            int position = (int) v.getTag(R.id.item_position);
            LogUtils.d(TAG, "回复TA");
            //点击回复评论右下角回复按钮。回复数==0为直接评论回复，回复数>0为资源回复
            if (currClickComment.getReplies() <= 0L) {
                replyComment(currClickComment, position);
            } else {
                showCommentDetailDialog(currClickComment);
            }
        });
        //评论点赞事件
        mCommentAdapter.setPraiseClickListener(v -> {
            if (!PelvoVikAppUtils.checkLogin(NewsDetailActivity.this, true)) {
                return;
            }
            ArticleCommentInfo currClickComment = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            mCurrOpPosition = (int) v.getTag(R.id.item_position);
            // Toggles the like: an appreciated comment is un-liked, any other is liked.
            // mCurrOpPosition records the tapped row.
            if (currClickComment.isAppreciate()) {
                cancelLikeComment(currClickComment);
            } else {
                likeComment(currClickComment);
            }
        });

        // The header bindings must exist before the type check below reads mWebHeadViewBind.
        initHeadView();


        // Only types 1 and 2 are shown here. Any other type is passed to
        // PelvoVikUtils.goToArticleDetailActivity, and this screen is finished.
        if (mArticleType != 2 && mArticleType != 1) {
            //跳转到文章详情页对应的文章样式页面
            PelvoVikUtils.goToArticleDetailActivity(mArticleId, mArticleType, this);
            finish();
            return;
        }
        // llArticleOp is hidden for type 2 and shown for type 1.
        mWebHeadViewBind.llArticleOp.setVisibility(mArticleType == 2 ? View.GONE : View.VISIBLE);
    }

    private void initHeadView() {
        // Both headers are inflated without a parent, bound, and added to the comment adapter in
        // this order, so the article body comes first and the recommendations second.
        mWebHeadView = View.inflate(this, R.layout.home_head_web_view, null);
        mWebHeadViewBind = HomeHeadWebViewBinding.bind(mWebHeadView);
        mRecommendHeadView = View.inflate(this, R.layout.home_head_recommend_view, null);
        mRecommendHeadViewBind = HomeHeadRecommendViewBinding.bind(mRecommendHeadView);
        rvRecommend = mRecommendHeadView.findViewById(R.id.rv_recommend);
        // Nested scrolling is off, so the inner recommendation list moves with the outer comment
        // list instead of scrolling on its own.
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecommendArticleAdapter = new RecommendArticleAdapter(this, new ArrayList<>(), new OnItemClickListener<RecommendArticleInfo>() {
            @Override
            public void onItemClickListener(View v, int position, RecommendArticleInfo recommendArticleInfo) {
                Intent intent = new Intent();
                // Type 4 recommendations open the web view activity with getContent() used as the
                // URL and the title forced on. All other types open ArticleViewNewActivity with
                // their id and type.
                if (recommendArticleInfo.getArticleType() == 4) {
                    intent.setClass(NewsDetailActivity.this, CommonWebViewActivity.class);
                    intent.putExtra(CommonWebIntent.Title, recommendArticleInfo.getTitle());
                    intent.putExtra(CommonWebIntent.Url, recommendArticleInfo.getContent());
                    intent.putExtra(CommonWebIntent.Is_Force_Show_Title, true);
                } else {
                    intent.setClass(NewsDetailActivity.this, ArticleViewNewActivity.class);
                    intent.putExtra(AppArticleIntent.Id, recommendArticleInfo.getArticleId());
                    intent.putExtra(AppArticleIntent.Type, recommendArticleInfo.getArticleType());
                }
                startActivity(intent);
            }
        });
        rvRecommend.setAdapter(mRecommendArticleAdapter);
        mCommentAdapter.addHeaderView(mWebHeadView);
        mCommentAdapter.addHeaderView(mRecommendHeadView);
    }

    @Override
    public void initEvent() {
        mBinding.includeTitle.ivBack.setOnClickListener(v -> {
            finish();
        });
        //底部分享 收藏 赞注心评论 控件点击事件集合
        mBinding.bv.setClickCallback(new KdBottomView.ClickCallback() {
            @Override
            public void onBottomCallback() {
                // Scrolls the comment area into view only while the header is the first row, using
                // the scrollHeight computed by the scroll listener or ADD_SCROLL_HEIGHT.
                if (position == 0) {
                    mBinding.rvComment.smoothScrollBy(0, scrollHeight);
                }
            }


            @Override
            public void onCurrCollectStateChange(boolean currCollectState) {
                // Keeps the collect state in step with the bottom bar, so the more dialog and the
                // audio window get the latest value.
                mCurrCollectState = currCollectState;
            }

            @Override
            public void onCommentCallback() {
                beginComment();
            }

        });
        mBinding.includeTitle.ivRightSecond.setOnClickListener(view -> {
            // The audio window starts 40dp plus the status bar height from the top. Its intent is
            // built from mDetailInfo and the current collect state.
            int firstLaunchY = (int) (ResUtils.dpToPx(40) + ResUtils.getStatusBarHeight());
            AudioPlayerWindow.INSTANCE.setFirstLaunchY(firstLaunchY);
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(this, AudioPlayerManager.getAudioIntent(mDetailInfo, mCurrCollectState), 206);
        });
        //更多
        mBinding.includeTitle.ivRight.setOnClickListener(v -> {
            LogUtils.d(TAG, "点击右上角按钮");
            // Built once. Its collect state is refreshed before each show, and its share items go
            // to headArticle.
            if (mHeadArticleDetailsDialog == null) {
                mHeadArticleDetailsDialog = new HeadArticleDetailsDialog(this, new HeadArticleDetailsDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo, Context context) {
                        headArticle(shareInfo);
                    }
                });
            }
            mHeadArticleDetailsDialog.setCollectState(mCurrCollectState);
            mHeadArticleDetailsDialog.show();
        });
        //写评论
        mBinding.llHeadWriteComment.setOnClickListener(v -> {
            beginComment();
        });
        //关注
        mWebHeadViewBind.includeAccount.tvUserFollow.setOnClickListener(view -> {
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            // 0 follows; 1 (followed) and 2 (mutual) both unfollow. Any other value does nothing.
            if (mCurrFollowStatus == 0) {
                //未关注，点击关注
                getPresenter().followUser(authorId);
            } else if (mCurrFollowStatus == 1) {
                //已经关注，点击取关
                getPresenter().cancelFollowUser(authorId);
            } else if (mCurrFollowStatus == 2) {
                //相互关注，点击取关
                getPresenter().cancelFollowUser(authorId);
            }
        });
        //打赏作者
        mWebHeadViewBind.tvGiveFood.setOnClickListener(view -> {
            // The reward needs a login, a loaded detail and author, and a reader who is not the
            // author. The dialog is then built once with this author.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            if (mDetailInfo == null) {
                return;
            }
            AuthorInfo authorInfo = mDetailInfo.getAuthor();
            if (authorInfo == null) {
                return;
            }
            if (MMKVManager.getLong(CommonUserKey.Id) == authorInfo.getId()) {
                //自己向自己打赏
                ToastUtils.showToast(R.string.no_reward_your_self);
                return;
            }
            if (mAuthorRewardDialog == null) {
                mAuthorRewardDialog = new AuthorPraiseDialog(this, authorInfo, new OnConfirmPayListener() {
                    @Override
                    public void onConfirmPay(long amount) {
                        LogUtils.d(TAG, "确认支付:" + amount);
                        Intent intent = new Intent(NewsDetailActivity.this, ConfirmPayActivity.class);
                        intent.putExtra(AppMoneyIntent.Confirm_Pay_Type, 2);
                        RewardAuthorInfo mHeadAccountInfo = new RewardAuthorInfo();
                        // The amount from the dialog is multiplied by 100 before it goes into
                        // RewardAuthorInfo, so 5 becomes 500.
                        mHeadAccountInfo.setAmount(amount * 100L);
                        mHeadAccountInfo.setArticleId(mDetailInfo.getId());
                        mHeadAccountInfo.setAuthorId(mDetailInfo.getUserId());
                        mHeadAccountInfo.setAvatar(mDetailInfo.getAuthor().getAvatar());
                        mHeadAccountInfo.setNickName(mDetailInfo.getAuthor().getNickname());
                        mHeadAccountInfo.setTagId(mDetailInfo.getTagId());
                        intent.putExtra(AppMoneyIntent.Reward_Author_Info, mHeadAccountInfo);
                        startActivityForResult(intent, 2019);
                    }
                });
            }
            mAuthorRewardDialog.show();
        });
        //点赞
        mWebHeadViewBind.llPraise.setOnClickListener(v -> {
            LogUtils.d(TAG, "点赞");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            if (mDetailInfo == null) {
                return;
            }
            // Sends the opposite of mCurrPraiseState, which updateArticleInfo takes from the
            // loaded detail.
            getPresenter().articlePraise(mArticleId, !mCurrPraiseState);
        });
        //不喜欢
        mWebHeadViewBind.llUnlike.setOnClickListener(v -> {
            if (mDetailInfo == null) {
                return;
            }
            showUnInterestedDialog();
        });
        //微信分享
        mWebHeadViewBind.llWechatShare.setOnClickListener(v -> {
            LogUtils.d(TAG, "微信分享");
            // Share types 1 and 2 pick the first two branches of headArticle's switch.
            headArticle(new ShareInfo(0, "", 1));
        });
        //朋友圈分享
        mWebHeadViewBind.llMomentShare.setOnClickListener(v -> {
            LogUtils.d(TAG, "朋友圈分享");
            headArticle(new ShareInfo(0, "", 2));
        });
        //切换评论页数
        mBinding.includeCommentPageDes.tvCommentPageDes.setOnClickListener(v -> {

            // Nothing opens while the total is 0. The dialog is reused, but its total, selected
            // page and listener are set on every open, and the chosen page goes to
            // getArticleCommentsWithPage.
            if (mTotalCommentPageCount == 0) {
                return;
            }
            if (mCommentPageSelectDialog == null) {
                mCommentPageSelectDialog = new PagingDialog(this);
            }
            mCommentPageSelectDialog.setTotalCount(mTotalCommentPageCount);//设置总数
            mCommentPageSelectDialog.setSelectPage(mCurrCommentPage);
            mCommentPageSelectDialog.setOnSelectListener(new PagingDialog.OnPageSelectListener() {
                @Override
                public void onPageSelect(int page) {
                    getPresenter().getArticleCommentsWithPage(mArticleId, mIsShowOwnerComment ? 1 : 0, page);
                }
            });
            mCommentPageSelectDialog.show();
        });
        //仅看楼主
        mBinding.includeCommentPageDes.tvCommentOwner.setOnClickListener(view -> {
            // Flips the owner-only filter, reloads the comments with the new flag, and recolours
            // the toggle to show the state.
            mIsShowOwnerComment = !mIsShowOwnerComment;
            //重新加载当前页数的评论列表
            getPresenter().reloadOwnerArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
            if (mIsShowOwnerComment) {
                mBinding.includeCommentPageDes.tvCommentOwner.setTextColor(Color.parseColor("#F7321C"));
            } else {
                mBinding.includeCommentPageDes.tvCommentOwner.setTextColor(Color.parseColor("#414449"));
            }
        });
    }

    /**
     * Passes the current article id along with the comment to the presenter.
     */
    public void cancelLikeComment(ArticleCommentInfo commentInfo) {
        getPresenter().cancelLikeComment(mArticleId, commentInfo);
    }

    public void likeComment(ArticleCommentInfo commentInfo) {
        getPresenter().likeComment(mArticleId, commentInfo);
    }

    /**
     * Stores the target comment and row, then opens the write dialog in reply mode (type 2).
     */
    public void replyComment(ArticleCommentInfo commentInfo, int position) {
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        mReplyCommentInfo = commentInfo;
        mReplyPosition = position;
        mCurrCommentType = 2;
        showWriteCommentDialog();
    }


    /**
     * Returns false while the detail is not loaded, so replies are allowed until the ban flag is
     * known.
     */
    public boolean isNoArticleComment() {
        if (mDetailInfo == null) {
            return false;
        }
        return mDetailInfo.isBanCommentStatus();
    }

    /**
     * 开始写评论
     */
    private void beginComment() {
        // Checks run in order: detail loaded, then login, then the ban flag. Only then does the
        // dialog open in article-comment mode (type 1).
        if (mDetailInfo == null) {
            return;
        }
        if (!PelvoVikAppUtils.checkLogin(this, true)) {
            return;
        }
        if (mDetailInfo.isBanCommentStatus()) {
            //当前文章无法写评论
            ToastUtils.showToast(R.string.article_ban_comment);
            return;
        }
        mCurrCommentType = 1;
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        showWriteCommentDialog();
    }


    /**
     * Built once with the guide and close layouts; each call shows it and clears the first-entry
     * flag.
     */
    private void showGuideDialog() {
        if (mGuideDialog == null) {
            mGuideDialog = new GuideDialog(this);
            mGuideDialog.setTopView(R.layout.home_dialog_guide_article_view, true);
            mGuideDialog.setCloseView(R.layout.person_dialog_guide_close_btn);

        }
        mGuideDialog.show();
        //变为已进入过
        MMKVManager.put(CommonFirstKey.Into_Article_View, false);
    }

    /**
     * 展示不喜欢的弹窗
     */
    private void showUnInterestedDialog() {
        if (mDetailInfo == null) {
            return;
        }
        if (mUninterestedDialog == null) {
            // The tip text is picked from the detail's type when the dialog is first built and
            // kept for later shows. Confirming sends setUnInterested with the detail id.
            int resId = mDetailInfo.getType() == 1 ? R.string.post_not_interested_tip : R.string.article_not_interested_tip;
            mUninterestedDialog = new CommonTipDialog(this)
                    .goneTitle()
                    .setDes(resId)
                    .setOKText(R.string.yes)
                    .setCancelText(R.string.no)
                    .setDialogListener(new OnCommonTipDialogListener() {
                        @Override
                        public void onOK() {
                            getPresenter().setUnInterested(mDetailInfo.getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
        mUninterestedDialog.show();
    }

    /**
     * 展示写评论弹窗
     */
    public void showWriteCommentDialog() {
        // Built once. Its listener reads mCurrCommentType and mReplyCommentInfo at submit time, so
        // whichever of beginComment or replyComment ran last decides where the text goes. The hint
        // and the quoted reply are refreshed before each show.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(NewsDetailActivity.this, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String comment) {
                    if (mCurrCommentType == 1) {
                        //发表文章评论
                        getPresenter().sendArticleComment(mArticleId, comment);
                    } else if (mCurrCommentType == 2) {
                        //回复评论
                        getPresenter().sendReplyComment(mArticleId, comment, mReplyCommentInfo.getId());
                    }
                }

                @Override
                public void onDialogShow() {
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        if (mCurrCommentType == 1) {
            mWriteCommentDialog.setHint(getString(R.string.comment_talk_your_view));
            mWriteCommentDialog.setGoneReplyComment();
        } else if (mCurrCommentType == 2) {
            mWriteCommentDialog.setHint(getString(R.string.reply_user_comment, mReplyCommentInfo.getNickName()));
            mWriteCommentDialog.setReplyComment(mReplyCommentInfo.getNickName(), mReplyCommentInfo.getContent());
        }
        mWriteCommentDialog.showDialog();
    }

    /**
     * 展示评论详情弹窗
     */
    public void showCommentDetailDialog(ArticleCommentInfo commentInfo) {
        if (mCommentDetailDialog == null) {
            mCommentDetailDialog = new CommentDetailDialog(this);
        }
        try {
            // The dialog gets a clone of the comment, so changes inside it do not reach the list
            // item. If cloning throws, the stack trace is printed and the dialog still opens.
            mCommentDetailDialog.setData(commentInfo.clone(), mArticleId, isNoArticleComment());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCommentDetailDialog.show();
    }


    /**
     * 更新评论列表
     */
    public void updateArticleComment() {
        // Redraws every row after the presenter changes comment objects in place, such as like
        // counts.
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * 发表评论成功
     */
    public void sendArticleCommentSuccess(String content, long commentId) {
        //移除无评论时的底部占位
        if (mDetailInfo.getComments() == 0) {
            mCommentAdapter.removeAllFooterView();
        }
        LogUtils.d(TAG, "sendArticleCommentSuccess");
        dismissCommentDialog();
        // Builds the new comment locally from the text, the returned id and the stored user
        // profile instead of reloading, and appends it at the end of the list.
        ArticleCommentInfo mCommentInfo = new ArticleCommentInfo(false);
        mCommentInfo.setAppreciate(false);
        mCommentInfo.setContent(content);
        mCommentInfo.setHot(false);
        mCommentInfo.setId(commentId);
        mCommentInfo.setParentContent("");
        mCommentInfo.setPraise(0L);
        mCommentInfo.setReplies(0L);
        mCommentInfo.setTime(DateUtils.getCurrentTime());
        mCommentInfo.setTimeLong(System.currentTimeMillis());
        // Reads the signed-in user's profile from MMKV; beginComment required a login before the
        // dialog could send.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        PostAuthorInfo authorInfo = new PostAuthorInfo();
        authorInfo.setAuthor("");
        authorInfo.setAvatar(userInfo.getAvatar());
        authorInfo.setCertification(userInfo.getCertificationStatus());
        authorInfo.setExpireTime(userInfo.getExpireTime());
        authorInfo.setId(userInfo.getId());
        authorInfo.setNickname(userInfo.getNickname());
        authorInfo.setPlatformUser(1);
        authorInfo.setProduct(userInfo.getProduct());
        authorInfo.setStatus(userInfo.getStatus());
        authorInfo.setWritePermission(false);
        mCommentInfo.setUserInfo(authorInfo);
        // When the content matches an emoji, its key and path are stored on the row.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(content);
        if (emoji == null) {
            mCommentInfo.setHasEmoji(false);
        } else {
            mCommentInfo.setHasEmoji(true);
            mCommentInfo.setEmoji(emoji.getKey());
            mCommentInfo.setEmojiPath(emoji.getPath());
        }
        mCommentAdapter.addData(mCommentInfo);
        // Increments the local comment count and refreshes the bottom bar's number and comment
        // state.
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);
        mBinding.bv.setCommentNum(PelvoVikAppUtils.getPostNumW(mDetailInfo.getComments()));
        mBinding.bv.setCommentState(true);
    }

    /**
     * 回复评论成功
     */
    public void sendReplyCommentSuccess() {
        LogUtils.d(TAG, "sendReplyCommentSuccess");
        dismissCommentDialog();
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);
        mBinding.bv.setCommentNum(PelvoVikAppUtils.getPostNumW(mDetailInfo.getComments()));


        // Replies are not inserted locally; the whole list is reloaded with the current owner
        // filter.
        getPresenter().reloadArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
    }

    /**
     * 结束回复评论，
     */
    public void finishCommentReply() {
        if (mWriteCommentDialog != null) {
            // Forwards to the write dialog only if it has been created.
            mWriteCommentDialog.finishCommentReply();
        }
    }

    /**
     * 隐藏评论弹窗
     */
    public void dismissCommentDialog() {
        if (mWriteCommentDialog != null) {
            // Hides the keyboard before the dialog is dismissed.
            mWriteCommentDialog.hideInputMethod();
            mWriteCommentDialog.dismiss();
        }
    }

    public void headArticle(ShareInfo shareInfo) {
        if (mDetailInfo == null) {
            return;
        }
        // The share description is the plain body text that Jsoup parses out of the HTML content.
        String shareContent = Jsoup.parse(mDetailInfo.getContent()).body().text();
        LogUtils.d(TAG, "headArticle->description:" + shareContent);
        // The share URL and title are built from the article id and type, then passed through
        // AudioPlayerManager's formatters.
        String shareUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mArticleId, mArticleType);
        shareUrl = AudioPlayerManager.INSTANCE.formatShareUrl(shareUrl, mArticleId);
        String title = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mArticleId);
        String sharumg = mDetailInfo.getFirstPicture();
        // Falls back to a fixed default image when the article has no first picture.
        if (TextUtils.isEmpty(sharumg)) {
            sharumg = "https://images.example/share/default_share.jpg";
        }
        LogUtils.d(TAG, "headArticle->shareUrl:" + shareUrl);
        LogUtils.d(TAG, "headArticle->shareInfo.getShareType():" + shareInfo.getShareType());
        // Types 1, 2, 3 and 5 call the matching ThirdShareUtils method, and 5 puts the URL into
        // the text. Type 6 reports the article, 7 toggles collect through the bottom bar, 8
        // switches night mode, 9 opens font settings and 10 calls shareLongPicture. Any other
        // value, such as 4, does nothing.
        switch (shareInfo.getShareType()) {
            case 1:
                ThirdShareUtils.shareToWechat(title, shareContent, shareUrl, sharumg, this);
                break;
            case 2:
                ThirdShareUtils.shareToWechatMoments(title, shareContent, shareUrl, sharumg, this);
                break;
            case 3:
                ThirdShareUtils.shareToQQ(title, shareContent, shareUrl, sharumg, this);
                break;
            case 5:
                ThirdShareUtils.shareToSinaWeibo(title + shareUrl, sharumg, this);
                break;
            case 6:
                showReportDialog(1, -1L);
                break;
            case 7:
                mBinding.bv.collectArticle();
                break;
            case 8:
                LogUtils.d("AVNA", "NIGHT");
                // Flips and stores the night-mode flag, and switches this item's icon and label to
                // offer the other mode. It redraws the dialog's list, then reads the stored flag
                // back to change the theme.
                boolean currNightMode = !MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);
                MMKVManager.put(CommonSettingKey.Is_Night_Mode, currNightMode);
                if (currNightMode) {
                    shareInfo.setImg(R.mipmap.home_ic_rjms);
                    shareInfo.setText(getString(R.string.day_mode));
                } else {
                    shareInfo.setImg(R.mipmap.home_ic_night_mode);
                    shareInfo.setText(getString(R.string.night_mode));
                }
                // mHeadArticleDetailsDialog exists here, since type 8 only comes from that
                // dialog's share callback.
                mHeadArticleDetailsDialog.getMoreAdapter().notifyDataSetChanged();
                if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
                    Proxy.$(this, NightModeProxy.class).changeToNight();
                } else {
                    Proxy.$(this, NightModeProxy.class).changeToDay();
                }
                break;
            case 9:
                if (mFontSettingsDialog == null) {
                    mFontSettingsDialog = new FontSettingsDialog(this, new OnFontSizeChangeListener() {
                        @Override
                        public void onFontSizeChange(int fontSize) {
                            // The new size is saved, then a restart dialog that cannot be
                            // cancelled opens. As wired, onConfirm only dismisses it while
                            // onCancel restarts the app.
                            MMKVManager.put(CommonSettingKey.Font_Size, fontSize);
                            mFontSettingsDialog.dismiss();
                            if (mRestartAppDialog == null) {
                                mRestartAppDialog = new RestartAppForSetFontSizeDialog(NewsDetailActivity.this, new OnConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        mRestartAppDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel() {
                                        //重启应用
                                        PelvoVikAppUtils.restartApp(NewsDetailActivity.this);
                                    }
                                });
                                mRestartAppDialog.setCancelable(false);
                            }
                            mRestartAppDialog.show();
                        }
                    });
                }
                mFontSettingsDialog.show();
                break;
            case 10:
                shareLongPicture();
                break;
            default:
                break;
        }

    }

    /**
     * @param type 1是文章 3是评论
     */
    private void showReportDialog(int type, long id) {
        // The report dialog is reused, but its listener is replaced on each call so it holds this
        // type and id. Type 1 reports the article by mArticleId and ignores id; any other type
        // reports comment id.
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(this);
        }
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {

            @Override
            public void onCommit(ReportInfo reportInfo) {
                if (type == 1) {
                    getPresenter().articleReport(mArticleId, reportInfo.getReportType(), reportInfo.getReportContent());
                } else {
                    getPresenter().commentReport(id, reportInfo.getReportType(), reportInfo.getReportContent());
                }
            }

            @Override
            public void onShowOtherReasonDialog() {
                if (type == 1) {
                    showArticleOtherReasonDialog();
                } else {
                    showCommentOtherReasonDialog(id);
                }
            }
        });
        mReportDialog.show();
    }

    /**
     * 文章举报：展示其他原因弹窗
     */
    public void showArticleOtherReasonDialog() {
        // Other-reason article reports are sent with report type 4 and the typed text. The
        // listener and content type are reset before each show.
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(this);
        }
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String content) {
                getPresenter().articleReport(mArticleId, 4, content);
            }
        });
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    /**
     * 评论举报：展示其他原因弹窗
     */
    public void showCommentOtherReasonDialog(long commentId) {
        // Other-reason comment reports are sent with report type 4 and the typed text. The comment
        // id is also given to the dialog.
        if (mOtherCommentReasonDialog == null) {
            mOtherCommentReasonDialog = new OtherReasonDialog(this);
        }
        mOtherCommentReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String content) {
                getPresenter().commentReport(commentId, 4, content);
            }
        });
        mOtherCommentReasonDialog.setReportContentType(3);
        mOtherCommentReasonDialog.setCommentId(commentId);
        mOtherCommentReasonDialog.show();
    }

    private void loadArticleData() {
        // Shows the loading state, then starts the detail request and the recommendation and
        // comment requests. showContent is called later from the ADD_SCROLL_HEIGHT message.
        showLoading();
        loadArticleDetailData();
        loadArticleCommentsData();
    }

    private void loadArticleDetailData() {
        // With no id passed, the detail request is skipped and the loading view stays up.
        if (mArticleId != -1) {
            getPresenter().getArticleDetail(mArticleId);
        }
    }

    private void loadArticleCommentsData() {
        getPresenter().getRecommendArticle(mArticleId);
        // The first comment load passes false as the last flag, with the current owner filter.
        getPresenter().getArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0, false);
    }

    public void showError() {
        // The empty view doubles as the error state.
        mStateView.showEmpty();
    }

    public void showLoading() {
        mStateView.showLoading();
    }

    public void showContent() {
        mStateView.showContent();
    }


    /**
     * Converts the content to mobile HTML and its plain text. When the text is long enough for a
     * first in-body ad, ads are requested, and each outcome ends in updateArticleInfo.
     * mAdEventReceiver also runs this again.
     */
    public void updateArticleCenterAd(@NonNull PostDetailInfo postDetailInfo) {
        mDetailInfo = postDetailInfo;
        String htmlContent = PelvoVikAppUtils.getHTMLContent(postDetailInfo.getContent());
        String content = PelvoVikAppUtils.getPhoneHtml(htmlContent);
        mVoiceReadContent = Jsoup.parse(content).body().text();
        if (AdArticleCenterWebView.needFirstAd(mVoiceReadContent.length())) {
            AdManager.INSTANCE.requestArticleCenterAd(this, mArticleId, new AdCallBackList<AdInfo>() {
                @Override
                public void onSuccessResponse(@NonNull ResponseImpl<ArrayList<AdInfo>> response) {
                    updateArticleInfo(content, postDetailInfo, response.getData());
                }

                @Override
                public void onEmptyDataResponse(@NonNull ResponseImpl<ArrayList<AdInfo>> response) {
                    // Empty data and failure both render the article without in-body ads.
                    updateArticleInfo(content, postDetailInfo, new ArrayList<>());
                }

                @Override
                public void onFailureResponse(int code, @NonNull String msg) {
                    updateArticleInfo(content, postDetailInfo, new ArrayList<>());
                }
            }, AdInfo.class);
        } else {
            updateArticleInfo(content, postDetailInfo, new ArrayList<>());
        }
    }

    public void updateArticleInfo(String content, PostDetailInfo postDetailInfo, ArrayList<AdInfo> adInfoList) {
        mDetailInfo = postDetailInfo;
        // Title and both view-count labels are filled from the detail before the body is built.
        mWebHeadViewBind.tvArticleTitle.setText(postDetailInfo.getTitle());
        mWebHeadViewBind.includeAccount.tvSourceReadCount.setText(String.valueOf(postDetailInfo.getViews()));
        mWebHeadViewBind.includeAccount.tvUserReadCount.setText(String.valueOf(postDetailInfo.getViews()));
        AuthorInfo authorInfo = postDetailInfo.getAuthor();
        LogUtils.d(TAG, "原始内容=" + postDetailInfo.getContent());
        // WebView text zoom follows the stored font size setting, which defaults to 1.
        mWebHeadViewBind.wvContent.getSettings().setTextZoom(PelvoVikAppUtils.getWebTextZoomScale(MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        mVoiceReadContent = Jsoup.parse(content).body().text();
        //判断是否需要添加广告 如果当前不需要添加广告会隐藏对应广告布局
        int adHashCode = mWebHeadViewBind.rlWebviewAd.hashCode();
        mArticleCenter1AdKey = adHashCode + "1"; //定义广告1的Key
        mArticleCenter2AdKey = adHashCode + "2";
        LogUtils.d(TAG, "当前纯文本字数=" + mVoiceReadContent.length());
        // Each ad is created only when the text length and the number of ads received allow it.
        // Its HTML is spliced into content, so ad 2 goes into HTML that already carries ad 1. An
        // ad that is not needed is hidden under its key.
        if (AdArticleCenterWebView.Companion.needFirstAd(mVoiceReadContent.length(), adInfoList.size())) {
            //需要广告1
            content = AdManager.INSTANCE.createAd(this, AdArticleCenterWebView.class, mArticleCenter1AdKey)
                    .setParent(mWebHeadViewBind.rlWebviewAd)
                    .setAdInfo(adInfoList.get(0))
                    .setInsertIndex(0)
                    .setJsInterfaceName("ad1")
                    .setWebView(mWebHeadViewBind.wvContent)
                    .showAd()
                    .insertAdHtml(content);
        } else {
            AdManager.INSTANCE.hideAdWithoutParent(mArticleCenter1AdKey);
        }
        if (AdArticleCenterWebView.Companion.needSecondAd(mVoiceReadContent.length(), adInfoList.size())) {
            //需要广告2
            content = AdManager.INSTANCE.createAd(this, AdArticleCenterWebView.class, mArticleCenter2AdKey)
                    .setParent(mWebHeadViewBind.rlWebviewAd)
                    .setAdInfo(adInfoList.get(1))
                    .setInsertIndex(1)
                    .setJsInterfaceName("ad2")
                    .setWebView(mWebHeadViewBind.wvContent)
                    .showAd()
                    .insertAdHtml(content);
        } else {
            AdManager.INSTANCE.hideAdWithoutParent(mArticleCenter2AdKey);
        }
        mWebHeadViewBind.tvArticleTitle.setText(postDetailInfo.getTitle());
        mDetailInfo.setVoiceReadContent(mVoiceReadContent);
        // Loads the final HTML as UTF-8 text/html with no base URL.
        mWebHeadViewBind.wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        mWebHeadViewBind.tvReadCount.setText(String.valueOf(postDetailInfo.getViews()));
        // Kind 1 is labelled original; any other kind is labelled reprint.
        mWebHeadViewBind.tvKind.setText(postDetailInfo.getKind() == 1 ? R.string.origin_create : R.string.reprint);
        if (postDetailInfo.isAppreciate()) {
            mWebHeadViewBind.ivPraise2.setImageResource(R.mipmap.home_ic_yz);
        } else {
            mWebHeadViewBind.ivPraise2.setImageResource(R.mipmap.home_ic_xdz);
        }
        mWebHeadViewBind.tvPraise.setText(R.string.approval);
        // The audio button is hidden when the body has no plain text.
        mBinding.includeTitle.ivRightSecond.setVisibility(TextUtils.isEmpty(mVoiceReadContent) ? View.GONE : View.VISIBLE);
        // The bottom bar takes its praise, collect and comment data from the same detail.
        mBinding.bv.setData(postDetailInfo);
        //判断下是否点赞或收藏过
        mCurrPraiseState = postDetailInfo.isAppreciate();
        mCurrCollectState = postDetailInfo.isCollect();
        if (authorInfo != null) {
            TextUtils.isEmpty(authorInfo.getNickname());
        }
        LogUtils.d(TAG, "authorInfo=" + authorInfo);
        // Name, date and author tags on the header views are set only when an author is present.
        if (authorInfo != null) {
            mWebHeadViewBind.includeAccount.tvUserName.setTag(R.id.author_info, authorInfo);
            mWebHeadViewBind.includeAccount.ivUserHead.setTag(R.id.author_info, authorInfo);
            mWebHeadViewBind.includeAccount.tvUserFollow.setTag(R.id.author_info, authorInfo);
            mWebHeadViewBind.includeAccount.tvUserName.setVisibility(View.VISIBLE);
            String name = authorInfo.getNickname();
            if (!TextUtils.isEmpty(name)) {
                mWebHeadViewBind.includeAccount.tvUserName.setText(name);
            }
            mWebHeadViewBind.includeAccount.tvUserDate.setVisibility(View.VISIBLE);
            mWebHeadViewBind.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(postDetailInfo.getCreateTime()) + "·");
        }
        if (authorInfo != null) {
            String from = authorInfo.getNickname();
            authorId = authorInfo.getId();
            // platformUser 1 gets the user layout with avatar, follow button, VIP badge and reward
            // button. Other values get the source layout, with the name shown as the source and no
            // avatar or reward.
            if (authorInfo.getPlatformUser() == 1) {
                //用户
                mWebHeadViewBind.tvKind.setVisibility(View.VISIBLE);
                mWebHeadViewBind.includeAccount.llUserInfo.setVisibility(View.VISIBLE);
                mWebHeadViewBind.includeAccount.llSourceInfo.setVisibility(View.GONE);
                mWebHeadViewBind.includeAccount.ivUserVip.setVisibility(!authorInfo.isOutOfDateForVip() ? View.VISIBLE : View.GONE);
                mWebHeadViewBind.includeAccount.ivUserHead.setVisibility(View.VISIBLE);
                mUserHeadUri = TextUtils.isEmpty(authorInfo.getAvatar()) ? "res:///" + R.drawable.home_def_head : authorInfo.getAvatar();
                mWebHeadViewBind.includeAccount.ivUserHead.setImageURI(mUserHeadUri, this);
                // Requests the author's profile, which updateUserInfo applies to the follow and
                // verify views. A signed-out reader sees the follow button in its not-followed
                // style straight away.
                getPresenter().getPersonInfo(authorInfo.getId());
                if (!PelvoVikAppUtils.checkLogin(this, false)) {
                    mWebHeadViewBind.includeAccount.tvUserFollow.setVisibility(View.VISIBLE);
                    updateFollowState(0);
                }
                mWebHeadViewBind.llAccountRoot.setVisibility(View.VISIBLE);
                mWebHeadViewBind.tvGiveFood.setVisibility(View.VISIBLE);
                updateAccountNavLayout(authorInfo);
                // Type 1: the title bar shows the tag name, recommendations are hidden and the
                // comment divider gets a 24dp top margin. Other types show the abstract and the
                // recommendations, with no margin.
                if (postDetailInfo.getType() == 1) {
                    $(NavigationProxy.class).setTitle(postDetailInfo.getTagName(), Color.parseColor("#303030"));
                    if (!TextUtils.isEmpty(from)) {
                        mWebHeadViewBind.includeAccount.tvUserName.setText(from);
                    }
                    mWebHeadViewBind.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(postDetailInfo.getCreateTime()));
                    mRecommendHeadViewBind.vRecommend.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecommendHeadViewBind.vCommentLine.getLayoutParams();
                    layoutParams.topMargin = (int) ResUtils.dpToPx(24);
                    mRecommendHeadViewBind.vCommentLine.setLayoutParams(layoutParams);
                } else {
                    mWebHeadViewBind.includeAccount.tvUserName.setText(from);
                    mWebHeadViewBind.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(postDetailInfo.getCreateTime()));
                    if (!TextUtils.isEmpty(mDetailInfo.getAbstracte())) {
                        mWebHeadViewBind.tvAbstract.setVisibility(View.VISIBLE);
                        mWebHeadViewBind.tvAbstract.setText(mDetailInfo.getAbstracte());
                    }
                    mBinding.includeTitle.tvTitle.setVisibility(View.GONE);
                    mRecommendHeadViewBind.vRecommend.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecommendHeadViewBind.vCommentLine.getLayoutParams();
                    layoutParams.topMargin = 0;
                    mRecommendHeadViewBind.vCommentLine.setLayoutParams(layoutParams);
                }
            } else {

                mWebHeadViewBind.tvKind.setVisibility(View.GONE);
                mWebHeadViewBind.includeAccount.llUserInfo.setVisibility(View.GONE);
                mWebHeadViewBind.includeAccount.llSourceInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(from)) {
                    mWebHeadViewBind.includeAccount.tvSource.setText(getString(R.string.platform_origin_name, from));
                }
                if (!TextUtils.isEmpty(mDetailInfo.getAbstracte())) {
                    mWebHeadViewBind.tvAbstract.setVisibility(View.VISIBLE);
                    mWebHeadViewBind.tvAbstract.setText(mDetailInfo.getAbstracte());
                }
                mWebHeadViewBind.includeAccount.tvPublishDate.setText(PelvoVikAppUtils.getDisplayTime(postDetailInfo.getCreateTime()));
                mWebHeadViewBind.includeAccount.ivUserHead.setVisibility(View.GONE);
                mWebHeadViewBind.includeAccount.ivUserVerify.setVisibility(View.GONE);


                mWebHeadViewBind.tvGiveFood.setVisibility(View.GONE);
            }
        }
        // Registers mAdEventReceiver and requests the end-of-article ad. A result is shown under a
        // key made from the container hash plus the article id; empty data hides the ad under the
        // current key.
        AdManager.INSTANCE.setAdEventReceiver(this, mAdEventReceiver)
                .requestArticleLastAd(this, mArticleId, new AdCallBackObject<AdInfo>() {
                    @Override
                    public void onSuccessResponse(@NonNull ResponseImpl<AdInfo> response) {
                        mArticleLastAdKey = adHashCode + "" + mDetailInfo.getId();
                        ((AdArticleLastView) AdManager.INSTANCE.createAd(NewsDetailActivity.this, AdArticleLastView.class, mArticleLastAdKey))
                                .setParent(mWebHeadViewBind.llArticleLast)
                                .setAdInfo(response.getData())
                                .showAdAfterLoadCover();
                    }

                    @Override
                    public void onEmptyDataResponse(@NonNull ResponseImpl<AdInfo> response) {
                        AdManager.INSTANCE.hideAd(mArticleLastAdKey);
                    }
                }, AdInfo.class);
        // After one second, ADD_SCROLL_HEIGHT shows the content and measures scrollHeight from the
        // laid-out header.
        getHandler().sendEmptyMessageDelayed(ADD_SCROLL_HEIGHT, 1000);
    }

    public void updateUserInfo(PersonalInfo personalInfo) {
        // Stores the author's profile, then applies follow state and certification to the header
        // and, when present, to the floating author row. Certification status 1 shows the badge.
        mPersonalInfo = personalInfo;
        updateFollowState(personalInfo.getFocusState());
        updateVerifyLayout(mWebHeadViewBind.includeAccount.ivUserVerify, personalInfo.getCertificationStatus() == 1);
        if (mAccountNavLL == null) {
            return;
        }
        updateVerifyLayout(mAccountNavLL.findViewById(R.id.iv_user_verify), personalInfo.getCertificationStatus() == 1);
    }

    /**
     * 更新顶部悬浮账号布局
     */
    public void updateAccountNavLayout(AuthorInfo authorInfo) {
        //避免重复更新
        if (mAccountNavLL == null || authorInfo == null || mAccountNavLL.getTag(R.id.author_info) == authorInfo) {
            // The check compares object identity, so a new AuthorInfo for the same author still
            // rebinds the row.
            return;
        }
        RoundSketchImageView ivHead = mAccountNavLL.findViewById(R.id.iv_title_user_head);
        TextView tvUserName = mAccountNavLL.findViewById(R.id.tv_title_user_name);
        ImageView ivUserVerify = mAccountNavLL.findViewById(R.id.iv_user_verify);
        ImageView ivUserVip = mAccountNavLL.findViewById(R.id.iv_user_vip);
        TextView tvUserFollow = mAccountNavLL.findViewById(R.id.tv_title_user_follow);
        //设置数据
        if (TextUtils.isEmpty(authorInfo.getAvatar())) {
            ivHead.displayResourceImage(R.drawable.home_def_head);
        } else {
            ivHead.displayImage(authorInfo.getAvatar());
        }
        tvUserName.setText(authorInfo.getNickname());
        ivUserVerify.setVisibility(authorInfo.isKdAuthorCertification(1) ? View.VISIBLE : View.GONE);
        ivUserVip.setVisibility(!authorInfo.isOutOfDateForVip() ? View.VISIBLE : View.GONE);
        mAccountNavLL.setTag(R.id.author_info, authorInfo);
        ivHead.setTag(R.id.author_info, authorInfo);
        tvUserName.setTag(R.id.author_info, authorInfo);
        tvUserFollow.setTag(R.id.author_info, authorInfo);
        // Tags the views with the author and passes them to the inherited setOnClickListener.
        setOnClickListener(ivHead, tvUserName, tvUserFollow);
        // Follow and verify styling wait for mPersonalInfo; until then only the avatar, name and
        // badges are set.
        if (mPersonalInfo == null) {
            return;
        }
        updateFollowLayout(tvUserFollow, mCurrFollowStatus, PelvoVikAppUtils.isMySelf(mPersonalInfo.getId()));
        updateVerifyLayout(ivUserVerify, mPersonalInfo.getCertificationStatus() == 1);
    }

    /**
     * 更新关注布局
     */
    private void updateFollowLayout(TextView view, int followStatus, boolean isMySelf) {
        if (view == null) {
            return;
        }
        // Hidden for the reader's own profile. States 0, 1 and 2 get the not-followed, followed
        // and mutual styles, and any other value leaves the current style.
        view.setVisibility(isMySelf ? View.GONE : View.VISIBLE);
        if (followStatus == 0) {
            //未关注
            view.setBackgroundResource(R.drawable.home_shape_text_follow_bg);
            view.setText(R.string.add_follow);
            view.setTextColor(Color.WHITE);
        } else if (followStatus == 1) {
            //已经关注
            view.setBackgroundResource(R.drawable.text_followed_bg);
            view.setText(R.string.followed);
            view.setTextColor(Color.parseColor("#9099A6"));
        } else if (followStatus == 2) {
            //相互关注
            view.setBackgroundResource(R.drawable.text_followed_bg);
            view.setText(R.string.follow_each_other);
            view.setTextColor(Color.parseColor("#9099A6"));
        }
    }

    /**
     * 更新认证布局
     */
    private void updateVerifyLayout(View verify, boolean isShowVerify) {
        if (verify == null) {
            return;
        }
        verify.setVisibility(isShowVerify ? View.VISIBLE : View.GONE);
    }

    public void updateFollowState(int followState) {
        // Stores the state and restyles both follow buttons. Without profile info isMySelf is
        // false, so the buttons stay visible.
        mCurrFollowStatus = followState;
        boolean isMySelf = mPersonalInfo != null && PelvoVikAppUtils.isMySelf(mPersonalInfo.getId());
        updateFollowLayout(mWebHeadViewBind.includeAccount.tvUserFollow, followState, isMySelf);
        if (mAccountNavLL == null) {
            return;
        }
        updateFollowLayout((TextView) mAccountNavLL.findViewById(R.id.tv_title_user_follow), followState, isMySelf);
    }

    private void shareLongPicture() {

    }


    /**
     * 添加滑动高度
     */
    private static final int ADD_SCROLL_HEIGHT = 39;

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        int msgType = msg.what;
        LogUtils.d(TAG, "分享---msgType=" + msgType);
        switch (msgType) {
            case 18:
                //分享出错
                PelvoVikAppUtils.showShareError((Throwable) msg.obj);
                break;
            case ADD_SCROLL_HEIGHT:
                showContent();
                // Reveals the content and sets scrollHeight to the header height minus the same
                // 50dp the scroll listener uses. It needs the header at position 0 to be laid out.
                scrollHeight = (int) (linearLayoutManager.findViewByPosition(0).getHeight() - ResUtils.dpToPx(50f));
                break;
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    public void updateRecommendArticle(List<RecommendArticleInfo> recommendArticleInfoList) {
        // Replaces the recommendation list inside the recommendation header.
        mRecommendArticleAdapter.setItems(recommendArticleInfoList);
    }

    /**
     * 不可加载更多，评论加载结束
     */
    public void disableLoadMore() {
        // Completes the running load-more and marks that no more data follows; it also sets
        // mRefreshLoadIsFalse.
        mCommentAdapter.getLoadMoreModule().loadMoreComplete();
        mCommentAdapter.getLoadMoreModule().loadMoreEnd();
        mRefreshLoadIsFalse = true;
        LogUtils.d(TAG, "disableLoadMore");
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mCommentAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 开启加载更多评论刷新开关，
     */
    public void enableLoadMore() {
        // Only clears the flag; the adapter's load-more state is not touched here.
        mRefreshLoadIsFalse = false;
    }


    public void closeRefresh() {
        // Turns off both pull-down refresh and the refresh layout's load-more; comment load-more
        // runs through the adapter module instead.
        mBinding.srlComment.setEnableRefresh(false);
        mBinding.srlComment.setEnableLoadMore(false);
    }

    public void stopRefresh() {
        mBinding.srlComment.finishRefresh();
    }


    public void updateArticleCommentList(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage, boolean
            isResetList, boolean isAddBefore) {
        // Central merge of comment results. isFirst sets mFirstFixedPage and swaps the empty
        // footer, and the counters and page text are updated every time. Rows are then appended in
        // default mode, replaced when isResetList is set, or prepended when isAddBefore is set.
        LogUtils.d(TAG, "获取文章评论-isFirst="+isFirst+"_infos.size()="+infos.size()+"_currPage="+currPage+"_totalPage="+totalPage+"_isResetList="+isResetList+"_isAddBefore="+isAddBefore+"_mIsFixComment=");
        if (isFirst) {//第一次加载评论
            mFirstFixedPage = currPage;
            // With no comments, the bottom bar shows its empty state and a footer is added whose
            // tap starts a comment.
            if (infos.size() > 0) {
                mBinding.bv.setCommentState(true);
                mCommentAdapter.removeAllFooterView();
            } else {
                mBinding.bv.setCommentState(false);
                @SuppressLint("InflateParams") View emtryView = View.inflate(this, R.layout.home_view_foot_emtry, null);
                //快来评论啊 转换input框
                emtryView.findViewById(R.id.rl_no_comment).setOnClickListener(v -> beginComment());
                mCommentAdapter.addFooterView(emtryView);

            }
            // A first load clears the existing rows unless an earlier page was just prepended.
            if (!isLastPage) {
                mCommentAdapter.getData().clear();
                mCommentAdapter.notifyDataSetChanged();
            }

        }
        // Tells the next scroll event to count pages from mFirstFixedPage once.
        isJustLoadedCommentData = true;
        mCurrCommentPage = currPage;
        mTotalCommentPageCount = totalPage;
        mBinding.includeCommentPageDes.tvCommentPageDes.setText(currPage + "/" + totalPage);
        if (!isHandOrClick) {//不是手动滑动或者点击
            mCommentAdapter.addData(infos);
        } else {//手动加载评论
            if (isResetList) {
                //如果当前虚拟页数为1，那么添加头部 同时关闭刷新下载等
                if (mCurrCommentPage == 1) {
                    // Page 1 sits right under the headers, so they are restored and
                    // pull-to-refresh is turned off, as no earlier page exists.
                    mCommentAdapter.addHeaderView(mWebHeadView);
                    mCommentAdapter.addHeaderView(mRecommendHeadView);
                    closeRefresh();
                    stopRefresh();
                }
                mCommentAdapter.getData().clear();
                mCommentAdapter.getData().addAll(infos);
                mCommentAdapter.notifyDataSetChanged();
            } else {
                if (isAddBefore) {
                    mCommentAdapter.addData(0, infos);
                } else {
                    mCommentAdapter.addData(infos);
                }
            }
        }
    }

    private void locationComment() {
        //手动加载评论后，开启刷新开关
        mBinding.srlComment.setEnableRefresh(true);
        // After a prepend, row 9, the last row of a ten-row page, is placed at the top, next to
        // the rows the reader had; otherwise row 1. scrollToPositionWithOffset then pins it at
        // offset 0.
        int pos = isLastPage ? 9 : 1;
        mBinding.rvComment.scrollToPosition(pos);
        LinearLayoutManager manager = (LinearLayoutManager) mBinding.rvComment.getLayoutManager();
        manager.scrollToPositionWithOffset(pos, 0);
    }

    /**
     * 更新文章评论列表
     */
    public void updateArticleCommentListWithPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        // Jumps to a chosen page: it switches to manual mode, drops the headers, makes the page
        // the first fixed page, replaces the rows, and scrolls to them with refresh on.
        isHandOrClick = true;
        isLastPage = false;
        mCommentAdapter.removeAllHeaderView();
        mFirstFixedPage = currPage;
        updateArticleCommentList(infos, isFirst, currPage, totalPage, true, false);
        locationComment();
    }

    /**
     * 获取下一页评论
     */
    public void updateArticleCommentListWithNextPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        // Appends the next page and clears isLastPage, so locationComment and later first loads
        // act as forward paging.
        isLastPage = false;
        updateArticleCommentList(infos, isFirst, currPage, totalPage, false, false);
    }

    /**
     * 获取上一页评论
     */
    public void updateArticleCommentListWithLastPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        // Prepends the previous page and makes it the new first fixed page, so each pull asks for
        // one page earlier: from page 5 the pulls request 4, then 3.
        isLastPage = true;
        mFirstFixedPage = currPage;
        updateArticleCommentList(infos, isFirst, currPage, totalPage, false, true);
        locationComment();
    }

    @Override
    public void onKeyBoardShow() {
        LogUtils.d(TAG, "键盘弹出");
        if (mWriteCommentDialog == null) {
            return;
        }
        // Passes ResUtils' keyboard height to the write dialog; nothing happens before the dialog
        // exists.
        mWriteCommentDialog.onKeyBoardShow(ResUtils.getKeyBordHeight());
    }

    @Override
    public void onKeyBoardHide() {
        LogUtils.d(TAG, "键盘收起");
        if (mWriteCommentDialog == null) {
            return;
        }
        // Tells the write dialog the keyboard closed, if the dialog exists.
        mWriteCommentDialog.onKeyBoardHide();
    }
}
