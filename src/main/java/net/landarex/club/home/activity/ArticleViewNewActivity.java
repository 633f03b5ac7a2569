/*
 * Displays one article or post: the activity reads an id and a type from its intent and asks its
 * presenter for the detail, the comments and the recommended articles. It renders the body in a
 * WebView, after injecting ad blocks and video placeholders into the HTML. The presenter answers
 * through the public update* methods. These fill the header, the counters and two comment
 * adapters: an inline list under the article, and a pinned list that takes over once the scroll
 * view passes the comment header, with item changes mirrored between the two while page one is
 * shown. Paging state (mFirstFixedPage, mCurrCommentPage, mIsFixComment, mRefreshLoadIsFalse) is
 * shared by the scroll listeners, the refresh callbacks and the page label, so the update methods
 * set it before their posted layout work reads it. Clicks fan out through onClick to sharing,
 * reporting, collecting, following, rewarding and comment dialogs. User actions are reported to a
 * task service, which may refresh a floating task window.
 */
package net.landarex.club.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.pelnotia.hmsdk.boxsdk.util.TextUtil;
import com.kd.librarysketch.RoundSketchImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSettingKey;
import kd.net.commonkey.key.CommonTaskKey;
import kd.net.commonkey.key.CommonUserKey;

import net.fly.refresh.BaseRefreshLayout;
import net.fly.refresh.SuperSwipeRefreshLayout;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.listener.OnLoginStateListener;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommon.utils.AnimatFactory;
import net.kd.appcommon.utils.RouteFactory;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.AuthorInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.baseutils.utils.ImageUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackList;
import net.kd.functionalivideo.player.bean.H5VideoInfo;
import net.kd.functionalivideo.player.manager.EmbeddedVideoManager;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.widget.KdPlayerRenderView;
import net.kd.functionarouter.RouteManager;
import net.kd.functiontask.TaskManager;
import net.kd.functiontask.bean.TaskInfo;
import net.kd.libraryad.bean.AdEventImpl;
import net.kd.libraryad.bean.AdEventReceiver;
import net.kd.libraryad.bean.AdInfo;
import net.kd.libraryad.widget.AdArticleCenterWebView;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.R;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityNewArticleViewBinding;
import net.landarex.club.home.adapter.ArticleCommentAdapter;
import net.landarex.club.home.adapter.RecommendArticleAdapter;
import net.landarex.club.home.bean.RecommendArticleInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.RewardAuthorInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.AuthorPraiseDialog;
import net.landarex.club.home.dialog.CommentDetailDialog;
import net.landarex.club.home.dialog.CommentMoreDialog;
import net.landarex.club.home.dialog.CommonTipDialog;
import net.landarex.club.home.dialog.HeadArticleDetailsDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.PagingDialog;
import net.landarex.club.home.dialog.PicIViewDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnCommonTipDialogListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnConfirmPayListener;
import net.landarex.club.home.listener.OnFontSizeChangeListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.ArticleViewNewPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.home.widget.AudioPlayerWindow;
import net.landarex.club.manor.utils.ManorTaskManager;
import net.landarex.club.manor.widget.ManorTaskPupWindow;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.FontSettingsDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.person.dialog.SocialVIPDialog;
import net.landarex.club.social.bean.CollectSortInfo;
import net.ixvetra.functionh5game.KdWebChromeClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The implemented listeners let other parts of the app reach this screen: share results arrive
 * through onComplete, onError and onCancel, route parameters through updateTargetRoute, keyboard
 * visibility through onKeyBoardShow and onKeyBoardHide for the comment dialog, and login changes
 * through the three login callbacks, each of which reloads the article detail.
 */
public class ArticleViewNewActivity extends BaseActivity<ArticleViewNewPresenter, CommonHolder> implements PlatformActionListener,
        RouteFactory.TargetRouteListener, OnKeyBoardListener, OnLoginStateListener, OnStatusBarListener {

    private static final String TAG = "ArticleViewNewActivity";
    /**
     * Set in initRootView from the inflated layout; every view this class touches is reached
     * through this binding, apart from a few views looked up with findViewById.
     */
    private HomeActivityNewArticleViewBinding mBinding;
    private static final int RESULTCODE_OVERLAY_WINDOW = 1011;

    private KdWebChromeClient mKdWebChromeClient;

    /**
     * Holds -1 when the intent carries no id extra; loadArticleDetailData skips its request in
     * that case, but the comments and recommendations are still requested with that value.
     */
    private long mArticleId;
    private WriteCommentDialog mWriteCommentDialog;
    /**
     * Null until the presenter delivers the detail. Most click handlers return early while it is
     * null, but the task-report helpers and getTaskInfo read it without a check, so they must only
     * run after a detail arrived.
     */
    private PostDetailInfo mDetailInfo;
    /**
     * The collect, praise and share counters and states are local copies seeded in
     * updateArticleInfo and then changed by one on each confirmed toggle or share, so the labels
     * move without refetching the detail.
     */
    private boolean mCurrCollectState;
    private long mCurrCollectCount;
    private boolean mCurrPraiseState;
    private long mCurrPraiseCount;
    private long mCurrShareCount;
    private ShareDialog mShareDialog;
    /**
     * Read from the intent; once the page finishes loading, a true value scrolls to the comments
     * and, when there are none yet, opens the comment writer.
     */
    private boolean mIsLocateToComment;

    private CommonTipDialog mUninterestedDialog;

    /**
     * Adapter position of the comment whose "more" menu was opened last; the shared menu dialog
     * passes it on when the user picks reply.
     */
    private int mCurrOpPosition;
    private OtherReasonDialog mOtherArticleReasonDialog;

    /**
     * Selects what the write-comment dialog sends: 1 is set by beginComment for a comment on the
     * article, 2 is set by replyComment for a reply to mReplyCommentInfo.
     */
    private int mCurrCommentType;
    private ArticleCommentInfo mReplyCommentInfo;

    private String mLastReplyComment;
    private ReportDialog mReportDialog;
    private OtherReasonDialog mOtherCommentReasonDialog;

    private AddCollectSortDialog mAddCollectSortDialog;
    /**
     * Sentinel -2 means no sort is waiting to be scrolled to; setCollectSortList consumes any
     * other value once and restores -2.
     */
    private long mCurrAddCollectSortId;
    private PersonalInfo mPersonalInfo;
    /**
     * Set just before a WeChat share starts; onBackPressed swallows the next back press and clears
     * it.
     */
    private boolean isGotoWechat;
    private ManorTaskPupWindow mManorTaskPupWindow;

    private HeadArticleDetailsDialog mHeadArticleDetailsDialog;
    /**
     * Follow relation with the author as used by updateFollowLayout: 0 not followed, 1 followed, 2
     * mutual; onClick decides between follow and unfollow from it.
     */
    private int mCurrFollowStatus;
    /**
     * Becomes true in onPageFinished; the page label and the view record both wait for it, because
     * the heights they compare are only meaningful after the WebView has content.
     */
    private boolean mArticleLoadFinished;
    private Disposable mSaveLongPhotoDisposable;
    private Bitmap mLongBitmap;
    private Bitmap mAbstractBitmap;
    private RestartAppForSetFontSizeDialog mRestartAppDialog;

    private int mReplyPosition;
    private AuthorPraiseDialog mAuthorRewardDialog;
    private FontSettingsDialog mFontSettingsDialog;
    private RoundSketchImageView mHeadView;
    private SelectCollectSortDialog mSelectCollectSortDialog;
    private ImageView mHeadHolderView;
    private SocialVIPDialog mSocialVIPDialog;
    private LinearLayout mAccountNavLL;
    /**
     * True after disableLoadMore, meaning no further comment pages exist; while true, the list
     * code appends an end marker item, and enableLoadMore clears it and removes the marker again.
     */
    private boolean mRefreshLoadIsFalse;
    private CommentDetailDialog mCommentDetailDialog;
    /**
     * Total page count and current page shown in the "current/total" label; the current page is
     * recomputed from the pinned list's scroll position in updateCommentPageDes.
     */
    private int mTotalCommentPageCount;
    private int mCurrCommentPage;
    private PagingDialog mCommentPageSelectDialog;
    private ArticleCommentAdapter mArticleCommentAdapter;
    private RecommendArticleAdapter mRecommendArticleAdapter;
    /**
     * Plain text of the rendered body; its length drives the ad decisions, it is stored on the
     * detail for audio reading, and an empty value hides the audio button.
     */
    private String mVoiceReadContent;
    /**
     * Guards viewRecord so the presenter's view record is sent at most once per activity instance.
     */
    private boolean mHasViewRecord;
    private CommentMoreDialog mCommentMoreDialog;
    private ArticleCommentInfo mCurrOpCommentInfo;
    /**
     * Pull-to-refresh on the pinned list loads mFirstFixedPage - 1, and the answer sets this field
     * to that page, so repeated pulls walk back one page at a time until page 1 disables
     * refreshing.
     */
    private int mFirstFixedPage = 1;//首部定位评论的页数，默认为1
    /**
     * Set each time a page of comments arrives, and cleared by the next updateCommentPageDes, so
     * the first label update after a load counts pages from mFirstFixedPage even when not in fixed
     * mode.
     */
    private boolean isJustLoadedCommentData;
    /**
     * True after a jump to a chosen page; the pinned list then holds pages starting at
     * mFirstFixedPage instead of page 1. It is cleared when the user scrolls back above the
     * comment header.
     */
    private boolean mIsFixComment;
    private boolean mIsShowOwnerComment;//当前头部评论是否只显示楼主
    private ArticleCommentAdapter mTopArticleCommentAdapter;
    /**
     * Set only when an unfiltered first page returned items and never cleared afterwards;
     * showOrHidPageDes keeps the page label hidden until it is true.
     */
    private boolean mHasComment;
    /**
     * Mirrors whether the pinned comment list currently covers the inline one;
     * findArticleCommentTopPosition ignores refresh starts while it is false.
     */
    private boolean mIsShowTopComment;
    private boolean mOpenOver;
    private PicIViewDialog mPicViewDialog;
    private int mArticleType;
    private String mCategoryName;
    private String mUserHeadUri;

    //<editor-fold desc="广告相关字段">
    private String mArticleCenter1AdKey;//文章中部广告1的标识key
    private String mArticleCenter2AdKey;//文章中部广告2的标识key
    private String mArticleLastAdKey;//文章尾部广告的标识key

    /**
     * Whenever an ad event with action 9 or 8 arrives, the whole article HTML is rebuilt from
     * mDetailInfo through updateArticleCenterAd, which may request ads again.
     */
    private AdEventReceiver mAdEventReceiver = new AdEventReceiver() {

        @Override
        public <T> void onEvent(AdEventImpl<T> event) {
            if (event.getAction() == 9
                    || event.getAction() == 8) {
                updateArticleCenterAd(mDetailInfo);
            }
        }
    };

    //</editor-fold>
    @Override
    public ArticleViewNewPresenter initPresenter() {
        return new ArticleViewNewPresenter();
    }

    @Override
    public void updateTargetRoute(Intent intent, Uri uri, HashMap<String, Object> objectMap, int requestCode) {
        // Route parameters arrive as strings; Long.valueOf and Integer.valueOf throw
        // NumberFormatException on null or non-numeric text, so both the id and the type keys have
        // to be present and numeric.
        String id = (String) objectMap.get("id");
        String type = (String) objectMap.get("type");

        intent.putExtra(AppArticleIntent.Id, Long.valueOf(id));
        intent.putExtra(AppArticleIntent.Type, Integer.valueOf(type));
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityNewArticleViewBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // The order matters: initData creates the comment adapters that initEvent attaches
        // listeners to, and initEvent stops early when initData redirected and left them null.
        initLayout();
        initData();
        initEvent();
    }

    @Override
    public void initLayout() {
        mAccountNavLL = findViewById(R.id.layout_account_nav);
        mHeadView = mAccountNavLL.findViewById(R.id.iv_title_user_head);//头像

        // The first-visit guide flag defaults to true and is written as false right after showing
        // the guide, so the overlay appears only once per installation's stored settings.
        if (MMKVManager.get(CommonFirstKey.Into_Article_View, true)) {
            //文章详情页面引导页。
            RelativeLayout.LayoutParams guideHeadParams = (RelativeLayout.LayoutParams) mBinding.includeArticleViewGuide.ivGuideHear.getLayoutParams();
            // The guide image is pushed down by the status bar height because initStatusBar pads
            // the root by the same amount.
            guideHeadParams.topMargin += ResUtils.getStatusBarHeight();
            mBinding.includeArticleViewGuide.ivGuideHear.setLayoutParams(guideHeadParams);

            mBinding.rlArticleViewContainer.setVisibility(View.VISIBLE);//如果是第一次进入文章详情页，则显示引导页

            RelativeLayout.LayoutParams guideBtnParams = (RelativeLayout.LayoutParams) mBinding.includeArticleViewGuide.tvKnow.getLayoutParams();
            // The "got it" button is placed at 80% of the screen height; on a 2000 px tall screen
            // its top margin becomes 2000 * 8 / 10 = 1600 px.
            guideBtnParams.topMargin = ResUtils.getScreenHeight() * 8 / 10;
            mBinding.includeArticleViewGuide.tvKnow.setLayoutParams(guideBtnParams);
            MMKVManager.put(CommonFirstKey.Into_Article_View, false);
        }
        mManorTaskPupWindow = new ManorTaskPupWindow(this);
    }

    @Override
    public void initEvent() {
        // setOnClickListener routes every registered view to the single onClick dispatcher further
        // down.
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.includeTitle.ivRight);//返回按钮，右上按钮
        setOnClickListener(mBinding.llWechatShare, mBinding.llMomentShare, mBinding.llLock, mBinding.llTop, mBinding.llHide);//分享微信，分享朋友圈等
        setOnClickListener(mBinding.ivComment, mBinding.ivPraise, mBinding.ivCollect, mBinding.ivShare, mBinding.llUnlike, mBinding.llPraise);//底部信息按钮
        setOnClickListener(mBinding.llHeadWriteComment, mBinding.llBottomWriteComment);//评论按钮，头部或者尾部
        setOnClickListener(mBinding.includeAccount.ivUserHead, mBinding.includeAccount.tvUserFollow, mBinding.includeAccount.tvUserName);//头像，“关注”，用户名
        setOnClickListener(mBinding.tvArticleTitle, mBinding.tvGiveFood, mBinding.tvCommentPageDes); // 打赏，页数
        setOnClickListener(mBinding.tvCommentOwner, mBinding.llTopWriteComment);//楼主
        setOnClickListener(mBinding.includeTitle.ivRightSecond, mBinding.includeTitle.tvTitle);
        setOnClickListener(mBinding.rlNoComment);//无评论时写评论
        setOnClickListener(mBinding.includeArticleViewGuide.tvKnow); //新手指引中的文章详情知道了
        setOnClickListener(findViewById(R.id.include_no_data)); //没有文章详情页面的刷新
        // On each scroll the listener forwards the offsets to the embedded video manager, then
        // re-evaluates the page label, the pinned comment list and the view record, and finally
        // swaps the author bar into the title for articles that are not of type 1.
        mBinding.nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.d(TAG, "滑动");
                EmbeddedVideoManager.getInstance().onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                showOrHidPageDes();
                showOrHideTopCommentContainer();
                viewRecord();
                // The author bar in the title is only used when the inline author head is visible,
                // which happens for authors with platform user flag 1.
                if (mBinding.includeAccount.ivUserHead.getVisibility() != View.VISIBLE) return;
                if (mDetailInfo == null) return;
                boolean isKdPlatform = mDetailInfo.getType() == 1;
                if (isKdPlatform) {
                    return;
                }

                float tvPlatformDesY = mBinding.llAccountRoot.getY();
                float tvPlatformDesBottom = tvPlatformDesY + mBinding.llAccountRoot.getHeight();

                // The title bar shows the author once the scroll passes the bottom of the account
                // block; with the block at y 400 and 300 px tall, scrollY 700 shows it and scrollY
                // 699 brings the title back. The visibility checks keep the 250 ms fade from
                // replaying on every scroll step.
                if ((float) scrollY >= tvPlatformDesBottom && mAccountNavLL.getVisibility() == View.GONE) {
                    AnimatFactory.transitionFadeImg((ViewGroup) mAccountNavLL.getParent(), 250);
                    mAccountNavLL.setVisibility(View.VISIBLE);
                    mBinding.includeTitle.tvTitle.setVisibility(View.GONE);
                    updateAccountNavLayout(mDetailInfo.getAuthor());
                } else if ((float) scrollY < tvPlatformDesBottom && mAccountNavLL.getVisibility() == View.VISIBLE) {
                    AnimatFactory.transitionFadeImg((ViewGroup) mAccountNavLL.getParent(), 250);
                    mAccountNavLL.setVisibility(View.GONE);
                    mBinding.includeTitle.tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });


        // Content height changes, such as the WebView growing or comments being added, move the
        // comment header without any scroll, so the pinned-list switch is re-evaluated on each
        // layout change.
        mBinding.nsvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LogUtils.d(TAG, "布局变化");
                showOrHideTopCommentContainer();
            }
        });

        // Both adapters are null when initData redirected an unsupported article type and
        // finished, so none of the listeners below can be wired in that case.
        if (mArticleCommentAdapter == null) return;
        //文章评论中"更多"按钮的点击
        mArticleCommentAdapter.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores the comment and its position as tags on the button; the menu
                // callbacks read them through these fields, so the one menu dialog always acts on
                // the comment tapped last.
                mCurrOpCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                mCurrOpPosition = (int) v.getTag(R.id.item_position);
                // The menu dialog is created once and shared by both lists, whichever list opens
                // it first; its callbacks do not capture the comment, they read mCurrOpCommentInfo
                // at the time of the tap.
                if (mCommentMoreDialog == null) {
                    mCommentMoreDialog = new CommentMoreDialog(ArticleViewNewActivity.this, new CommentMoreDialog.OnCommentMoreListener() {

                        @Override
                        public void onReplyUser() {
                            if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                                return;
                            if (isNoArticleComment()) {
                                ToastUtils.showToast(R.string.article_ban_comment);
                                return;
                            }

                            LogUtils.d(TAG, "回复TA");
                            replyComment(mCurrOpCommentInfo, mCurrOpPosition);
                        }

                        @Override
                        public void onHide() {

                        }

                        @Override
                        public void onReport() {
                            showReportDialog(3, mCurrOpCommentInfo.getId());
                        }
                    });
                }

                mCommentMoreDialog.show();
            }
        });

        //顶部评论中"更多"按钮的点击
        mTopArticleCommentAdapter.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrOpCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                mCurrOpPosition = (int) v.getTag(R.id.item_position);
                if (mCommentMoreDialog == null) {
                    mCommentMoreDialog = new CommentMoreDialog(ArticleViewNewActivity.this, new CommentMoreDialog.OnCommentMoreListener() {

                        @Override
                        public void onReplyUser() {
                            if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                                return;
                            if (isNoArticleComment()) {
                                ToastUtils.showToast(R.string.article_ban_comment);
                                return;
                            }

                            LogUtils.d(TAG, "回复TA");
                            replyComment(mCurrOpCommentInfo, mCurrOpPosition);
                        }

                        @Override
                        public void onHide() {

                        }

                        @Override
                        public void onReport() {
                            showReportDialog(3, mCurrOpCommentInfo.getId());
                        }
                    });
                }

                mCommentMoreDialog.show();
            }
        });

        //文章评论详情
        mArticleCommentAdapter.setCommentDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a GIF image open the picture viewer with the image URL stored under the
                // item_object tag; taps anywhere else open the comment's detail dialog.
                if (v.getId() == R.id.iv_gif || v.getId() == R.id.iv_gif_reply) {
                    showPicViewDialog((String) v.getTag(R.id.item_object));
                    return;
                }
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                showCommentDetailDialog(articleCommentInfo);
            }
        });

        //文章评论详情（顶部评论）
        mTopArticleCommentAdapter.setCommentDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_gif || v.getId() == R.id.iv_gif_reply) {
                    showPicViewDialog((String) v.getTag(R.id.item_object));
                    return;
                }
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                showCommentDetailDialog(articleCommentInfo);
            }
        });

        //文章评论回复按钮的点击
        mArticleCommentAdapter.setReplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                    return;
                if (!PelvoVikAppUtils.checkBinding(ArticleViewNewActivity.this)) {
                    return;
                }
                if (isNoArticleComment()) {
                    ToastUtils.showToast(R.string.article_ban_comment);
                    return;
                }
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                int position = (int) v.getTag(R.id.item_position);
                LogUtils.d(TAG, "回复TA");
                // A comment without replies opens the reply editor directly; one that already has
                // replies opens the detail dialog, where the thread is shown.
                if (articleCommentInfo.getReplies() <= 0) {
                    replyComment(articleCommentInfo, position);
                } else {
                    showCommentDetailDialog(articleCommentInfo);
                }
            }
        });

        //文章评论回复按钮的点击（顶部评论）
        mTopArticleCommentAdapter.setReplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                    return;
                if (!PelvoVikAppUtils.checkBinding(ArticleViewNewActivity.this)) {
                    return;
                }
                if (isNoArticleComment()) {
                    ToastUtils.showToast(R.string.article_ban_comment);
                    return;
                }
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                int position = (int) v.getTag(R.id.item_position);
                LogUtils.d(TAG, "回复TA");
                if (articleCommentInfo.getReplies() <= 0) {
                    replyComment(articleCommentInfo, position);
                } else {
                    showCommentDetailDialog(articleCommentInfo);
                }
            }
        });

        //文章评论中点赞的点击
        mArticleCommentAdapter.setPraiseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                    return;
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                // The like action toggles according to the comment's own isAppreciate flag, so the
                // request always goes in the opposite direction of what is currently shown.
                if (articleCommentInfo.isAppreciate()) {
                    cancelLikeComment(articleCommentInfo);
                } else {
                    likeComment(articleCommentInfo);
                }

            }
        });
        //文章评论中点赞的点击（顶部评论）
        mTopArticleCommentAdapter.setPraiseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(ArticleViewNewActivity.this, true))
                    return;
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                if (articleCommentInfo.isAppreciate()) {
                    cancelLikeComment(articleCommentInfo);
                } else {
                    likeComment(articleCommentInfo);
                }

            }
        });

        // The pinned list may load following pages right away, but pulling down for earlier pages
        // stays off until a jump to a later page turns it on.
        mBinding.drlLayoutTopComment.setLoadMore(true);
        mBinding.drlLayoutTopComment.setEnableRefresh(false);
        mBinding.drlLayoutTopComment.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is counted from mCurrCommentPage, which updateCommentPageDes
                // derives from the visible rows; the second argument is 1 while only the author's
                // comments are shown and 0 otherwise.
                getPresenter().getArticleCommentsWithNextPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mCurrCommentPage + 1);
            }
        });
        mBinding.drlLayoutTopComment.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On page 1 there is nothing earlier to load, so the spinner is stopped at once
                // and the scroll view is moved to the top of the article operation bar instead.
                if (mFirstFixedPage == 1) {
                    mBinding.drlLayoutTopComment.setRefreshing(false);
                    int commentHeadMarginTop = (int) mBinding.llCommentContainer.getY() + (int) ResUtils.dpToPx(12) + mBinding.vCommentLine.getTop();
                    mBinding.nsvContent.scrollTo(0, mBinding.llArticleOp.getTop());
                    return;
                }
                // Requests the page before the first one held;
                // updateArticleCommentListWithLastPage then prepends it and lowers
                // mFirstFixedPage.
                getPresenter().getArticleCommentsWithLastPage(mArticleId, mIsShowOwnerComment ? 1 : 0, mFirstFixedPage - 1);
            }
        });

        // Both the scroll-state and the scroll callbacks refresh the page label, so it is correct
        // both during a fling and after it stops.
        mBinding.rvTopComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.d("TopComment", "onScrollStateChanged->newState:" + newState);
                updateCommentPageDes();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LogUtils.d("TopComment", "onScrolled");
                updateCommentPageDes();
            }
        });

        //文章顶部评论开始刷新
        mBinding.drlLayoutTopComment.setOnStartRefreshListener(new SuperSwipeRefreshLayout.OnRefreshStartListener() {
            // A pull starting while page 1 is shown only moves the outer scroll view;
            // findArticleCommentTopPosition decides whether that scroll is appropriate.
            @Override
            public void onRefreshStart() {
                LogUtils.d(TAG, "onRefreshStart->mCurrCommentPage:" + mCurrCommentPage);
                if (mCurrCommentPage != 1) return;
                findArticleCommentTopPosition();
            }
        });

        // On page 1 both adapters hold the same items in the same order, so a change in one list
        // is mirrored by position into the other; on other pages the positions do not line up and
        // the mirroring is skipped.
        mTopArticleCommentAdapter.setOnItemChangeListener(new ArticleCommentAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                if (position < 0 || position >= mArticleCommentAdapter.getItemCount()) return;
                if (mCurrCommentPage != 1) return;
                mArticleCommentAdapter.notifyItemChanged(position);
            }
        });

        mArticleCommentAdapter.setOnItemChangeListener(new ArticleCommentAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                if (position < 0 || position >= mTopArticleCommentAdapter.getItemCount()) return;
                if (mCurrCommentPage != 1) return;
                mTopArticleCommentAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        // The defaults are id -1 and type 2 when the extras are missing.
        mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1);
        mArticleType = intent.getIntExtra(AppArticleIntent.Type, 2);
        mIsLocateToComment = intent.getBooleanExtra(AppArticleIntent.Is_Locate_To_Comment, false);
        mCategoryName = intent.getStringExtra(AppArticleIntent.Category_Info);

        LogUtils.d(TAG, "mArticleType->" + mArticleType);
        mCurrAddCollectSortId = -2;
        // Only types 1, 2 and 3 are rendered here; any other type is handed to the general detail
        // router, and finish plus return skip all of the remaining setup.
        if (mArticleType != 2 && mArticleType != 1 && mArticleType != 3) {
            PelvoVikUtils.goToArticleDetailActivity(mArticleId, mArticleType, this);
            finish();
            return;
        }

        // The operation bar under the article is hidden for type 2 and shown for types 1 and 3.
        mBinding.llArticleOp.setVisibility(mArticleType == 2 ? View.GONE : View.VISIBLE);

        // The WebView and both lists must be ready before loadArticleData, because the presenter's
        // answers are written straight into them.
        initWebView();
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setRightIcon(R.mipmap.home_btn_gd_black);
        initRecommendArticleUI();
        initArticleCommentList();
        initRefreshLayout();
        loadArticleData();
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
        Window window = getWindow();
        // On API 23 and later the layout extends under the status bar and asks for dark status bar
        // icons; earlier versions only get the full-screen setting.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //解决沉浸式状态栏问题
        mBinding.rlRoot.setPadding(0, ResUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onKeyBoardShow() {
        // Passes the keyboard height so the comment dialog can lift its input above it; nothing
        // happens before the dialog has been created.
        LogUtils.d(TAG, "键盘弹出");
        if (mWriteCommentDialog == null)
            return;
        mWriteCommentDialog.onKeyBoardShow(ResUtils.getKeyBordHeight());
    }

    @Override
    public void onKeyBoardHide() {
        LogUtils.d(TAG, "键盘收起");
        if (mWriteCommentDialog == null)
            return;
        mWriteCommentDialog.onKeyBoardHide();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: event unregistering, disposing of a pending
        // long-picture save, dismissing the task window, releasing the video players, and finally
        // detaching the script bridge and destroying the WebView.
        EventBus.getDefault().unregister(this);
        if (mSaveLongPhotoDisposable != null && !mSaveLongPhotoDisposable.isDisposed()) {
            mSaveLongPhotoDisposable.dispose();
        }
        if (mManorTaskPupWindow != null) {
            mManorTaskPupWindow.dismiss();
        }
        EmbeddedVideoManager.getInstance().clear();
        KdMediaManager.instance().releaseMediaPlayer();
        mBinding.wvContent.removeJavascriptInterface("app");
        mBinding.wvContent.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EmbeddedVideoManager.getInstance().onPause();
    }

    @Override
    public void onBackPressed() {
        // An active player view consumes the back press first.
        if (KdPlayerRenderView.backPress()) {
            return;
        }

        // The first back press after starting a WeChat share is swallowed and the flag is cleared,
        // so only a second press leaves the screen.
        if (isGotoWechat) {
            isGotoWechat = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the audio player manager together with the request code
        // 206 that startAudioPlayerWindow uses, and only when the detail is loaded, because the
        // audio intent is built from it.
        if (mDetailInfo == null) return;
        AudioPlayerManager.INSTANCE.onActivityResult(this,
                AudioPlayerManager.getAudioIntent(mDetailInfo, mCurrCollectState),
                requestCode, 206, false);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Request code 2019 is the one the reward dialog uses to start payment confirmation; a
        // successful result reports a pay event, with payType 0 when the extra is missing.
        if (requestCode == 2019 && data != null) {
            int payType = data.getIntExtra("payType", 0);
            postPayClickEvent(payType);
        }
    }

    /**
     * The threshold is the comment container's y plus 9 dp plus the divider's top, the same offset
     * locationComment scrolls to. For example, y 3000, 9 dp at density 3 (27 px) and divider top
     * 10 give 3037, so scrollY 3037 shows the pinned list and 3036 hides it.
     */
    private void showOrHideTopCommentContainer() {
        int commentTotalMarginY = (int) mBinding.llCommentContainer.getY() + (int) ResUtils.dpToPx(9) + mBinding.vCommentLine.getTop();
        if (mBinding.nsvContent.getScrollY() >= commentTotalMarginY) {
            LogUtils.d(TAG, "showOrHideTopCommentContainer_mIsFixComment = true");
            mIsShowTopComment = true;
            mBinding.llTopRootComment.setVisibility(View.VISIBLE);
            mBinding.llCommentHead.setVisibility(View.INVISIBLE);
            mBinding.rvComment.setVisibility(View.INVISIBLE);
            mBinding.drlLayoutTopComment.setVisibility(View.VISIBLE);
            mBinding.nsvContent.setVerticalScrollBarEnabled(false);
        } else {
            LogUtils.d(TAG, "showOrHideTopCommentContainer_mIsFixComment = false");
            // Scrolling back above the comments ends fixed-page mode, so the following label
            // updates count pages from the first page again.
            mIsFixComment = false;
            mIsShowTopComment = false;
            mBinding.llTopRootComment.setVisibility(View.INVISIBLE);
            mBinding.llCommentHead.setVisibility(View.VISIBLE);
            mBinding.rvComment.setVisibility(View.VISIBLE);
            mBinding.drlLayoutTopComment.setVisibility(View.INVISIBLE);
            mBinding.nsvContent.setVerticalScrollBarEnabled(true);
        }
    }

    private void findArticleCommentTopPosition() {
        // Posted so that it runs after the pending layout pass. It does nothing unless the pinned
        // list is showing, visible and not scrolling, so a pull that comes from a fling does not
        // yank the outer view.
        mBinding.rvTopComment.post(new Runnable() {
            @Override
            public void run() {
                if (!mIsShowTopComment) {
                    LogUtils.d(TAG, "findArticleCommentTopPosition->未显示顶部评论");
                    return;
                }


                if (mBinding.drlLayoutTopComment.getVisibility() != View.VISIBLE) {
                    LogUtils.d(TAG, "findArticleCommentTopPosition->顶部评论不可见");
                    return;
                }
                if (mBinding.rvTopComment.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.d(TAG, "findArticleCommentTopPosition->顶部评论状态未停止");
                    return;
                }

                LogUtils.d(TAG, "findArticleCommentTopPosition->top:" + mBinding.llArticleOp.getTop());
                if (mBinding.llArticleOp.getVisibility() == View.VISIBLE) {
                    mBinding.nsvContent.smoothScrollTo(0, mBinding.llArticleOp.getTop());
                } else {
                    // Without the operation bar the target is two thirds down the recommendation
                    // list; with the list spanning y 1000 to 1600, its height is 600 and the view
                    // scrolls to 1600 - 200 = 1400.
                    int tipHeight = mBinding.rvRecommend.getBottom() - mBinding.rvRecommend.getTop();
                    mBinding.nsvContent.smoothScrollTo(0, mBinding.rvRecommend.getBottom() - tipHeight / 3);
                }
            }
        });

    }

    private void updateCommentPageDes() {
        LogUtils.d(TAG, "updateCommentPageDes_mCurrCommentPage=" + mCurrCommentPage);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvTopComment.getLayoutManager();
        // The label counts 10 comments per page from the last visible row: last visible position
        // 14 gives 15 / 10 = 1 full page, and 15 % 10 = 5 adds a partial one, so page 2.
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        //找出最后一个可见的位置，每10条为一页，
        //如果最后一个可见的位置为9(下标为0开始，总数为10)，为第一页
        //如果最后一个可见的位置为19(下标为0开始，总数为20)，为第二页
        int currPageCount = (lastVisiblePosition + 1) / 10;
        LogUtils.d(TAG, "mIsFixComment=" + mIsFixComment);
        LogUtils.d(TAG, "mFirstFixedPage=" + mFirstFixedPage);
        LogUtils.d(TAG, "lastVisiblePosition=" + lastVisiblePosition);
        LogUtils.d(TAG, "updateCommentPageDes_currPageCount=" + currPageCount);
        if ((lastVisiblePosition + 1) % 10 > 0) {
            //不满一页的部分也算作一页
            currPageCount++;
        }
        LogUtils.d(TAG, "currPageCount2->" + currPageCount);

        // In fixed mode the list starts at mFirstFixedPage, so the count is shifted: starting at
        // page 3 with the same position 14 gives (3 - 1) + 2 = 4.
        if (mIsFixComment || isJustLoadedCommentData) {
            isJustLoadedCommentData = false;
            //定位评论时，页数从mFirstFixedPage开始计算
            mCurrCommentPage = (mFirstFixedPage - 1) + currPageCount;
        } else {
            mCurrCommentPage = currPageCount;
        }
        LogUtils.d(TAG, "最终mCurrCommentPage=" + mCurrCommentPage);
        // An empty list reports position -1, which gives 0 pages, and the label then shows the
        // no-data text instead of "0/total".
        if (mCurrCommentPage <= 0) {
            mBinding.tvCommentPageDes.setText(ResUtils.getString(R.string.article_no_data));
        } else {
            mBinding.tvCommentPageDes.setText(mCurrCommentPage + "/" + mTotalCommentPageCount);
        }
    }

    private void initRecommendArticleUI() {
        mBinding.rvRecommend.setNestedScrollingEnabled(false);
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecommendArticleAdapter = new RecommendArticleAdapter(this, new ArrayList<>(), new OnItemClickListener<RecommendArticleInfo>() {
            @Override
            public void onItemClickListener(View view, int position, RecommendArticleInfo item) {
                Intent intent = new Intent();
                HashMap<String, Object> objectMap = new HashMap<>();
                // Recommendations of type 4 open a generic web page whose URL is the item's
                // content; every other type reopens this activity for the chosen article id and
                // type.
                if (item.getArticleType() == 4) {
                    objectMap.put(CommonWebIntent.Title, item.getTitle());
                    objectMap.put(CommonWebIntent.Url, item.getContent());
                    objectMap.put(CommonWebIntent.Is_Force_Show_Title, true);
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", objectMap);
                    return;
                } else {
                    objectMap.put(AppArticleIntent.Id, item.getArticleId());
                    objectMap.put(AppArticleIntent.Type, item.getArticleType());
                    RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", objectMap);
                }
            }
        });

        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvRecommend.setAdapter(mRecommendArticleAdapter);
    }

    private void initArticleCommentList() {
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The item click callbacks of both adapters are empty; all comment interaction goes
        // through the listeners installed in initEvent.
        mArticleCommentAdapter = new ArticleCommentAdapter(this, new ArrayList(), new OnItemClickListener<ArticleCommentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, ArticleCommentInfo item) {

            }
        });

        mBinding.rvComment.setAdapter(mArticleCommentAdapter);

        // A second adapter backs the pinned list that overlays the inline list once the comment
        // header scrolls past; the two are filled separately in updateArticleCommentList.
        mBinding.rvTopComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mTopArticleCommentAdapter = new ArticleCommentAdapter(this, new ArrayList<>(), new OnItemClickListener<ArticleCommentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, ArticleCommentInfo item) {

            }
        });
        mBinding.rvTopComment.setAdapter(mTopArticleCommentAdapter);
    }

    private void initRefreshLayout() {
        // The outer layout starts with load-more off; enableLoadMore switches it on and
        // disableLoadMore switches it off again when no pages remain.
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayout.setEnableRefresh(false);
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes only the article and the author-only filter, not a page number, so the
                // presenter has to track which page comes next for this path.
                getPresenter().getArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
            }
        });

        mRefreshLoadIsFalse = false;


    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets draw() render the whole page instead of only the visible part, which the
            // long-picture capture depends on; nested scrolling is turned off so the outer scroll
            // view handles all scrolling.
            WebView.enableSlowWholeDocumentDraw();
            mBinding.rvRecommend.setNestedScrollingEnabled(false);
            mBinding.rvComment.setNestedScrollingEnabled(false);
            mBinding.wvContent.setNestedScrollingEnabled(false);
        }

        mBinding.wvContent.setPadding(0, 0, 0, 0);
        mBinding.wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "initWebView->url:" + url);
                // HTTP and HTTPS links are reloaded inside this WebView; returning true for every
                // URL means links with any other scheme are simply not opened.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d(TAG, "页面正在加载");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG, "页面加载完毕");
                int pageWidth = mBinding.wvContent.getWidth();
                int webPageHeight = mBinding.wvContent.getHeight();
                int contentHeight = mBinding.wvContent.getContentHeight();
                // Marks the page as loaded before the delayed work, so that later scroll events
                // can already use the page label and the view record.
                mArticleLoadFinished = true;
                LogUtils.d(TAG, "页面宽：" + pageWidth);
                LogUtils.d(TAG, "页面高:" + webPageHeight);
                LogUtils.d(TAG, "内容高:" + contentHeight);

                LogUtils.d(TAG, "mIsLocateToComment->" + mIsLocateToComment);
                // Waiting one second lets the WebView's height settle, because the scroll targets
                // and the view-record check below read laid-out heights.
                mBinding.wvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsLocateToComment) {
                            locationComment();
                            // mDetailInfo is set in updateArticleInfo before the HTML is loaded,
                            // so it is present here; with zero comments the bottom write button is
                            // clicked programmatically, which runs the same login and ban checks
                            // as a real tap.
                            if (mDetailInfo.getComments() == 0) {
                                mBinding.llBottomWriteComment.performClick();
                            }
                        }
                        showOrHidPageDes();
                        viewRecord();
                        // Ad measuring and video placeholder replacement start only now, because
                        // both act on positions inside the rendered page.
                        AdManager.startAdWebMeasure(mArticleCenter1AdKey);
                        AdManager.startAdWebMeasure(mArticleCenter2AdKey);
                        EmbeddedVideoManager.getInstance().startReplaceVideoPlugTask(mBinding.rlWebviewAd);
                    }
                }, 1000);
            }
        });

        // The chrome client also receives key-up and configuration events from this activity
        // further down.
        mKdWebChromeClient = new KdWebChromeClient(this, mBinding.wvContent);
        mBinding.wvContent.setWebChromeClient(mKdWebChromeClient);

        mBinding.wvContent.setDrawingCacheEnabled(true);
        WebSettings settings = mBinding.wvContent.getSettings();
        settings.setDomStorageEnabled(true);
        // Script is enabled because the page calls the "app" bridge and the injected ads and
        // videos depend on scripts; zoom is disabled so that text size comes only from the text
        // zoom set in updateArticleInfo.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportMultipleWindows(true);
        // The cache is bypassed, so each load fetches the page resources again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the page may mix HTTP resources into its content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Exposes JavaScriptInterface to page scripts under the global name "app", for example
        // app.goToWebPage(link).
        mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app") ;

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the chrome client exists, its return value is used as is and the activity's own
        // onKeyUp is not called.
        if (mKdWebChromeClient != null) {
            return mKdWebChromeClient.onKeyUp(keyCode, event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    public long getArticleId() {
        return mArticleId;
    }

    /**
     * Returns false while the detail is still unknown, so comment actions pass this check before
     * loading finishes; the server ban flag decides once the detail is present.
     */
    public boolean isNoArticleComment() {
        if (mDetailInfo == null) return false;
        return mDetailInfo.isBanCommentStatus();
    }

    /**
     * Methods of a JavaScript interface object run on a background thread of the WebView, not on
     * the UI thread, which is why every method posts its UI work with runOnUiThread.
     */
    public class JavaScriptInterface {

        /**
         * @param link webView加载的文章网页中（js部分）处理后式的内容链接
         */
        @JavascriptInterface
        public void goToWebPage(String link) {
            LogUtils.d(TAG, "goToWebPage->url:" + link);
            // Empty or null links are ignored.
            if(TextUtils.isEmpty(link)) {
                return;
            }
            // Links into the site itself are matched against two path shapes; everything else
            // opens in the generic web page screen.
            if (link.contains("club.example")) { // 如果是站内文章
                Pattern articlePattern = Pattern.compile("club\\.example/\\w+/\\w+/(\\d+)");
                Matcher articleMatcher = articlePattern.matcher(link);
                Pattern newsPattern = Pattern.compile("club\\.example/\\w+/(\\d+)");
                Matcher newsMatcher = newsPattern.matcher(link);
                // The three-segment shape is tried first and opens the trailing number as type 1,
                // for example ".../a/b/123" opens post 123; the two-segment shape opens it as type
                // 2.
                if (articleMatcher.find()) {
                    LogUtils.d(TAG, "当前是帖子链接");
                    try {
                        // parseInt throws for numbers above Integer.MAX_VALUE, and the catch then
                        // falls back to opening the link as a web page.
                        int postsId = Integer.parseInt(articleMatcher.group(1));
                        ArticleViewNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PelvoVikUtils.goToArticleDetailActivity(postsId, 1, ArticleViewNewActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        goToCommonWebViewActivity(link);
                    }
                } else if (newsMatcher.find()) {
                    LogUtils.d(TAG, "当前是新闻链接");
                    try {
                        int newsId = Integer.parseInt(newsMatcher.group(1));
                        ArticleViewNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PelvoVikUtils.goToArticleDetailActivity(newsId, 2, ArticleViewNewActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        goToCommonWebViewActivity(link);
                    }
                } else {
                    goToCommonWebViewActivity(link);
                }
            } else {
                goToCommonWebViewActivity(link);
            }
        }

        @JavascriptInterface
        public void changeElementSize(int newWidth, int originWidth, int originHeight, String elementId) {
            // Non-positive sizes are rejected here, which also keeps the division by originWidth
            // below away from zero.
            if (originWidth <= 0 || originHeight <= 0 || newWidth <= 0) return;
            ArticleViewNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // JSONObject.quote wraps the id in quotes and escapes it, so any id becomes a
                    // valid JavaScript string literal.
                    String quotedElementId = JSONObject.quote(elementId);
                    builder.append("javascript:");
                    builder.append("document.getElementById(");
                    builder.append(quotedElementId);
                    builder.append(")");
                    builder.append(".width=");
                    builder.append(newWidth);
                    builder.append(";");
                    builder.append("document.getElementById(");
                    builder.append(quotedElementId);
                    builder.append(")");
                    builder.append(".height=");
                    // The height keeps the original aspect ratio; an element of 640 x 360 resized
                    // to width 320 gets 360 * 320 / 640 = 180. Multiplying before dividing keeps
                    // integer precision.
                    builder.append(originHeight * newWidth / originWidth);
                    builder.append(";");

                    mBinding.wvContent.evaluateJavascript(builder.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "changeElementSize->value:" + value);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwarded to the chrome client before the activity's own handling.
        if (mKdWebChromeClient != null) {
            mKdWebChromeClient.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    private void loadArticleDetailData() {
        // Without a valid id no detail request is sent.
        if (mArticleId == -1) return;
        getPresenter().getArticleDetail(mArticleId);
    }

    private void loadArticleCommentsData() {
        // Recommendations and the first comment page are requested regardless of the id check
        // above.
        getPresenter().getRecommendArticle(mArticleId);
        getPresenter().getArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
    }

    private void loadArticleData() {
        loadArticleDetailData();
        loadArticleCommentsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Author info is refreshed on every resume, so the follow button reflects changes made on
        // other screens; only authors with platform user flag 1 have such info.
        if (mDetailInfo != null && mDetailInfo.getAuthor() != null && mDetailInfo.getAuthor().getPlatformUser() == 1) {
            getPresenter().getPersonInfo(mDetailInfo.getAuthor().getId());
        }
    }

    /**
     * Called once the HTML is prepared, normally from updateArticleCenterAd. It stores the detail,
     * fills the header, decides the two ad slots from the text length and the ad list size, and
     * then loads the final HTML.
     */
    public void updateArticleInfo(String html, PostDetailInfo detailInfo, List<AdInfo> adInfos) {
        mDetailInfo = detailInfo;
        getManorTask();
        mBinding.tvArticleTitle.setText(detailInfo.getTitle());
        mBinding.includeAccount.tvSourceReadCount.setText(String.valueOf(detailInfo.getViews()));
        mBinding.includeAccount.tvUserReadCount.setText(String.valueOf(detailInfo.getViews()));
        final AuthorInfo authorInfo = detailInfo.getAuthor();
        LogUtils.d(TAG, "原始内容=" + detailInfo.getContent());
        // The stored font setting, default 1, is mapped to a WebView text zoom percentage.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        int zoomScale = PelvoVikAppUtils.getWebTextZoomScale(fontSize);
        mBinding.wvContent.getSettings().setTextZoom(zoomScale);
        Document document = Jsoup.parse(html);
        Element body = document.body();
        mVoiceReadContent = body.text();
        // The ad keys are built from the ad container's hash code plus a suffix, for example 12345
        // gives "123451" and "123452", so repeated calls within this activity reuse the same two
        // slots.
        int position = mBinding.rlWebviewAd.hashCode();
        mArticleCenter1AdKey = position + "1";
        mArticleCenter2AdKey = position + "2";

        LogUtils.d(TAG, "当前纯文本字数=" + mVoiceReadContent.length());
        // Each ad is inserted only when the helper accepts the text length and ad count;
        // adInfos.get(0) and get(1) are reached only through those checks.
        if (AdArticleCenterWebView.needFirstAd(mVoiceReadContent.length(), adInfos.size())) {
            html = AdManager.INSTANCE.createAd(this, AdArticleCenterWebView.class, mArticleCenter1AdKey)
                    .setParent(mBinding.rlWebviewAd)
                    .setAdInfo(adInfos.get(0))
                    .setInsertIndex(0)
                    .setJsInterfaceName("ad1")
                    .setWebView(mBinding.wvContent)
                    .showAd()
                    .insertAdHtml(html);
        } else {
            // A slot that is not needed is hidden, which also removes an ad left over from an
            // earlier call with the same key.
            AdManager.INSTANCE.hideAdWithoutParent(mArticleCenter1AdKey);
        }
        if (AdArticleCenterWebView.needSecondAd(mVoiceReadContent.length(), adInfos.size())) {
            html = AdManager.INSTANCE.createAd(this, AdArticleCenterWebView.class, mArticleCenter2AdKey)
                    .setParent(mBinding.rlWebviewAd)
                    .setAdInfo(adInfos.get(1))
                    .setInsertIndex(1)
                    .setJsInterfaceName("ad2")
                    .setWebView(mBinding.wvContent)
                    .showAd()
                    .insertAdHtml(html);
        } else {
            AdManager.INSTANCE.hideAdWithoutParent(mArticleCenter2AdKey);
        }

        mBinding.tvArticleTitle.setText(detailInfo.getTitle());
        mDetailInfo.setVoiceReadContent(mVoiceReadContent);
        mBinding.includeTitle.ivRightSecond.setVisibility(TextUtils.isEmpty(mVoiceReadContent)? View.GONE :View.VISIBLE);
        // Loading the rewritten HTML leads to onPageFinished, which performs the delayed
        // scrolling, the ad measuring and the video replacement.
        mBinding.wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        mBinding.tvCommentCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getComments()));
        mBinding.tvCollectCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getCollects()));
        mBinding.tvPraiseCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getAppreciates()));
        mBinding.tvShareCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getShares()));
        mBinding.tvReadCount.setText(String.valueOf(detailInfo.getViews()));
        // Zero comment and praise counts hide their badges instead of showing 0.
        if (detailInfo.getComments() <= 0) {
            mBinding.tvCommentCount.setVisibility(View.GONE);
        } else {
            mBinding.tvCommentCount.setVisibility(View.VISIBLE);
        }
        if (detailInfo.getAppreciates() <= 0) {
            mBinding.tvPraiseCount.setVisibility(View.GONE);
        } else {
            mBinding.tvPraiseCount.setVisibility(View.VISIBLE);
        }
        mBinding.tvKind.setText(detailInfo.getKind() == 1 ? R.string.origin_create : R.string.reprint);

        // These seeds are what updatePraiseState, updateCollectState and the share handler later
        // change by one.
        mCurrPraiseCount = detailInfo.getAppreciates();
        mCurrCollectCount = detailInfo.getCollects();
        mCurrShareCount = detailInfo.getShares();

        mCurrPraiseState = detailInfo.isAppreciate();
        if (mCurrPraiseState) {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_ydz_text);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_yz);
            mBinding.tvPraise.setText(R.string.approval);
        } else {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_dz_text);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_xdz);
            mBinding.tvPraise.setText(R.string.approval);
        }

        mCurrCollectState = detailInfo.isCollect();
        if (mCurrCollectState) {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_ysc_text);
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_sc_text);
        }

        mBinding.llCommentContainer.setVisibility(View.VISIBLE);
        mBinding.llBottomWriteComment.setVisibility(View.VISIBLE);
        mBinding.rlCommentCount.setVisibility(View.VISIBLE);
        String authorName = (authorInfo != null) ? authorInfo.getNickname() : null;
        LogUtils.d(TAG, "authorInfo=" + authorInfo);
        // The author object is stored as a tag on the name, the head and the follow button, so
        // onClick can read it from whichever view was tapped.
        if (authorInfo != null) {
            mBinding.includeAccount.tvUserName.setTag(R.id.author_info, authorInfo);
            mBinding.includeAccount.ivUserHead.setTag(R.id.author_info, authorInfo);
            mBinding.includeAccount.tvUserFollow.setTag(R.id.author_info, authorInfo);
            mBinding.includeAccount.tvUserName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(authorName)) {
                mBinding.includeAccount.tvUserName.setText(authorName);
            }

            mBinding.includeAccount.tvUserDate.setVisibility(View.VISIBLE);
            mBinding.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(mDetailInfo.getCreateTime()) + "·");
        }

        if (authorInfo != null) {
            authorName = authorInfo.getNickname();
            // Authors with platform user flag 1 get the full profile row with head, VIP mark,
            // follow button and reward button; other authors only get a source line.
            if (authorInfo.getPlatformUser() == 1) {
                mBinding.tvKind.setVisibility(View.VISIBLE);
                mBinding.includeAccount.llUserInfo.setVisibility(View.VISIBLE);
                mBinding.includeAccount.llSourceInfo.setVisibility(View.GONE);

                // The VIP mark is shown only while the author's VIP has not expired.
                boolean showTag = !authorInfo.isOutOfDateForVip();
                mBinding.includeAccount.ivUserVip.setVisibility(showTag ? View.VISIBLE : View.GONE);

                mBinding.includeAccount.ivUserHead.setVisibility(View.VISIBLE);
                // Without an avatar, a local resource URI to the default head image is used.
                mUserHeadUri = TextUtils.isEmpty(authorInfo.getAvatar()) ? "res:///" + R.drawable.home_def_head : authorInfo.getAvatar();
                mBinding.includeAccount.ivUserHead.setImageURI(mUserHeadUri, this);
                // The personal info answer arrives in updateUserInfo, which sets the real follow
                // state and verification mark.
                getPresenter().getPersonInfo(authorInfo.getId());
                //如果未登录，显示关注按钮
                if (!PelvoVikAppUtils.checkLogin(this, false)) {
                    mBinding.includeAccount.tvUserFollow.setVisibility(View.VISIBLE);
                    updateFollowState(0);
                }
                mBinding.llCommonTitle.setVisibility(View.VISIBLE);
                mBinding.llAccountRoot.setVisibility(View.VISIBLE);
                mBinding.tvGiveFood.setVisibility(View.VISIBLE);
                updateAccountNavLayout(authorInfo);


                // Type 1 shows the tag name as title and hides the recommendation section and
                // abstract; the comment divider gets a 24 dp top margin instead.
                if (detailInfo.getType() == 1) {
                    $(NavigationProxy.class).setTitle(detailInfo.getTagName(), Color.parseColor("#303030"));
                    if (!TextUtils.isEmpty(authorName)) {
                        mBinding.includeAccount.tvUserName.setText(authorName);
                    }
                    mBinding.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(mDetailInfo.getCreateTime()));

                    mBinding.vRecommendLine.setVisibility(View.GONE);
                    mBinding.llRecommendTitle.setVisibility(View.GONE);
                    mBinding.tvAbstract.setVisibility(View.GONE);
                    mBinding.rvRecommend.setVisibility(View.GONE);
                    LinearLayout.LayoutParams commentLineParams = (LinearLayout.LayoutParams) mBinding.vCommentLine.getLayoutParams();
                    commentLineParams.topMargin = (int) ResUtils.dpToPx(24);
                    mBinding.vCommentLine.setLayoutParams(commentLineParams);

                } else {
                    mBinding.includeAccount.tvUserName.setText(authorName);
                    mBinding.includeAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(mDetailInfo.getCreateTime()));
                    if (!TextUtils.isEmpty(mDetailInfo.getAbstracte())) {
                        mBinding.tvAbstract.setVisibility(View.VISIBLE);
                        mBinding.tvAbstract.setText(mDetailInfo.getAbstracte());
                    }
                    mBinding.includeTitle.tvTitle.setVisibility(View.GONE);

                    mBinding.vRecommendLine.setVisibility(View.VISIBLE);
                    mBinding.llRecommendTitle.setVisibility(View.VISIBLE);
                    mBinding.rvRecommend.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams commentLineParams = (LinearLayout.LayoutParams) mBinding.vCommentLine.getLayoutParams();
                    commentLineParams.topMargin = 0;
                    mBinding.vCommentLine.setLayoutParams(commentLineParams);
                }

            } else {
                mBinding.tvKind.setVisibility(View.GONE);
                mBinding.includeAccount.llUserInfo.setVisibility(View.GONE);
                mBinding.includeAccount.llSourceInfo.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(authorName)) {
                    mBinding.includeAccount.tvSource.setText(getString(R.string.platform_origin_name, authorName));
                }
                if (!TextUtils.isEmpty(mDetailInfo.getAbstracte())) {
                    mBinding.tvAbstract.setVisibility(View.VISIBLE);
                    mBinding.tvAbstract.setText(mDetailInfo.getAbstracte());
                }
                mBinding.includeAccount.tvPublishDate.setText(PelvoVikAppUtils.getDisplayTime(mDetailInfo.getCreateTime()));
                mBinding.includeAccount.ivUserHead.setVisibility(View.GONE);
                mBinding.includeAccount.ivUserVerify.setVisibility(View.GONE);

                mBinding.llCommonTitle.setVisibility(View.VISIBLE);
                mBinding.tvGiveFood.setVisibility(View.GONE);
            }
        }

        // Message 39 reaches onHandler after one second and hides the loading overlay.
        HandlerUtils.send(getHandler(), 39, 1000L);
    }

    public void showPraiseTip() {
        if (!mCurrPraiseState) {
            ToastUtils.showToast(R.string.praise_success);
        } else {
            ToastUtils.showToast(R.string.un_praise_success);
        }
    }

    /**
     * Rewrites every video placeholder element of the player class: its children are removed, a
     * fixed full-width style is applied, and its id, duration, video id and cover are collected
     * for the embedded video manager.
     */
    public String updateArticleVideoTags(String html) {
        Document document = Jsoup.parse(html);
        Elements videoTags = document.getElementsByClass("aliyun-video-player");
        if (videoTags != null & videoTags.size() > 0) {
            ArrayList<H5VideoInfo> videoInfos = new ArrayList<>();
            String id = "";
            for (Element videoTag : videoTags) {
                videoTag.empty();
                H5VideoInfo videoInfo = new H5VideoInfo();
                id = videoTag.attr("id");
                if (!TextUtil.isEmpty(id)) {
                    videoInfo.tagId = id;
                }
                String totalStr = videoTag.attr("data-total");
                String time = null;
                try {
                    // data-total is expected to be a JSON object; bad JSON is only logged and
                    // leaves totalTips unset, while a missing "time" key leaves time null.
                    JSONObject jsonObject = new JSONObject(totalStr);
                    if (jsonObject.has("time")) {
                        time = jsonObject.getString("time");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtil.isEmpty(time)) {
                    videoInfo.totalTips = time;
                }
                videoTag.attr("style", "margin-top: 5vw;width:100vw;height:52.26vw;");
                videoInfo.videoId = videoTag.attr("data-kd-videoid");
                videoInfo.coverUrl = videoTag.attr("data-kd-videocover");
                videoInfos.add(videoInfo);
            }
            // The token request follows the registration, so the manager already knows which
            // videos need it.
            if (videoInfos.size() > 0) {
                EmbeddedVideoManager.getInstance().setVideoInfos(mBinding.wvContent, videoInfos);
                EmbeddedVideoManager.getInstance().requestStsToken();
            }
        }
        // Returns the whole parsed document, including the html, head and body wrappers that Jsoup
        // adds.
        return document.toString();
    }

    public void updateArticleCenterAd(PostDetailInfo postDetailInfo) {
        mDetailInfo = postDetailInfo;
        // The body goes through three steps: raw content to HTML, video placeholders rewritten,
        // then the phone HTML wrapper; the plain text of the result decides the ads.
        String resultHtml = PelvoVikAppUtils.getPhoneHtml(updateArticleVideoTags(PelvoVikAppUtils.getHTMLContent(postDetailInfo.getContent())));
        Document articleDoc = Jsoup.parse(resultHtml);
        Element body = articleDoc.body();
        mVoiceReadContent = body.text();
        // The single-argument check only decides whether ads should be requested;
        // updateArticleInfo repeats the decision with the actual ad count.
        boolean canNeedFirstAd = AdArticleCenterWebView.needFirstAd(mVoiceReadContent.length());
        if (canNeedFirstAd) { //需要注入广告
            AdManager.INSTANCE.requestArticleCenterAd(ArticleViewNewActivity.this, mArticleId, new AdCallBackList<AdInfo>() {
                @Override
                public void onSuccessResponse(ResponseImpl<ArrayList<AdInfo>> response) {
                    // Articles whose product value is "3" render without ads even when the request
                    // succeeds.
                    updateArticleInfo(resultHtml, postDetailInfo, "3".equals(postDetailInfo.getProduct()) ? new ArrayList<>() : response.getData());
                }

                @Override
                public void onEmptyDataResponse(ResponseImpl<ArrayList<AdInfo>> response) {
                    // Empty and failed ad responses still render the article, just with an empty
                    // ad list.
                    updateArticleInfo(resultHtml, postDetailInfo, new ArrayList<>());
                }

                @Override
                public void onFailureResponse(int code, String message) {
                    updateArticleInfo(resultHtml, postDetailInfo, new ArrayList<>());
                }
            }, AdInfo.class);
        } else {
            updateArticleInfo(resultHtml, postDetailInfo, new ArrayList<>());
        }

    }

    /**
     * Applies the fetched profile to both the inline author row and the author bar in the title,
     * so both show the same follow state and verification mark.
     */
    public void updateUserInfo(PersonalInfo info) {
        mPersonalInfo = info;
        updateFollowState(info.getFocusState());

        updateVerifyLayout(mBinding.includeAccount.ivUserVerify,
                info.getCertificationStatus() == 1);

        if (mAccountNavLL == null) return;
        View ivFriendVerify = mAccountNavLL.findViewById(R.id.iv_user_verify);
        updateVerifyLayout(ivFriendVerify, info.getCertificationStatus() == 1);
    }


    /**
     * Central merge point for comment pages. It updates the inline list, then the pinned list
     * according to fixed mode, reset and prepend flags, adds an end marker when no more pages
     * exist, and finally sets the page counters and label.
     */
    public void updateArticleCommentList(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage,
                                         boolean isResetList, boolean isAddBefore) {
        LogUtils.d(TAG, "获取文章评论-" +
                "isFirst=" + isFirst + "_" +
                "infos.size()=" + infos.size() + "_" +
                "currPage=" + currPage + "_" +
                "totalPage=" + totalPage + "_" +
                "isResetList=" + isResetList + "_" +
                "isAddBefore=" + isAddBefore + "_" +
                "mIsFixComment=" + mIsFixComment);

        if (isFirst) {
            // A first page also resets the anchor for pull-to-refresh paging.
            mFirstFixedPage = currPage;
            mArticleCommentAdapter.setItems(infos);
            // An empty first page switches every tip to the "first comment" texts, shows the
            // no-comment block and chooses the message by the author-only filter.
            if (infos.size() == 0) {
                mBinding.tvReplyTipTop.setText(R.string.comment_rob_sofa);
                mBinding.tvReplyTipBottom.setText(R.string.comment_rob_sofa);
                mBinding.llReplyTopBtn.setVisibility(View.GONE);
                mBinding.rlNoComment.setVisibility(View.VISIBLE);
                mBinding.tvRop.setVisibility(View.VISIBLE);
                mBinding.tvCommentCount.setVisibility(View.GONE);
                if (mIsShowOwnerComment) {
                    mBinding.tvNoCommentTip.setText(R.string.no_owner_comment);
                } else {
                    mBinding.tvNoCommentTip.setText(R.string.no_comment_safa);
                }
            } else {
                mBinding.tvReplyTipTop.setText(R.string.comment_write);
                mBinding.tvReplyTipBottom.setText(R.string.comment_talk_your_view);
                mBinding.llReplyTopBtn.setVisibility(View.VISIBLE);
                mBinding.rlNoComment.setVisibility(View.GONE);
                mBinding.tvRop.setVisibility(View.GONE);
                mBinding.tvCommentCount.setVisibility(View.VISIBLE);
                // Only unfiltered results count as having comments, so an empty author-only list
                // never turns the page label on.
                if (!mIsShowOwnerComment) {
                    mHasComment = true;
                }
            }
        } else {
            // When load-more is already off and neither list ends with the end marker, one marker
            // item is appended to the incoming page so the end of comments shows. The same list
            // object is added to the pinned list below.
            if (mRefreshLoadIsFalse && !mArticleCommentAdapter.getItem(mArticleCommentAdapter.getItems().size() - 1)
                    .isOver() && !mTopArticleCommentAdapter.getItem(mTopArticleCommentAdapter.getItems().size() - 1)
                    .isOver()) {
                LogUtils.d(TAG, "显示评论数据到底");
                for (ArticleCommentInfo commentInfo : mTopArticleCommentAdapter.getItems()) {
                    LogUtils.d(TAG, "mTopArticleCommentAdapter->commentInfo.isOver()->" + commentInfo.isOver());
                }
                ArticleCommentInfo commentInfo = new ArticleCommentInfo(true);
                infos.add(commentInfo);
            }
            mArticleCommentAdapter.addItems(infos);
        }

        // Outside fixed mode the pinned list mirrors the inline one; in fixed mode it holds pages
        // from mFirstFixedPage and is reset, appended to or prepended to according to the flags.
        if (!mIsFixComment) {
            if (isFirst) {
                mTopArticleCommentAdapter.setItems(infos);

                if (infos.size() == 0) {
                    mBinding.rlNoComment.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlNoComment.setVisibility(View.GONE);
                }
            } else {
                mTopArticleCommentAdapter.addItems(infos);
                // 滑动一条数据起始高度的一半
                mBinding.rvTopComment.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.rvTopComment.smoothScrollBy(0, (int) ResUtils.dpToPx(40));
                    }
                });
            }
        } else {
            if (isResetList) {
                mTopArticleCommentAdapter.setItems(infos);
                // After a reset the pinned list goes back to its top; if its last row fits inside
                // the list's height and is the end marker, that marker is removed again because
                // the list does not scroll.
                mBinding.rvTopComment.post(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) mBinding.rvTopComment.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        LogUtils.d(TAG, "mLayoutBinding.rvTopComment.getChildAt(mTopArticleCommentAdapter.getItems().size()-1)->" + (mBinding.rvTopComment.getChildAt(mTopArticleCommentAdapter.getItems().size() - 1) != null));
                        if (mBinding.rvTopComment.getChildAt(mTopArticleCommentAdapter.getItems().size() - 1) != null &&
                                mBinding.rvTopComment.getChildAt(mTopArticleCommentAdapter.getItems().size() - 1).getBottom() < mBinding.rvTopComment.getHeight()
                                && mTopArticleCommentAdapter.getItem(mTopArticleCommentAdapter.getItems().size() - 1).isOver()) {

                            List<ArticleCommentInfo> items = mTopArticleCommentAdapter.getItems();
                            items.remove(items.size() - 1);
                            mTopArticleCommentAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else {
                if (!isAddBefore) {
                    mTopArticleCommentAdapter.addItems(infos);
                    // 滑动一条数据起始高度的一半
                    mBinding.rvTopComment.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.rvTopComment.smoothScrollBy(0, (int) ResUtils.dpToPx(40));
                        }
                    });
                } else {
                    // Earlier pages go in front, and the 40 dp upward scroll reveals part of the
                    // rows that were just added.
                    mTopArticleCommentAdapter.setItemsBefore(infos);
                    // 滑动一条数据起始高度的一半
                    mBinding.rvTopComment.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.rvTopComment.smoothScrollBy(0, (int) ResUtils.dpToPx(-40));
                        }
                    });
                }
            }
        }

        LogUtils.d(TAG, "currPage=" + currPage);
        LogUtils.d(TAG, "totalPage=" + totalPage);
        // The page fields are set only after both lists are filled, and the posted label code
        // reads them in the next layout pass.
        isJustLoadedCommentData = true;
        mCurrCommentPage = currPage;
        mTotalCommentPageCount = totalPage;

        mBinding.tvCommentPageDes.setText(currPage + "/" + totalPage);
        // Posted so that the heights read below reflect the rows just added.
        mBinding.llContent.post(new Runnable() {
            @Override
            public void run() {
                showOrHidPageDes();

                // On page 1 with no further pages and no end marker, a marker is added to both
                // lists once the inline list is taller than the visible area (root height minus 80
                // dp, the title, the comment header and the status bar).
                if (mCurrCommentPage == 1 && mRefreshLoadIsFalse && mArticleCommentAdapter.getItems().size() > 0 &&
                        !mArticleCommentAdapter.getItem(mArticleCommentAdapter.getItems().size() - 1)
                                .isOver()) {
                    mBinding.rvComment.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d(TAG, "mLayoutBinding.rvComment.getHeight()->" + mBinding.rvComment.getHeight());
                            LogUtils.d(TAG, "可显示评论空间->" + (mBinding.articleViewRoot.getHeight()
                                    - ResUtils.dpToPx(80)
                                    - mBinding.llCommonTitle.getHeight()
                                    - mBinding.llCommentHead.getHeight()
                                    - ResUtils.getStatusBarHeight()));
                            // 评论列表高度超过可显示空间时，在末尾加上“到底”项
                            if (mBinding.rvComment.getHeight() > mBinding.articleViewRoot.getHeight()
                                    - ResUtils.dpToPx(80)
                                    - mBinding.llCommonTitle.getHeight()
                                    - mBinding.llCommentHead.getHeight()
                                    - ResUtils.getStatusBarHeight()
                            ) {
                                LogUtils.d(TAG, "showOrHidPageDes->显示评论数据到底");
                                List<ArticleCommentInfo> commentList = new ArrayList<>();

                                ArticleCommentInfo commentInfo = new ArticleCommentInfo(true);
                                commentList.add(commentInfo);
                                mArticleCommentAdapter.addItems(commentList);
                                mTopArticleCommentAdapter.addItems(commentList);
                            }

                        }
                    });
                }
            }
        });


    }

    /**
     * A page jump enters fixed mode, rebuilds the pinned list starting at the chosen page and
     * scrolls: page 1 goes to the top of the screen, other pages go to the comment header.
     */
    public void updateArticleCommentListWithPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        mIsFixComment = true;
        mFirstFixedPage = currPage;
        // Pulling down for earlier pages only makes sense after page 1.
        if (currPage == 1) {
            mBinding.drlLayoutTopComment.setEnableRefresh(false);
        } else {
            mBinding.drlLayoutTopComment.setEnableRefresh(true);
        }
        updateArticleCommentList(infos, isFirst, currPage, totalPage, true, false);

        mBinding.rvTopComment.post(new Runnable() {
            @Override
            public void run() {
                if (mFirstFixedPage == 1) {
                    locationCommentToTop();
                } else {
                    locationComment();
                }
            }
        });
    }

    /**
     * The "current/total" label is shown only for type 1 articles whose author has platform user
     * flag 1, after the page has loaded and comments exist, and only once the comment header's
     * bottom has scrolled into the content area.
     */
    public void showOrHidPageDes() {
        if (mDetailInfo == null) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }
        boolean isKdPlatform = mDetailInfo.getType() == 1;
        if (!isKdPlatform) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }

        if (!mHasComment) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }

        if (!mArticleLoadFinished) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }

        AuthorInfo authorInfo = mDetailInfo.getAuthor();

        if (authorInfo == null) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }

        if (authorInfo.getPlatformUser() != 1) {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
            return;
        }

        int currScrollY = mBinding.nsvContent.getScrollY();
        // The header's on-screen bottom is its offset in the content minus the scroll; with an
        // offset of 2500, scrollY 800 gives 1700, which is shown when llContent is taller than
        // 1700.
        int scrollHeaderHeight = mBinding.llCommentContainer.getTop() + mBinding.vCommentLine.getTop() + mBinding.vCommentLine.getHeight() + mBinding.llCommentHead.getTop() + mBinding.llCommentHead.getHeight() - currScrollY;
        int contentRootHeight = mBinding.llContent.getHeight();
        if (scrollHeaderHeight < contentRootHeight) {
            LogUtils.d(TAG, "显示页数");
            mBinding.llCommentPageDes.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCommentPageDes.setVisibility(View.GONE);
        }
    }

    public void updateArticleCommentListWithNextPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        // Next pages keep the current list and append to it.
        updateArticleCommentList(infos, isFirst, currPage, totalPage, false, false);
    }

    public void updateArticleCommentListWithLastPage(List<ArticleCommentInfo> infos, boolean isFirst, int currPage, int totalPage) {
        // A previous page becomes the new first page of the pinned list, and refreshing stays on
        // only while pages before it remain.
        mFirstFixedPage = currPage;
        if (currPage == 1) {
            mBinding.drlLayoutTopComment.setEnableRefresh(false);
        } else {
            mBinding.drlLayoutTopComment.setEnableRefresh(true);
        }
        updateArticleCommentList(infos, isFirst, currPage, totalPage, false, true);

    }


    @Override
    public void onLogin() {
        LogUtils.d(TAG, "登录成功");
        // Login changes reload the detail, because praise, collect and follow states belong to the
        // viewer.
        loadArticleDetailData();
    }

    @Override
    public void onUnLogin() {
        loadArticleDetailData();
    }

    @Override
    public void onUserChange() {
        loadArticleDetailData();
    }

    /**
     * Switching load-more back on removes any trailing end marker from both lists, so it is not
     * followed by new pages.
     */
    public void enableLoadMore() {
        mBinding.drlLayout.setEnableLoadMore(true);
        mBinding.drlLayoutTopComment.setEnableLoadMore(true);
        mRefreshLoadIsFalse = false;
        if (mArticleCommentAdapter.getItems().size() > 0 &&
                mArticleCommentAdapter.getItem(mArticleCommentAdapter.getItems().size() - 1).isOver()) {
            mArticleCommentAdapter.getItems().remove(mArticleCommentAdapter.getItems().size() - 1);
            mArticleCommentAdapter.notifyDataSetChanged();
        }
        if (mTopArticleCommentAdapter.getItems().size() > 0 &&
                mTopArticleCommentAdapter.getItem(mTopArticleCommentAdapter.getItems().size() - 1).isOver()) {
            mTopArticleCommentAdapter.getItems().remove(mTopArticleCommentAdapter.getItems().size() - 1);
            mTopArticleCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks that no further pages exist; the next list updates append the end marker because of
     * mRefreshLoadIsFalse.
     */
    public void disableLoadMore() {
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayoutTopComment.setLoadMore(false);
        mBinding.drlLayoutTopComment.setEnableLoadMore(false);
        mRefreshLoadIsFalse = true;
        LogUtils.d(TAG, "disableLoadMore");
    }

    public void stopLoadMore() {
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayoutTopComment.setLoadMore(false);
    }

    public void stopRefresh() {
        mBinding.drlLayoutTopComment.setRefreshing(false);
    }

    /**
     * Changes the local count by one, hides the badge when it falls to 0 or below, swaps the icons
     * and reports the praise as a task event.
     */
    public void updatePraiseState(boolean praised) {
        if (praised) {
            mCurrPraiseCount += 1;
        } else {
            mCurrPraiseCount -= 1;
        }
        if (mCurrPraiseCount > 0) {
            mBinding.tvPraiseCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPraiseCount.setVisibility(View.GONE);
        }
        mBinding.tvPraiseCount.setText(PelvoVikAppUtils.getPostNumW(mCurrPraiseCount));
        mCurrPraiseState = praised;

        if (mCurrPraiseState) {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_ydz_text);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_yz);
            mBinding.tvPraise.setText(R.string.approval);
        } else {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_dz_text);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_xdz);
            mBinding.tvPraise.setText(R.string.approval);
        }

        postPraiseClickEvent(mCurrPraiseState);

    }

    /**
     * Unlike the praise count, the collect count label stays visible even at 0.
     */
    public void updateCollectState(boolean collected) {
        if (collected) {
            mCurrCollectCount += 1;
        } else {
            mCurrCollectCount -= 1;
        }
        mBinding.tvCollectCount.setText(PelvoVikAppUtils.getPostNumW(mCurrCollectCount));
        mCurrCollectState = collected;
        if (mCurrCollectState) {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_ysc_text);
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_sc_text);
        }
    }

    /**
     * Error state: the content and bottom bar are hidden and the no-data view is shown; tapping
     * that view reloads everything through onClick.
     */
    public void hideUI() {
        mBinding.nsvContent.setVisibility(View.GONE);
        mBinding.llOp.setVisibility(View.GONE);
        findViewById(R.id.include_no_data).setVisibility(View.VISIBLE);
        mBinding.lvLoading.setVisibility(View.GONE);
    }

    public void updateRecommendArticle(List<RecommendArticleInfo> infos) {
        mRecommendArticleAdapter.setItems(infos);
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        // Share callbacks can arrive after the activity has gone, so they are ignored when it is
        // no longer active.
        if (!isActive()) return;
        Message message = Message.obtain();
        // Message 20 carries in arg1 the code sent to articleShare, and the task event receives a
        // separate share type: QQ gives 3 and 1, Weibo 5 and 3, WeChat 1 and 2, WeChat Moments 2
        // and 2. An unknown platform leaves arg1 at 0 and the share type at 1.
        message.what = 20;
        int shareType = 1;
        if ("QQ".equals(platform.getName())) {
            message.arg1 = 3;
            shareType = 1;
        } else if ("SinaWeibo".equals(platform.getName())) {
            message.arg1 = 5;
            shareType = 3;
        } else if ("Wechat".equals(platform.getName())) {
            message.arg1 = 1;
            shareType = 2;
        } else if ("WechatMoments".equals(platform.getName())) {
            message.arg1 = 2;
            shareType = 2;
        }

        HandlerUtils.send(getHandler(), message);
        postShareClickEvent(shareType);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        LogUtils.d(TAG, "分享错误:");
        if (!isActive()) return;
        throwable.printStackTrace();
        // The error is handed to onHandler as message 18, which shows it.
        HandlerUtils.send(getHandler(), 18, throwable);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) return;
        HandlerUtils.send(getHandler(), 19);
    }

    private void goToCommonWebViewActivity(String url) {
        // Runs on the UI thread because the script bridge calls it from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put(CommonWebIntent.Url, url);
                objectMap.put(CommonWebIntent.Is_Force_Show_Title, true);
                RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", objectMap);
            }
        });

    }

    /**
     * Type 1 reports the article; any other type, such as the 3 used by the comment menu, reports
     * the given comment. The listener is replaced on every call so the captured type and comment
     * id are the current ones.
     */
    public void showReportDialog(final int type, long commentId) {
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(this);
        }
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onCommit(ReportInfo reportInfo) {
                if (type == 1) {
                    getPresenter().articleReport(mArticleId, reportInfo.getReportType(), reportInfo.getReportContent());
                } else {
                    getPresenter().commentReport(commentId, reportInfo.getReportType(), reportInfo.getReportContent());
                }
            }

            @Override
            public void onShowOtherReasonDialog() {
                if (type == 1) {
                    showArticleOtherReasonDialog();
                } else {
                    showCommentOtherReasonDialog(commentId);
                }
            }
        });
        mReportDialog.show();
    }

    public void showArticleOtherReasonDialog() {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(this);
        }
        // The free-text reason is sent with report type 4, and the dialog is marked with content
        // type 1 for the article.
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reasonDesc) {
                getPresenter().articleReport(mArticleId, 4, reasonDesc);
            }
        });
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    public void showCommentOtherReasonDialog(long commentId) {
        if (mOtherCommentReasonDialog == null) {
            mOtherCommentReasonDialog = new OtherReasonDialog(this);
        }
        // The comment variant uses content type 3 and also gives the comment id to the dialog.
        mOtherCommentReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reasonDesc) {
                getPresenter().commentReport(commentId, 4, reasonDesc);
            }
        });
        mOtherCommentReasonDialog.setReportContentType(3);
        mOtherCommentReasonDialog.setCommentId(commentId);
        mOtherCommentReasonDialog.show();
    }

    public void cancelLikeComment(ArticleCommentInfo info) {
        getPresenter().cancelLikeComment(mArticleId, info);
    }

    public void likeComment(ArticleCommentInfo info) {
        getPresenter().likeComment(mArticleId, info);
    }

    /**
     * Redraws both lists after the presenter changed a comment's like state in place.
     */
    public void updateArticleComment() {
        mArticleCommentAdapter.notifyDataSetChanged();
        mTopArticleCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the target comment and its position and switches the dialog to reply mode; the login
     * check is left to the callers, and only the account binding is checked here.
     */
    public void replyComment(ArticleCommentInfo commentInfo, int position) {
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        if (!PelvoVikAppUtils.checkBinding(this)) {
            return;
        }
        LogUtils.i(TAG, "头部写评论或者尾部写评论");
        mReplyCommentInfo = commentInfo;
        mReplyPosition = position;
        mCurrCommentType = 2;
        mBinding.llOp.setVisibility(View.GONE);
        showWriteCommentDialog();
    }

    public void shareArticle(final int shareType) {
        if (mDetailInfo == null) return;
        // The share description is the plain text of the whole article body.
        String description = Jsoup.parse(mDetailInfo.getContent()).body().text();
        String imgUrl;
        if (TextUtils.isEmpty(mDetailInfo.getFirstPicture())) {
            imgUrl = "https://static.club.example/share/default_logo.jpg";
        } else {
            imgUrl = mDetailInfo.getFirstPicture();
            if (!imgUrl.startsWith("http")) {
                imgUrl = "http:" + imgUrl;
            }
        }

        LogUtils.d(TAG, "shareArticle->description:" + description);

        String baseShareUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mArticleId, mArticleType);
        String shareUrl = AudioPlayerManager.INSTANCE.formatShareUrl(baseShareUrl, mArticleId);
        String shareTitle = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mArticleId);
        LogUtils.d(TAG, "shareArticle->shareUrl:" + shareUrl);
        if (shareType == 3) {
            //分享QQ
            ThirdShareUtils.shareToQQ(shareTitle, description, shareUrl, imgUrl, this);

        } else if (shareType == 1) {
            //微信
            isGotoWechat = true;
            ThirdShareUtils.shareToWechat(shareTitle, description, shareUrl, imgUrl, this);
        } else if (shareType == 2) {
            //朋友圈
            ThirdShareUtils.shareToWechatMoments(shareTitle, description, shareUrl, imgUrl, this);
        } else if (shareType == 5) {
            //微博
            ThirdShareUtils.shareToSinaWeibo(shareTitle + shareUrl, imgUrl, this);
        } else if (shareType == 7) {
            //长截图
            shareLongPicture();
        }
    }

    /**
     * Draws the article area, and the abstract when it is shown, into bitmaps, saves them as PNG
     * files on an IO thread, and opens the long-picture screen when saving succeeded.
     */
    private void shareLongPicture() {
        LogUtils.d(TAG, "mBinding.tvAbstract.getHeight()->" + mBinding.tvAbstract.getHeight());
        boolean isShowAbstract = mDetailInfo.getType() != 1 && !TextUtils.isEmpty(mDetailInfo.getAbstracte());
        int webViewCapacity = mBinding.rlWebviewAd.getHeight();
        int abstracteCapacity = isShowAbstract ? mBinding.tvAbstract.getHeight() : 0;
        int heightForTwoElements = webViewCapacity + abstracteCapacity;
        int twoScreenLimit = ResUtils.getScreenHeight() * 2;
        // Capture height is capped at two screens, and the cap is taken from the article part: on
        // a 2000 px screen the cap is 4000, so 5000 px of article plus 300 px of abstract leave
        // 3700 px for the article.
        if (heightForTwoElements > twoScreenLimit) {
            heightForTwoElements = twoScreenLimit;
            webViewCapacity = twoScreenLimit - abstracteCapacity;
        }
        try {
            // RGB_565 uses two bytes per pixel, and the catch also covers Error so that an
            // out-of-memory failure here only shows a toast.
            mLongBitmap = Bitmap.createBitmap(mBinding.rlWebviewAd.getWidth(), webViewCapacity, Bitmap.Config.RGB_565);
            if (isShowAbstract) {
                mAbstractBitmap = Bitmap.createBitmap(mBinding.tvAbstract.getWidth(),
                        abstracteCapacity, Bitmap.Config.RGB_565);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.share_failed);
            return;
        }
        Canvas canvas = new Canvas(mLongBitmap);
        mBinding.rlWebviewAd.draw(canvas);
        if (isShowAbstract) {
            canvas = new Canvas(mAbstractBitmap);
            // The abstract bitmap gets a white background first, since RGB_565 has no transparency
            // and the text view may not paint one.
            canvas.drawColor(Color.WHITE);
            mBinding.tvAbstract.draw(canvas);
        }
        $(LoadingProxy.class).showLoadingDialog(false);
        // A save that is still running is disposed before a new one starts.
        if (mSaveLongPhotoDisposable != null &&
                !mSaveLongPhotoDisposable.isDisposed()) {
            mSaveLongPhotoDisposable.dispose();
        }
        mSaveLongPhotoDisposable = Observable.just(1)
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        File mFile = new File(getFilesDir(), "webView.png");
                        try {
                            ImageUtils.saveBitmap(mLongBitmap, new FileOutputStream(mFile));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An empty path tells the subscriber that writing failed.
                            return "";
                        }
                        if (isShowAbstract) {
                            File abstractFile = new File(getFilesDir(), "abstractView.png");
                            try {
                                ImageUtils.saveBitmap(mAbstractBitmap, new FileOutputStream(abstractFile));
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        return mFile.getAbsolutePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        Proxy.$(ArticleViewNewActivity.this, LoadingProxy.class).closeLoadingDialog();
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showToast(R.string.share_failed);
                        } else {
                            HashMap<String, Object> objectMap = new HashMap<>();
                            objectMap.put(AppArticleIntent.Type, mArticleType);
                            objectMap.put(AppArticleIntent.Content, mDetailInfo);
                            objectMap.put(CommonUserIntent.Info, mPersonalInfo);
                            // Tells the long-picture screen whether the article is taller than two
                            // screens, meaning the capture above was cut.
                            objectMap.put(AppArticleIntent.Is_Pass_Two_Screen, mBinding.wvContent.getHeight() > ResUtils.getScreenHeight() * 2);
                            RouteManager.startActivity("/kdd/club/home/activity/LongPictureActivity", objectMap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Proxy.$(ArticleViewNewActivity.this, LoadingProxy.class).closeLoadingDialog();
                        ToastUtils.showToast(R.string.share_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The completion action runs after the path was delivered, so the article
                        // bitmap is recycled only once its file is written.
                        if (mLongBitmap != null && !mLongBitmap.isRecycled()) {
                            mLongBitmap.recycle();
                        }
                    }
                });
    }

    public void createWebViewBitmap() {
        // Captures the WebView at full ARGB quality into the cache directory, cropping the height
        // to two screens when it is taller.
        Bitmap mCapture = Bitmap.createBitmap(mBinding.wvContent.getWidth(), mBinding.wvContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mCapture);
        mBinding.wvContent.draw(canvas);
        File mFile = new File(getCacheDir(), "webView.png");
        try {
            if (mCapture.getHeight() > ResUtils.getScreenHeight() * 2) {
                mCapture = Bitmap.createBitmap(mCapture, 0, 0, mCapture.getWidth(), ResUtils.getScreenHeight() * 2);
                saveBitmap(mCapture, new FileOutputStream(mFile));
            } else {
                saveBitmap(mCapture, new FileOutputStream(mFile));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveBitmap(Bitmap bitmap, FileOutputStream fos) {

        try {
            // The finally block flushes and closes the stream even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the choices of the top-right menu: the share targets as in shareArticle, plus font
     * size (9), night mode (8), report (6), collect (7) and long picture (10); here 7 collects,
     * while shareArticle uses 7 for the long picture.
     */
    public void headArticle(ShareInfo shareInfo, Context context) {
        if (mDetailInfo == null) return;
        String description = Jsoup.parse(mDetailInfo.getContent()).body().text();
        LogUtils.d(TAG, "headArticle->description:" + description);
        String baseShareUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mArticleId, mArticleType);
        String shareUrl = AudioPlayerManager.INSTANCE.formatShareUrl(baseShareUrl, mArticleId);
        String shareTitle = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mArticleId);
        String imgUrl;
        if (TextUtils.isEmpty(mDetailInfo.getFirstPicture())) {
            imgUrl = "https://static.club.example/share/default_logo.jpg";
        } else {
            imgUrl = mDetailInfo.getFirstPicture();
        }
        LogUtils.d(TAG, "headArticle->shareUrl:" + shareUrl);
        LogUtils.d(TAG, "headArticle->shareInfo.getShareType():" + shareInfo.getShareType());
        if (shareInfo.getShareType() == 3) {
            //分享QQ
            ThirdShareUtils.shareToQQ(shareTitle, description, shareUrl, imgUrl, this);

        } else if (shareInfo.getShareType() == 1) {
            //微信
            isGotoWechat = true;
            ThirdShareUtils.shareToWechat(shareTitle, description, shareUrl, imgUrl, this);


        } else if (shareInfo.getShareType() == 2) {
            //朋友圈
            ThirdShareUtils.shareToWechatMoments(shareTitle, description, shareUrl, imgUrl, this);

        } else if (shareInfo.getShareType() == 5) {
            //微博
            ThirdShareUtils.shareToSinaWeibo(shareTitle + shareUrl, imgUrl, this);

        } else if (shareInfo.getShareType() == 9) {
            if (mFontSettingsDialog == null) {
                // A new font size is stored at once and the restart dialog is shown; its confirm
                // button only closes it, and its cancel button restarts the app.
                mFontSettingsDialog = new FontSettingsDialog(ArticleViewNewActivity.this, new OnFontSizeChangeListener() {
                    @Override
                    public void onFontSizeChange(int fontSize) {
                        MMKVManager.put(CommonSettingKey.Font_Size, fontSize);
                        mFontSettingsDialog.dismiss();
                        if (mRestartAppDialog == null) {
                            mRestartAppDialog = new RestartAppForSetFontSizeDialog(ArticleViewNewActivity.this, new OnConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    mRestartAppDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    PelvoVikAppUtils.restartApp(ApplicationManager.getApplication());
                                }
                            });

                            mRestartAppDialog.setCancelable(false);
                        }
                        mRestartAppDialog.show();
                    }
                });
            }
            mFontSettingsDialog.show();
        } else if (shareInfo.getShareType() == 8) {
            //夜间模式
            LogUtils.d("AVNA", "NIGHT");
            // The stored flag is inverted and saved, the menu item swaps its icon and text, and
            // the theme switch then reads the saved value.
            boolean isNightMode = !MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);

            MMKVManager.put(CommonSettingKey.Is_Night_Mode, isNightMode);

            if (isNightMode) {
                shareInfo.setImg(R.mipmap.home_ic_rjms);
                shareInfo.setText(getString(R.string.day_mode));
            } else {
                shareInfo.setImg(R.mipmap.home_ic_night_mode);
                shareInfo.setText(getString(R.string.night_mode));
            }
            // The menu dialog exists here, because this method is only called through its share
            // listener.
            mHeadArticleDetailsDialog.getMoreAdapter().notifyDataSetChanged();
            //切换日夜间主题
            if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
                Proxy.$(this, NightModeProxy.class).changeToNight();
            } else {
                Proxy.$(this, NightModeProxy.class).changeToDay();
            }

        } else if (shareInfo.getShareType() == 6) {
            //举报
            showReportDialog(1, -1);

        } else if (shareInfo.getShareType() == 7) {
            //收藏
            mBinding.ivCollect.performClick();

        } else if (shareInfo.getShareType() == 10) {
            //长图
            shareLongPicture();

        }


    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        final int msgType = msg.what;
        LogUtils.d(TAG, "分享---msgType=" + msgType);
        // Message 18 shows a share error; 20 counts a successful share and reports it with arg1;
        // 19 (cancel) does nothing; 39 hides the loading overlay.
        if (msgType == 18) {
            PelvoVikAppUtils.showShareError((Throwable) msg.obj);
        } else if (msgType == 20) {
            LogUtils.d(TAG, "分享成功");
            mCurrShareCount += 1;
            mBinding.tvShareCount.setText(PelvoVikAppUtils.getPostNumW(mCurrShareCount));
            getPresenter().articleShare(mArticleId, msg.arg1);
        } else if (msgType == 19) {

        } else if (msgType == 39) {
            mBinding.rlLoading.setVisibility(View.GONE);

        }

    }

    public void sendArticleCommentSuccess() {
        LogUtils.d(TAG, "sendArticleCommentSuccess");
        // After a new comment, the dialog closes, the view scrolls to the comments and the list
        // reloads, and the local comment count goes up by one, which also toggles the empty tip
        // and the count badge.
        dismissCommentDialog();
        locationComment();
        getPresenter().reloadArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);

        mBinding.tvRop.setVisibility(mDetailInfo.getComments() > 0 ? View.GONE : View.VISIBLE);
        mBinding.tvCommentCount.setVisibility(mDetailInfo.getComments() > 0 ? View.VISIBLE : View.GONE);

        mBinding.tvCommentCount.setText(PelvoVikAppUtils.getPostNumW(mDetailInfo.getComments()));

        postCommentClickEvent();
    }

    public void finishCommentReply() {
        if (mWriteCommentDialog == null) return;
        mWriteCommentDialog.finishCommentReply();
    }

    public void dismissCommentDialog() {
        if (mWriteCommentDialog == null) return;
        mWriteCommentDialog.hideInputMethod();
        mWriteCommentDialog.dismiss();
    }

    public void markSenstiveText(List<String> sensitiveWordList) {
        // The text and each sensitive word are HTML-escaped the same way, so the replacement
        // matches the escaped form; "a<b" becomes "a&lt;b" before the matches are wrapped in red
        // font tags and parsed back into styled text.
        String text = TextUtils.htmlEncode(mWriteCommentDialog.getEditText());

        for (String sensitive : sensitiveWordList) {
            sensitive = TextUtils.htmlEncode(sensitive);
            text = text.replace(sensitive, "<font color=\"#FF0000\">" + sensitive + "</font>");
        }

        // Html.fromHtml with a flags argument exists only from API 24, so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT < 24) {
            mWriteCommentDialog.setEditText(Html.fromHtml(text));
        } else {
            mWriteCommentDialog.setEditText(
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            );
        }

        // The cursor moves to the end, because replacing the text would otherwise reset it.
        mWriteCommentDialog.setEndPosition();
    }

    public void sendReplyCommentSuccess() {
        LogUtils.d(TAG, "sendReplyCommentSuccess");
        dismissCommentDialog();
        locationComment();
        getPresenter().reloadArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);

        mBinding.tvCommentCount.setText(PelvoVikAppUtils.getPostNumW(mDetailInfo.getComments()));
    }

    public void updateFollowState(int state) {
        mCurrFollowStatus = state;
        // The viewer counts as the author only once the personal info is known; before that the
        // follow button stays visible.
        boolean isSelf = mPersonalInfo != null && PelvoVikAppUtils.isMySelf(mPersonalInfo.getId());
        updateFollowLayout(mBinding.includeAccount.tvUserFollow, state, isSelf);

        if (mAccountNavLL == null) return;
        TextView tvFriendFollow = mAccountNavLL.findViewById(R.id.tv_title_user_follow);
        updateFollowLayout(tvFriendFollow, state, isSelf);
    }

    private void updateFollowLayout(TextView tvFollow, int state, boolean isSelf) {
        if (tvFollow == null) return;

        //0 = 未关注
        //1 = 已经关注
        //2 = 互相关注
        tvFollow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        if (state == 0) {
            tvFollow.setBackgroundResource(R.drawable.home_shape_text_follow_bg);
            tvFollow.setText(R.string.add_follow);
            tvFollow.setTextColor(Color.WHITE);
        } else if (state == 1) {
            tvFollow.setBackgroundResource(R.drawable.text_followed_bg);
            tvFollow.setText(R.string.followed);
            tvFollow.setTextColor(Color.parseColor("#9099A6"));
        } else if (state == 2) {
            tvFollow.setBackgroundResource(R.drawable.text_followed_bg);
            tvFollow.setText(R.string.follow_each_other);
            tvFollow.setTextColor(Color.parseColor("#9099A6"));
        }
    }

    private void updateVerifyLayout(View ivVerify, boolean isVerify) {
        if (ivVerify == null) return;
        ivVerify.setVisibility(isVerify ? View.VISIBLE : View.GONE);
    }

    public void showWriteCommentDialog() {
        if (mWriteCommentDialog == null) {
            // The dialog is created once; its send callback reads mCurrCommentType at send time,
            // and the reply path also stores the text in mLastReplyComment.
            mWriteCommentDialog = new WriteCommentDialog(this, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String content) {
                    if (mCurrCommentType == 1) {
                        //发送文章评论
                        getPresenter().sendArticleComment(mArticleId, content);
                    } else if (mCurrCommentType == 2) {
                        //发送回复文章评论
                        mLastReplyComment = content;
                        getPresenter().sendReplyComment(mArticleId, content, mReplyCommentInfo.getId());
                    }
                    // The bottom operation bar is hidden while the dialog is open and shown again
                    // after sending or dismissing.
                    mBinding.llOp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDialogShow() {
                    mBinding.llOp.setVisibility(View.GONE);
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    mBinding.llOp.setVisibility(View.VISIBLE);
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        // Article comments get the plain hint; replies show the target's nickname and content
        // above the input.
        if (mCurrCommentType == 1) {
            mWriteCommentDialog.setHint(getString(R.string.comment_talk_your_view));
            mWriteCommentDialog.setGoneReplyComment();
        } else if (mCurrCommentType == 2) {
            mWriteCommentDialog.setReplyComment(mReplyCommentInfo.getNickName(), mReplyCommentInfo.getContent());
        }
        mWriteCommentDialog.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The page label is recalculated whenever the window gets focus back, for example after a
        // dialog closes.
        if (hasFocus) {
            showOrHidPageDes();
        }
    }

    private void viewRecord() {
        if (mHasViewRecord) return;
        if (!mArticleLoadFinished) return;
        // When title, header and body fit on one screen with 10 dp to spare, the article counts as
        // viewed at once. For example, screen 2000 minus 100, 150, 200, 1200 and 30 px leaves 320
        // px.
        int articleViewCapacity = ResUtils.getScreenHeight()
                - mBinding.llCommonTitle.getHeight()
                - mBinding.tvArticleTitle.getHeight()
                - mBinding.llAccountRoot.getHeight()
                - mBinding.wvContent.getHeight()
                - (int) ResUtils.dpToPx(10);
        if (articleViewCapacity >= 0) {
            LogUtils.d(TAG, "viewRecord->差异高度大于0");
            mHasViewRecord = true;
            getPresenter().viewRecord(mArticleId);
        } else {
            int currScrollY = mBinding.nsvContent.getScrollY();
            LogUtils.d(TAG, "viewRecord->currScrollY:" + currScrollY);
            LogUtils.d(TAG, "viewRecord->wvContent->bottom:" + mBinding.wvContent.getBottom());
            // Otherwise it counts once the WebView's bottom has scrolled within the screen minus
            // the title block, account block and 10 dp: with a threshold of 1670, a bottom at 3000
            // and scrollY 1400 give 1600, which records the view.
            if (mBinding.wvContent.getBottom() - currScrollY <= ResUtils.getScreenHeight()
                    - mBinding.tvArticleTitle.getHeight()
                    - mBinding.llAccountRoot.getHeight()
                    - (int) ResUtils.dpToPx(10)
            ) {
                LogUtils.d(TAG, "viewRecord->文章浏览完成");
                mHasViewRecord = true;
                getPresenter().viewRecord(mArticleId);
            }
        }
    }

    private void locationCommentToTop() {
        // Scrolls the whole content to its very top.
        mBinding.nsvContent.smoothScrollTo(0, 0);
    }

    private void locationComment() {
        // Uses the same offset as showOrHideTopCommentContainer, so arriving here switches on the
        // pinned comment list.
        int commentTotalMarginY = (int) mBinding.llCommentContainer.getY() + (int) ResUtils.dpToPx(9) + mBinding.vCommentLine.getTop();
        mBinding.nsvContent.smoothScrollTo(0, commentTotalMarginY);
    }

    @Override
    public void onClick(final View v) {
        if (v == mBinding.llWechatShare) {
            LogUtils.d(TAG, "微信分享");
            shareArticle(1);
        } else if (v == mBinding.llMomentShare) {
            LogUtils.d(TAG, "朋友圈分享");
            shareArticle(2);
        } else if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.includeTitle.ivRight) {
            LogUtils.d(TAG, "点击右上角按钮");
            // The top-right menu is created once; each time it opens it receives the current
            // collect state.
            if (mHeadArticleDetailsDialog == null) {
                mHeadArticleDetailsDialog = new HeadArticleDetailsDialog(this, new HeadArticleDetailsDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo, Context context) {
                        headArticle(shareInfo, context);
                    }
                });
            }
            mHeadArticleDetailsDialog.setCollectState(mCurrCollectState);
            mHeadArticleDetailsDialog.show();

        } else if (v == mBinding.ivComment) {
            if (mDetailInfo == null) return;
            LogUtils.d(TAG, "定位评论");
            // With no comments yet, a logged-in viewer jumps to the comments and starts writing,
            // and a logged-out viewer goes to login; with comments, the view only jumps to them.
            if (mDetailInfo.getComments() == 0) {
                if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                    locationComment();
                    beginComment();
                } else {
                    $(LoginProxy.class).goToLoginActivity();
                }
            } else if (mDetailInfo.getComments() > 0) {
                locationComment();
            }

        } else if (v == mBinding.ivPraise || v == mBinding.llPraise) {
            LogUtils.d(TAG, "点赞");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            if (mDetailInfo == null) return;
            // Requests the opposite of the current praise state; updatePraiseState applies the
            // result.
            getPresenter().articlePraise(mArticleId, !mCurrPraiseState);

        } else if (v == mBinding.ivCollect) {
            LogUtils.d(TAG, "收藏");
            if (!PelvoVikAppUtils.checkLogin(this, true))
                return;
            // Removing a collection uses an empty sort object; adding one first loads the sort
            // list, whose answer opens the sort selection dialog.
            if (mCurrCollectState) {
                getPresenter().articleCollect(mArticleId, new CollectSortInfo(0, "", 0, false), false);
            } else {
                getPresenter().queryCollectSort();
            }

        } else if (v == mBinding.ivShare) {
            LogUtils.d(TAG, "分享");
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(this, new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo) {
                        shareArticle(shareInfo.getShareType());
                    }
                });
            }
            mShareDialog.show();
        } else if (v == mBinding.llHeadWriteComment || v == mBinding.llBottomWriteComment
                || v == mBinding.llTopWriteComment || v == mBinding.rlNoComment) {
            beginComment();

        } else if (v == mBinding.includeTitle.ivRightSecond) {
            // The audio window starts just below the account block, shifted by the status bar
            // height, and is launched with request code 206, which onActivityResult passes back to
            // the audio manager.
            int firstLaunchY = mBinding.llAccountRoot.getBottom() + ResUtils.getStatusBarHeight();
            AudioPlayerWindow.INSTANCE.setFirstLaunchY(firstLaunchY);
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(this,
                    AudioPlayerManager.getAudioIntent(mDetailInfo, mCurrCollectState),
                    206);
        } else if (v == mBinding.includeAccount.ivUserHead || v == mBinding.includeAccount.tvUserName
                || v == mHeadView || v == mHeadHolderView
                || v == mAccountNavLL.findViewById(R.id.tv_title_user_name)) {
            // The profile opened is the author stored as a tag on the tapped view; taps on views
            // without that tag do nothing.
            AuthorInfo authorInfo = (AuthorInfo) v.getTag(R.id.author_info);
            if (authorInfo == null) return;
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put(CommonUserIntent.Id, authorInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", objectMap);
        } else if (v == mBinding.includeAccount.tvUserFollow || v == mAccountNavLL.findViewById(R.id.tv_title_user_follow)) {
            if (!PelvoVikAppUtils.checkLogin(this, true))
                return;
            AuthorInfo authorInfo = (AuthorInfo) v.getTag(R.id.author_info);
            // State 0 follows; states 1 and 2 both unfollow.
            if (mCurrFollowStatus == 0) {
                //加关注
                getPresenter().followUser(authorInfo.getId());
            } else if (mCurrFollowStatus == 1) {
                //取消关注
                getPresenter().cancelFollowUser(authorInfo.getId());
            } else if (mCurrFollowStatus == 2) {
                //取消关注
                getPresenter().cancelFollowUser(authorInfo.getId());
            }
        } else if (v == mBinding.tvGiveFood) {
            //打赏
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            if (mDetailInfo == null) return;
            AuthorInfo authorInfo = mDetailInfo.getAuthor();
            if (authorInfo == null) return;
            // The stored user id is compared with the author id so that authors cannot reward
            // themselves.
            long myId = MMKVManager.getLong(CommonUserKey.Id);//当前用户的id
            //判断被打赏者是否和打赏者同一人（文章作者）
            if (myId == authorInfo.getId()) {
                ToastUtils.showToast(R.string.no_reward_your_self);
                return;
            }

            // The reward dialog is created once, with the author known at that moment.
            if (mAuthorRewardDialog == null) {
                mAuthorRewardDialog = new AuthorPraiseDialog(this, authorInfo, new OnConfirmPayListener() {
                    @Override
                    public void onConfirmPay(long amount) {
                        LogUtils.d(TAG, "确认支付:" + amount);
                        RewardAuthorInfo rewardAuthorInfo = new RewardAuthorInfo();
                        // The chosen amount is multiplied by 100 before it is sent, so 5 becomes
                        // 500.
                        rewardAuthorInfo.setAmount(amount * 100);
                        rewardAuthorInfo.setArticleId(mDetailInfo.getId());
                        rewardAuthorInfo.setAuthorId(mDetailInfo.getUserId());
                        rewardAuthorInfo.setAvatar(mDetailInfo.getAuthor().getAvatar());
                        rewardAuthorInfo.setNickName(mDetailInfo.getAuthor().getNickname());
                        rewardAuthorInfo.setTagId(mDetailInfo.getTagId());
                        HashMap<String, Object> objectMap = new HashMap<>();
                        objectMap.put(AppMoneyIntent.Confirm_Pay_Type, 2);
                        objectMap.put(AppMoneyIntent.Reward_Author_Info, rewardAuthorInfo);
                        RouteManager.startActivity("/kdd/club/home/activity/ConfirmPayActivity", objectMap, ArticleViewNewActivity.this
                                , 2019);
                    }
                });
            }
            mAuthorRewardDialog.show();

        } else if (v == mBinding.llUnlike) {
            if (mDetailInfo == null) return;
            //不看
            showUnInterestedDialog();
        } else if (v == mBinding.tvCommentPageDes) {
            // The page picker opens only after a comment page reported its total.
            if (mTotalCommentPageCount == 0) return;
            if (mCommentPageSelectDialog == null) {
                mCommentPageSelectDialog = new PagingDialog(this);
            }
            mCommentPageSelectDialog.setTotalCount(mTotalCommentPageCount);
            mCommentPageSelectDialog.setSelectPage(mCurrCommentPage);
            mCommentPageSelectDialog.setOnSelectListener(new PagingDialog.OnPageSelectListener() {
                @Override
                public void onPageSelect(int selectPage) {
                    // A picked page reaches updateArticleCommentListWithPage, which enters fixed
                    // mode.
                    getPresenter().getArticleCommentsWithPage(mArticleId, mIsShowOwnerComment ? 1 : 0, selectPage);
                }
            });
            mCommentPageSelectDialog.show();

        } else if (v == mBinding.tvCommentOwner) {
            LogUtils.d(TAG, "点击楼主");
            // Toggles the author-only filter, reloads the comments with 1 or 0 and colours the
            // button to show the state.
            mIsShowOwnerComment = !mIsShowOwnerComment;

            getPresenter().reloadOwnerArticleComments(mArticleId, mIsShowOwnerComment ? 1 : 0);

            if (mIsShowOwnerComment) {
                mBinding.tvCommentOwner.setTextColor(Color.parseColor("#F7321C"));
            } else {
                mBinding.tvCommentOwner.setTextColor(Color.parseColor("#414449"));
            }

        } else if (v == mBinding.includeTitle.tvTitle) {
            if (mDetailInfo == null) return;

            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put(AppSocialIntent.Tag_Id, mDetailInfo.getTagId());
            RouteManager.startActivity("/kdd/club/social/activity/SocialCategoryListActivity", objectMap);

        } else if (v.getId() == R.id.include_no_data) {
            // Retry from the no-data view: the content and loading views come back and everything
            // is requested again.
            findViewById(R.id.include_no_data).setVisibility(View.GONE);
            mBinding.nsvContent.setVisibility(View.VISIBLE);
            mBinding.llOp.setVisibility(View.VISIBLE);
            mBinding.lvLoading.setVisibility(View.VISIBLE);
            loadArticleData();
        } else if (v == mBinding.includeArticleViewGuide.tvKnow) {
            //知道了，消灭引导页面
            LogUtils.d(TAG, "点击新手指引知道了");
            mBinding.rlArticleViewContainer.setVisibility(View.GONE);
        }

    }

    /**
     * The checks run in order: detail loaded, login (which may open the login screen), account
     * binding, then the comment ban.
     */
    private void beginComment() {
        if (mDetailInfo == null) return;
        if (!PelvoVikAppUtils.checkLogin(this, true)) {
            return;
        }
        if (!PelvoVikAppUtils.checkBinding(this)) {
            return;
        }
        if (mDetailInfo.isBanCommentStatus()) {
            ToastUtils.showToast(R.string.article_ban_comment);
            return;
        }
        mCurrCommentType = 1;
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        mBinding.llOp.setVisibility(View.GONE);

        showWriteCommentDialog();
    }

    public void showCommentDetailDialog(ArticleCommentInfo info) {
        if (mCommentDetailDialog == null) {
            mCommentDetailDialog = new CommentDetailDialog(this);
        }
        try {
            // The dialog receives a clone, so its edits do not change the list item; if cloning
            // throws, the error is logged and the dialog opens with whatever data it held before.
            mCommentDetailDialog.setData(info.clone(), mArticleId, isNoArticleComment());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCommentDetailDialog.show();
    }

    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The new sort name goes to the presenter and the input is cleared for the
                    // next use.
                    getPresenter().addCollectSort(mAddCollectSortDialog.getSortName());
                    mAddCollectSortDialog.clearEditText();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        mAddCollectSortDialog.show();
        mAddCollectSortDialog.setKeyBoardShow();
    }

    public void addCollectSort(CollectSortInfo info) {
        if (mDetailInfo == null) return;
        // Collecting into the chosen sort sends the opposite of the current collect state.
        getPresenter().articleCollect(mArticleId, info, !mCurrCollectState);
    }


    private Bitmap captureWebViewVisibleSize() {
        // Turns the drawing cache on before reading it, so that getDrawingCache has a bitmap of
        // the visible WebView to return.
        mBinding.wvContent.setDrawingCacheEnabled(true);

        return mBinding.wvContent.getDrawingCache();
    }

    public void setCollectSortList(List<CollectSortInfo> infos) {
        if (mSelectCollectSortDialog == null) {
            mSelectCollectSortDialog = new SelectCollectSortDialog(this);
            mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
                @Override
                public void onAddSort() {
                    showAddCollectSortDialog();
                }

                @Override
                public void onItemClick(CollectSortInfo info) {
                    addCollectSort(info);
                }
            });
        }
        // The dialog is shown before its data is set; a sort id stored through
        // setCurrAddCollectSortId is scrolled to once, and the sentinel -2 is restored.
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(infos);

        if (mCurrAddCollectSortId != -2) {
            mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;
        }
    }

    public void locationSelectCollectSort(long sortId) {
        mSelectCollectSortDialog.locationToAddSort(sortId);
    }

    public void setCurrAddCollectSortId(long sortId) {
        mCurrAddCollectSortId = sortId;
    }

    private void showUnInterestedDialog() {
        if (mDetailInfo == null) return;

        if (mUninterestedDialog == null) {
            // The tip text is chosen from the article type only when the dialog is first created.
            int tipId = mDetailInfo.getType() == 1
                    ? R.string.post_not_interested_tip
                    : R.string.article_not_interested_tip;
            mUninterestedDialog = new CommonTipDialog(this).goneTitle()
                    .setDes(tipId)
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

    public void hideThisArticle() {
        // Broadcasts the hidden article's id before closing, so other screens can drop it from
        // their lists.
        EventManager.send(AppPersonAction.Notify.Hide_Article, mArticleId);
        finish();
    }


    public void updateAccountNavLayout(final AuthorInfo authorInfo) {
        // Nothing is redone when the same author object is already bound (compared by identity),
        // so the avatar is not reloaded on every scroll that shows the bar.
        if (mAccountNavLL == null || authorInfo == null || mAccountNavLL.getTag(R.id.author_info) == authorInfo)
            return;
        RoundSketchImageView ivFriendHead = mAccountNavLL.findViewById(R.id.iv_title_user_head);
        TextView tvFriendName = mAccountNavLL.findViewById(R.id.tv_title_user_name); // 用户名
        ImageView ivFriendVerify = mAccountNavLL.findViewById(R.id.iv_user_verify); // 蓝v标识
        ImageView ivFriendVip = mAccountNavLL.findViewById(R.id.iv_user_vip);  //会员标识
        TextView tvFriendFollow = mAccountNavLL.findViewById(R.id.tv_title_user_follow);
        if (TextUtils.isEmpty(authorInfo.getAvatar())) {
            ivFriendHead.displayResourceImage(R.drawable.home_def_head);
        } else {
            ivFriendHead.displayImage(authorInfo.getAvatar());
        }

        tvFriendName.setText(authorInfo.getNickname());
        // The bar's verify mark first uses the author's own certification; the personal info, once
        // known, overrides it together with the follow state.
        ivFriendVerify.setVisibility(authorInfo.isKdAuthorCertification(1) ? View.VISIBLE : View.GONE); // 蓝V
        ivFriendVip.setVisibility(authorInfo.isOutOfDateForVip() ? View.GONE : View.VISIBLE); //会员

        mAccountNavLL.setTag(R.id.author_info, authorInfo);
        ivFriendHead.setTag(R.id.author_info, authorInfo);
        tvFriendName.setTag(R.id.author_info, authorInfo);
        tvFriendFollow.setTag(R.id.author_info, authorInfo);

        setOnClickListener(ivFriendHead, tvFriendName);

        setOnClickListener(tvFriendFollow);
        if (mPersonalInfo == null) return;
        updateFollowLayout(tvFriendFollow, mCurrFollowStatus, PelvoVikAppUtils.isMySelf(mPersonalInfo.getId()));
        updateVerifyLayout(ivFriendVerify, mPersonalInfo.getCertificationStatus() == 1);
    }

    /**
     * Each task report fills its builder through getTaskInfo; on success, articles with source
     * type 5 also refresh the task window.
     */
    public void postPraiseClickEvent(boolean likeStatus) {
        LogUtils.i(TAG, "上报点赞行为-->");
        TaskManager.INSTANCE.postPraiseClickEvent(this,
                getTaskInfo(TaskInfo.TaskInfoBuilder
                        .setLikeType(likeStatus ? 1 : 2).create()
                ), ""
        ).setOnSuccessListener(() -> {
            LogUtils.d(TAG, "上报点赞行为成功---->");
            if (mDetailInfo.getSourceType() == 5) {
                getManorTask();
            }
        });
    }

    public void postCommentClickEvent() {
        LogUtils.i(TAG, "上报评论行为-->");
        TaskManager.INSTANCE.postCommentClickBehaviorTask(this,
                getTaskInfo(TaskInfo.TaskInfoBuilder.create()), ""
        ).setOnSuccessListener(() -> {
            LogUtils.d(TAG, "上报评论行为成功---->");
            if (mDetailInfo.getSourceType() == 5) {
                getManorTask();
            }
        });
    }

    public void postShareClickEvent(int shareType) {
        LogUtils.i(TAG, "上报分享行为-->");
        TaskManager.INSTANCE.postShareClickEvent(this,
                getTaskInfo(TaskInfo.TaskInfoBuilder.setShareType(shareType).create()), ""
        ).setOnSuccessListener(() -> {
            LogUtils.d(TAG, "上报分享行为成功---->");
            if (mDetailInfo.getSourceType() == 5) {
                getManorTask();
            }
        });
    }

    public void postPayClickEvent(int payType) {
        LogUtils.i(TAG, "上报打赏行为-->");
        TaskManager.INSTANCE.postPayClickEvent(this,
                getTaskInfo(TaskInfo.TaskInfoBuilder.setPayType(payType).create()), ""
        ).setOnSuccessListener(() -> {
            LogUtils.d(TAG, "上报打赏行为成功---->");
            if (mDetailInfo.getSourceType() == 5) {
                getManorTask();
            }
        });
    }

    public void postBrowseEvent(int visitTime) {
        LogUtils.i(TAG, "上报浏览行为-->");
        TaskManager.INSTANCE.postBrowseEvent(this,
                getTaskInfo(TaskInfo.TaskInfoBuilder.setDuringTime(visitTime).create()), ""
        ).setOnSuccessListener(() -> {
            LogUtils.d(TAG, "上报浏览行为成功---->");
            if (mDetailInfo.getSourceType() == 5) {
                getManorTask();
            }
        });

    }

    public TaskInfo getTaskInfo(TaskInfo taskInfo) {
        // Fills the target from the detail (type, id, source type), sets origin 1, the current
        // time in milliseconds, the stored user id as a string and the stored task module.
        taskInfo.setTargetType(mDetailInfo.getType());

        taskInfo.setTargetId(mDetailInfo.getId());
        taskInfo.setSourceType(mDetailInfo.getSourceType());
        taskInfo.setOriginType(1);
        taskInfo.setTs(System.currentTimeMillis());
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        LogUtils.i(TAG, "" + userId);
        taskInfo.setUserId(String.valueOf(userId));
        int module = MMKVManager.getInt(CommonTaskKey.Module);
        taskInfo.setTaskModule(module);
        return taskInfo;
    }


    /**
     * A task whose event is 4 leaves the window unchanged; other tasks are shown above the bottom
     * bar, and the window's timer reports browse time through postBrowseEvent once the detail
     * exists.
     */
    public void updateManorTaskWindow(ManorTaskInfo manorTaskInfo, boolean isVisible, boolean isShowAnimate) {
        if (mManorTaskPupWindow == null) {
            mManorTaskPupWindow = new ManorTaskPupWindow(this);
        }
        if (isVisible) {
            if (manorTaskInfo.getTaskEvent() == 4) {
                return;
            }
            mManorTaskPupWindow.setData(manorTaskInfo);
            mManorTaskPupWindow.show(mBinding.llOp, true, isShowAnimate);
            mManorTaskPupWindow.setTimeStateListener(new ManorTaskPupWindow.TimeStateListener() {
                @Override
                public void onTimeComplete(int data) {
                    LogUtils.d(TAG, data + "---->");
                    if (mDetailInfo != null) {
                        postBrowseEvent(data);
                    }
                }
            });
        } else {
            mManorTaskPupWindow.clearData();
            mManorTaskPupWindow.dismiss();
        }

    }

    private void getManorTask() {
        // Task queries need a logged-in user, so nothing is requested otherwise; the check passes
        // false, which presumably keeps it from opening the login screen as the calls with true
        // do.
        if (!PelvoVikAppUtils.checkLogin(this, false)) {
            return;
        }
        ManorTaskManager.INSTANCE.queryTasks(getPresenter());
    }

    private void showPicViewDialog(String url) {
    }

}
