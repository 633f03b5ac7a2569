/*
 * Shows one article's detail screen. initLayout reads the article id, type and category from the
 * host activity's intent, so it must run before initData, which sends those values to the
 * presenter to request the detail, the recommendations and the first comment page. The presenter's
 * results come back through the public update and show methods: updateArticleInfo fills the web
 * view and header, and the other methods adjust the praise, collect, follow and comment widgets.
 * The mCurr* fields hold local copies of the counts and states, which change by one per action
 * instead of being fetched again. ShareSDK callbacks are turned into handler messages and finished
 * in onHandler. The web view renders an HTML string and exposes a JavaScript bridge named "app"
 * for opening links and resizing elements.
 */
package net.landarex.club.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonSettingKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnLoginStateListener;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommon.utils.RichTextUtils;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.AuthorInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeFragmentNewsDetailBinding;
import net.landarex.club.home.adapter.ArticleCommentAdapter;
import net.landarex.club.home.adapter.RecommendArticleAdapter;
import net.landarex.club.home.bean.RecommendArticleInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.RewardAuthorInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.AuthorPraiseDialog;
import net.landarex.club.home.dialog.CommentDetailDialog;
import net.landarex.club.home.dialog.CommentReportDialog;
import net.landarex.club.home.dialog.HeadArticleDetailsDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnConfirmPayListener;
import net.landarex.club.home.listener.OnFontSizeChangeListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.NewsDetailPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.FontSettingsDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.person.dialog.SocialVIPDialog;
import net.landarex.club.social.bean.CollectSortInfo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 资讯详情
 */
public class NewsDetailFragment extends BaseFragment<NewsDetailPresenter, CommonHolder> implements PlatformActionListener, OnLoginStateListener {

    /**
     * Log tag used by every LogUtils call in this class and its inner classes.
     */
    private static final String TAG = "NewsDetailFragment";

    private static final int RESULTCODE_OVERLAY_WINDOW = 1011;

    /**
     * Set in initRootView; every view access goes through this binding, so no other method may run
     * before the root view is inflated.
     */
    private HomeFragmentNewsDetailBinding mBinding;

    private RecommendArticleAdapter mRecommendArticleAdapter;

    private ArticleCommentAdapter mArticleCommentAdapter;

    /**
     * Read from the intent in initLayout; -1 when the extra is missing, in which case initData
     * skips the detail request but still passes -1 to the recommendation and comment requests.
     */
    private long mArticleId;

    /**
     * Follow state of the author, with values 0, 1 and 2 as handled in updateFollowState; onClick
     * on the follow button chooses follow or unfollow from it.
     */
    private int mCurrFollowStatus;

    /**
     * Null until updateArticleInfo runs; the click handlers and share methods check it before use.
     */
    private PostDetailInfo mDetailInfo;

    //头部写评论或者尾部写评论
    private static final int COMMENT_TYPE_HEAD_OR_FOOT = 1;
    //回复评论
    private static final int COMMENT_TYPE_REPLY = 2;

    //是否点赞了
    private boolean mCurrPraiseState;

    //点赞数
    private long mCurrPraiseCount;

    //是否收藏了
    private boolean mCurrCollectState;

    //收藏数
    private long mCurrCollectCount;

    //分享数
    private long mCurrShareCount;

    /**
     * Created lazily and reused for both top/bottom comments and replies; mCurrCommentType at
     * submit time decides which request is sent.
     */
    private WriteCommentDialog mWriteCommentDialog;

    //回复评论的某条
    private ArticleCommentInfo mReplyCommentInfo;

    /**
     * Holds the text of the most recent reply submitted through the write-comment dialog.
     */
    private String mLastReplyComment;

    /**
     * Created on first showCommentDetailDialog; updateArticleComment refreshes it after comment
     * likes change.
     */
    private CommentDetailDialog mCommentDetailDialog;

    //评论类型
    private int mCurrCommentType;

    /**
     * Reused across reports; showReportDialog replaces its listener on each show so the captured
     * report type and id stay current.
     */
    private ReportDialog mReportDialog;

    private CommentReportDialog mCommentReportDialog;

    private OtherReasonDialog mOtherArticleReasonDialog;

    private OtherReasonDialog mOtherCommentReasonDialog;

    private AuthorPraiseDialog mAuthorRewardDialog;

    private ShareDialog mShareDialog;

    private PersonalInfo mPersonalInfo;

    private SelectCollectSortDialog mSelectCollectSortDialog;

    private AddCollectSortDialog mAddCollectSortDialog;

    /**
     * Sort id that setCollectSortList should scroll to once; -2 means no pending id.
     */
    private long mCurrAddCollectSortId;

    //是否定位到评论
    private boolean mIsLocateToComment;

    //文章加载结束
    private boolean mArticleLoadFinished;

    /**
     * Set once the view has been reported, so viewRecord sends at most one view record per
     * fragment instance.
     */
    private boolean mHasViewRecord;

    private HeadArticleDetailsDialog mHeadArticleDetailsDialog;

    private FontSettingsDialog mFontSettingsDialog;

    private SocialVIPDialog mSocialVIPDialog;

    private RestartAppForSetFontSizeDialog mRestartAppDialog;

    //文章类型
    private int mArticleType;

    //分类名字
    private String mCategoryName;

    /**
     * Adapter position of the comment being replied to, set together with mReplyCommentInfo in
     * replyComment.
     */
    private int mReplyPosition;

    //语音朗读-文章内容
    private String mVoiceReadContent;

    @Override
    public NewsDetailPresenter initPresenter() {
        return new NewsDetailPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the root view is returned to the fragment framework,
        // which attaches it.
        mBinding = HomeFragmentNewsDetailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Reads extras from the host activity's intent, so this fragment depends on the activity
        // being started with the article extras; the type defaults to 2 when absent.
        Intent intent = getActivity().getIntent();
        mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1);
        mArticleType = intent.getIntExtra(AppArticleIntent.Type, 2);
        mCategoryName = intent.getStringExtra(AppArticleIntent.Category_Info);
        // Starts with no pending collect sort to locate.
        mCurrAddCollectSortId = -2;
        // initWebView runs first; on API 21 and above it also turns off nested scrolling on both
        // lists, whose adapters are set up next.
        initWebView();
        initRecommendArticleUI();
        initArticleCommentList();
        initRefreshLayout();
    }

    @Override
    public void initEvent() {
        // All registered views are dispatched in onClick by comparing the clicked view to the
        // binding fields.
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.includeTitle.ivRight);
        setOnClickListener(mBinding.llWechatShare, mBinding.llMomentShare, mBinding.llPraise, mBinding.llUnlike);
        setOnClickListener(mBinding.llLock, mBinding.llTop, mBinding.layoutHide);
        setOnClickListener(mBinding.ivPraise, mBinding.ivCollect, mBinding.ivShare, mBinding.ivComment);
        setOnClickListener(mBinding.layoutHeadWriteComment, mBinding.llBottomWriteComment);
        setOnClickListener(mBinding.layoutAccount.ivUserHead, mBinding.layoutAccount.tvUserFollow, mBinding.layoutAccount.tvUserName);
        setOnClickListener(mBinding.tvArticleTitle, mBinding.tvGiveFood);
        // Each scroll re-runs viewRecord; the check is cheap once mHasViewRecord is set, because
        // the method then returns at once.
        mBinding.nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                viewRecord();
            }
        });
    }

    @Override
    public void initData() {
        //获取资讯详情
        if (mArticleId != -1) {
            // The detail request is skipped for a missing id, but the recommendation and comment
            // requests below are still sent.
            getPresenter().getArticleDetail(mArticleId);
        }
        //获取推荐资讯
        getPresenter().getRecommendArticle(mArticleId);
        // Requests comment page 1; the boolean argument is passed through to the presenter
        // unchanged.
        getPresenter().getArticleComments(mArticleId, 1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to AudioPlayerManager together with an audio intent
        // rebuilt from the current detail and collect state, using the same code 206 that onClick
        // passes when starting the audio player window.
        AudioPlayerManager.INSTANCE.onActivityResult(getActivity(), AudioPlayerManager.getAudioIntent(mDetailInfo, mCurrCollectState), requestCode, 206, false);
    }

    /**
     * 初始化推荐资讯UI
     */
    private void initRecommendArticleUI() {
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mBinding.rvRecommend.setNestedScrollingEnabled(false);
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecommendArticleAdapter = new RecommendArticleAdapter(getActivity(), new ArrayList<>(), new OnItemClickListener<RecommendArticleInfo>() {
            @Override
            public void onItemClickListener(View view, int position, RecommendArticleInfo data) {
                Intent intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                // Type 4 recommendations are opened as web pages, with the content field used as
                // the URL; every other type opens the article viewer with its id and type.
                if (data.getArticleType() == 4) {
                    map.put(CommonWebIntent.Title, data.getTitle());
                    map.put(CommonWebIntent.Url, data.getContent());
                    map.put(CommonWebIntent.Is_Force_Show_Title, true);
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", map);
                } else {
                    map.put(AppArticleIntent.Id, data.getArticleId());
                    map.put(AppArticleIntent.Type, data.getArticleType());
                    RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", map);
                }
            }
        });
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvRecommend.setAdapter(mRecommendArticleAdapter);
    }

    /**
     * 初始化资讯评论列表
     */
    private void initArticleCommentList() {
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Item clicks do nothing here; liking, replying and reporting are reached through this
        // fragment's public methods.
        mArticleCommentAdapter = new ArticleCommentAdapter((BaseActivity) getActivity(), new ArrayList<>(), new OnItemClickListener<ArticleCommentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, ArticleCommentInfo data) {

            }
        });
        mBinding.rvComment.setAdapter(mArticleCommentAdapter);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Both gestures start disabled; enableLoadMore and disableLoadMore toggle paging later.
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayout.setEnableRefresh(false);
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the presenter the same arguments as the first comment request in
                // initData.
                getPresenter().getArticleComments(mArticleId, 1, false);
            }
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Everything in this block runs only on API 21 and above; on older devices the web view
        // keeps its default client and settings, and the bridge is added only by
        // updateArticleInfo.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.wvContent.setNestedScrollingEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets draw(canvas) render the whole document instead of only the visible part,
                // which createWebViewBitmap relies on for the long-picture share.
                WebView.enableSlowWholeDocumentDraw();
                mBinding.rvRecommend.setNestedScrollingEnabled(false);
                mBinding.rvComment.setNestedScrollingEnabled(false);
            }
            mBinding.wvContent.setPadding(0, 0, 0, 0);
            mBinding.wvContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.d(TAG, "initWebView->url:" + url);
                    // Only URLs starting with "http" are loaded in place, after the "app" bridge
                    // is removed so the navigated page cannot call the bridge methods; every other
                    // scheme is swallowed because the method returns true.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.removeJavascriptInterface("app");
                        view.loadUrl(url);
                    }
                    return true;
                }

                //webview就是网页页面加载时调用，参数"url"就是你当前页面的url。
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LogUtils.d(TAG, "页面正在加载");
                }

                //当页面加载结束的时候调用这个方法，可以通过WebView设置这个WebViewClient的实例，参数“url”是你当前页面的url。
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtils.d(TAG, "页面加载完毕");
                    // These sizes are read only for logging.
                    int wvContentWidth = mBinding.wvContent.getWidth();
                    int wvContentHeight = mBinding.wvContent.getHeight();
                    int contentHeight = mBinding.wvContent.getContentHeight();
                    // The flag must be set before viewRecord is called, because viewRecord returns
                    // early until the article has finished loading.
                    mArticleLoadFinished = true;
                    viewRecord();
                    LogUtils.d(TAG, "页面宽：" + wvContentWidth);
                    LogUtils.d(TAG, "页面高:" + wvContentHeight);
                    LogUtils.d(TAG, "内容高:" + contentHeight);
                    LogUtils.d(TAG, "mIsLocateToComment->" + mIsLocateToComment);
                    // When locating to comments, scrolls to the comment container; mDetailInfo is
                    // set here because the page is loaded from updateArticleInfo after it assigns
                    // the field.
                    if (mIsLocateToComment) {
                        int wvContentScrollY = (int) mBinding.llCommentContainer.getY();
                        mBinding.nsvContent.smoothScrollTo(0, wvContentScrollY);
                        // With zero comments, opens the write dialog through a simulated click so
                        // that the login and ban checks in onClick still apply.
                        if (mDetailInfo.getComments() == 0) {
                            mBinding.llBottomWriteComment.performClick();
                        }
                    }
                }
            });
            mBinding.wvContent.setWebChromeClient(new WebChromeClient());
            // Keeps a drawing cache, which captureWebViewVisibleSize reads.
            mBinding.wvContent.setDrawingCacheEnabled(true);
            WebSettings webSettings = mBinding.wvContent.getSettings();
            //是否开启DOM缓存
            webSettings.setDomStorageEnabled(true);
            //设置WebView能够执行javascript脚本
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);
            //设置内置的缩放控件
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            //设置是否支持缩放
            webSettings.setSupportZoom(false);
            //设置此属性，可任意比例缩放
            webSettings.setUseWideViewPort(true);
            //设置可以由javascript自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //告诉WebView启用图片加载功能
            webSettings.setLoadsImagesAutomatically(true);
            //设置支持加载图片
            webSettings.setBlockNetworkImage(false);
            //设置是否支持多窗口
            webSettings.setSupportMultipleWindows(true);
            //设置缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadWithOverviewMode(true);
            // Page scripts call the JavaScriptInterface methods as app.goToWebPage and
            // app.changeElementSize.
            mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app");
        }
    }

    public long getArticleId() {
        return mArticleId;
    }

    /**
     * 是否禁止评论
     */
    public boolean isNoArticleComment() {
        // Returns false before the detail arrives, so comment dialogs treat comments as allowed
        // until the ban flag is known.
        if (mDetailInfo == null) return false;
        return mDetailInfo.isBanCommentStatus();
    }

    /**
     * 更新资讯信息
     */
    public void updateArticleInfo(PostDetailInfo info) {
        // Stored before any UI work because later steps and the click handlers read mDetailInfo.
        mDetailInfo = info;
        mBinding.tvArticleTitle.setText(info.getTitle());
        mBinding.tvReadCount.setText(getString(R.string.read_count, info.getViews()));

        AuthorInfo authorInfo = info.getAuthor();
        // The raw content goes through two PelvoVikAppUtils helpers; the resulting HTML is both
        // rendered in the web view and stripped to plain text for reading aloud.
        String modifyWidthsContent = PelvoVikAppUtils.getPhoneHtml(PelvoVikAppUtils.getHTMLContent(info.getContent()));

        // Web text zoom follows the stored font size setting, default 1; the font dialog in
        // headArticle writes this same key, so a new size only shows after this runs again, for
        // example after a restart.
        mBinding.wvContent.getSettings().setTextZoom(PelvoVikAppUtils.getWebTextZoomScale(MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        // Jsoup keeps only the body's visible text, dropping tags and attributes, to produce the
        // text passed to the audio player.
        mVoiceReadContent = Jsoup.parse(modifyWidthsContent).body().text();

        // Types 1 and 2 with non-empty text get a 19-by-19 play icon in front of the title; others
        // show the bare title.
        if (needAudio(mArticleType, mVoiceReadContent)) {
            RichTextUtils.builder()
                    .getVerticalCenterImage(0, 0, 19, 19)
                    .setVerticalCenterImage(R.mipmap.home_ic_audio_player_play)
                    .setVerticalCenterImageBuilder(info.getTitle())
                    .setText(mBinding.tvArticleTitle);
        } else {
            mBinding.tvArticleTitle.setText(info.getTitle());
        }

        // Copied into the detail so AudioPlayerManager.getAudioIntent can read it from
        // mDetailInfo.
        mDetailInfo.setVoiceReadContent(mVoiceReadContent);
        // The bridge is added again before loading because shouldOverrideUrlLoading may have
        // removed it, and because initWebView adds nothing below API 21.
        mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app");
        // A null base URL means relative links in the content have no origin to resolve against.
        mBinding.wvContent.loadDataWithBaseURL(null, modifyWidthsContent, "text/html", "UTF-8", null);
        mBinding.tvCommentCount.setText("" + info.getComments());
        mBinding.tvCollectCount.setText("" + info.getCollects());
        mBinding.tvPraiseCount.setText("" + info.getAppreciates());
        mBinding.tvShareCount.setText("" + info.getShares());
        mBinding.tvReadCount.setText(getString(R.string.read_count, info.getViews()));
        mBinding.tvKind.setText(info.getKind() == 1 ? R.string.origin_create : R.string.reprint);
        // The local counters start from the server values; updatePraiseState, updateCollectState
        // and share success then change them by one without fetching again.
        mCurrPraiseCount = info.getAppreciates();
        mCurrCollectCount = info.getCollects();
        mCurrShareCount = info.getShares();
        mCurrPraiseState = info.isAppreciate();
        if (mCurrPraiseState) {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_ydz);
        } else {
            mBinding.ivPraise.setImageResource(R.mipmap.home_btn_dz);
        }
        mCurrCollectState = info.isCollect();
        if (mCurrCollectState) {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_ysc);
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.home_btn_sc);
        }
        mBinding.llCommentContainer.setVisibility(View.VISIBLE);
        mBinding.llBottomWriteComment.setVisibility(View.VISIBLE);
        mBinding.llCommentContainer.setVisibility(View.VISIBLE);
        if (authorInfo != null) {
            TextUtils.isEmpty(authorInfo.getNickname());
        }
        if (authorInfo != null) {
            // The author is attached to the three header views so onClick can read it back from
            // whichever view was tapped.
            mBinding.layoutAccount.tvUserName.setTag(R.id.author_info, authorInfo);
            mBinding.layoutAccount.ivUserHead.setTag(R.id.author_info, authorInfo);
            mBinding.layoutAccount.tvUserFollow.setTag(R.id.author_info, authorInfo);
            mBinding.layoutAccount.tvUserName.setVisibility(View.VISIBLE);
            String name = authorInfo.getNickname();
            if (!TextUtils.isEmpty(name)) {
                mBinding.layoutAccount.tvUserName.setText(name);
            }
            mBinding.layoutAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(info.getCreateTime()));
        }

        // Platform authors (platformUser 1) get the avatar, VIP badge and follow button; other
        // authors get a grey, disabled "source" label and no avatar or follow button.
        if (mDetailInfo.getAuthor() != null && mDetailInfo.getAuthor().getPlatformUser() == 1) {
            if (authorInfo != null) {
                mBinding.layoutAccount.tvUserFollow.setVisibility(View.VISIBLE);

                // The VIP badge is hidden once the author's VIP has expired.
                mBinding.layoutAccount.ivUserVip.setVisibility(authorInfo.isOutOfDateForVip()? View.GONE : View.VISIBLE);
                mBinding.layoutAccount.ivUserHead.setVisibility(View.VISIBLE);
                String headUrl = authorInfo.getAvatar();
                if (!TextUtils.isEmpty(headUrl)) {
                    mBinding.layoutAccount.ivUserHead.setImageURI(headUrl, this);
                } else {
                    mBinding.layoutAccount.ivUserHead.setImageURI("res:///" + R.drawable.home_def_head, this);
                }
                // When logged in, the author's personal info is requested; updateUserInfo sets the
                // follow button from such info. When logged out, the button shows the not-followed
                // state.
                if (PelvoVikAppUtils.checkLogin(this, false)) {
                    getPresenter().getPersonInfo(authorInfo.getId());
                } else {
                    mBinding.layoutAccount.tvUserFollow.setVisibility(View.VISIBLE);
                    updateFollowState(0);
                }
            }
        } else {
            if (authorInfo != null) {
                String authorNameStr = authorInfo.getNickname();
                if (!TextUtils.isEmpty(authorNameStr)) {
                    mBinding.layoutAccount.tvUserName.setText(getString(R.string.platform_origin_name, authorNameStr));
                    mBinding.layoutAccount.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    mBinding.layoutAccount.tvUserName.setTextColor(Color.parseColor("#9099A6"));
                    mBinding.layoutAccount.tvUserName.setEnabled(false);
                }
            }

            // INVISIBLE keeps the button's space in the layout while GONE removes the avatar and
            // badge entirely.
            mBinding.layoutAccount.tvUserFollow.setVisibility(View.INVISIBLE);
            mBinding.layoutAccount.ivUserHead.setVisibility(View.GONE);
            mBinding.layoutAccount.ivUserVip.setVisibility(View.GONE);
        }

        // The reward button appears only for platform authors; the title bar is shown in both
        // branches.
        if (authorInfo != null && authorInfo.getPlatformUser() == 1) {
            mBinding.lLCommonTitle.setVisibility(View.VISIBLE);
            mBinding.layoutAccountRoot.setVisibility(View.VISIBLE);
            mBinding.tvGiveFood.setVisibility(View.VISIBLE);
        } else {
            mBinding.lLCommonTitle.setVisibility(View.VISIBLE);
            mBinding.tvGiveFood.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the title shows the play icon: type 1 or 2 and non-empty text. For example,
     * type 2 with text gives true, type 4 with text gives false, and type 2 with "" gives false.
     */
    private boolean needAudio(int type, String content) {
        boolean isAudio = type == 2 || type == 1;
        return !TextUtils.isEmpty(content) && isAudio;
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(PersonalInfo info) {
        // Hides the follow button when the profile is the logged-in user, so users cannot follow
        // themselves.
        if (!PelvoVikAppUtils.isMySelf(info.getId())) {
            mBinding.layoutAccount.tvUserFollow.setVisibility(View.VISIBLE);
            updateFollowState(info.getFocusState());
        } else {
            mBinding.layoutAccount.tvUserFollow.setVisibility(View.GONE);
        }
    }

    /**
     * 更新资讯评论列表
     */
    public void updateArticleCommentList(List<ArticleCommentInfo> infos, boolean isFirstLoad) {
        // A first load replaces the list and toggles the empty-state view; later pages are
        // appended and leave the empty view untouched.
        if (isFirstLoad) {
            mArticleCommentAdapter.setItems(infos);
            if (infos.size() == 0) {
                mBinding.layoutNoComment.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutNoComment.setVisibility(View.GONE);
            }
        } else {
            mArticleCommentAdapter.addItems(infos);
        }
    }

    public void enableLoadMore() {
        mBinding.drlLayout.setEnableLoadMore(true);
    }

    public void disableLoadMore() {
        // Ends any running load-more animation before disabling paging, so the footer does not
        // stay in the loading state.
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayout.setEnableLoadMore(false);
    }

    public void stopLoadMore() {
        mBinding.drlLayout.finishLoadMore();
    }

    /**
     * 更新点赞状态
     */
    public void updatePraiseState(boolean isPraise) {
        // Changes the local count by one per state change; for example, 10 becomes 11 on praise
        // and goes back to 10 on unpraise.
        if (isPraise) {
            mCurrPraiseCount += 1;
        } else {
            mCurrPraiseCount -= 1;
        }
        mBinding.tvPraiseCount.setText("" + mCurrPraiseCount);
        // Both the bottom-bar icon and the in-content praise row (ivPraise2, tvPraise) are
        // switched to match the new state.
        mCurrPraiseState = isPraise;
        if (isPraise) {
            mBinding.ivPraise.setImageResource(R.mipmap.home_ic_ydz);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_yz);
            mBinding.tvPraise.setText(R.string.praised);
            mBinding.tvPraise.setTextColor(getResources().getColor(R.color.orange_F7321C));
        } else {
            mBinding.ivPraise.setImageResource(R.mipmap.home_btn_dz);
            mBinding.ivPraise2.setImageResource(R.mipmap.home_ic_xdz);
            mBinding.tvPraise.setText(R.string.praise);
            mBinding.tvPraise.setTextColor(Color.parseColor("#414449"));
        }
    }

    /**
     * 更新收藏状态
     */
    public void updateCollectState(boolean isCollect) {
        // Same one-step counter as praise; 3 collects become 4 on collect and 3 again on
        // uncollect.
        if (isCollect) {
            mCurrCollectCount += 1;
        } else {
            mCurrCollectCount -= 1;
        }
        mBinding.tvCollectCount.setText("" + mCurrCollectCount);
        mCurrCollectState = isCollect;
        if (isCollect) {
            mBinding.ivCollect.setImageResource(R.mipmap.home_ic_ysc);
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.home_btn_sc);
        }
    }

    /**
     * Hides the article body and the bottom action bar, leaving only the title bar.
     */
    public void hideUI() {
        mBinding.nsvContent.setVisibility(View.GONE);
        mBinding.llOp.setVisibility(View.GONE);
    }

    /**
     * 更新推荐资讯UI
     */
    public void updateRecommendArticle(List<RecommendArticleInfo> infos) {
        mRecommendArticleAdapter.setItems(infos);
    }

    /**
     * Views are not touched here; the result goes to the fragment handler as message 20, which
     * onHandler finishes. Inactive fragments drop the callback.
     */
    @Override
    public void onComplete(Platform platform, int wechat, HashMap<String, Object> stringObjectHashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        if (!isActive()) return;
        Message message = Message.obtain();
        message.what = 20;
        // Maps the platform name to the same share codes shareArticle uses: QQ 3, SinaWeibo 5,
        // Wechat 1, WechatMoments 2; any other platform leaves arg1 at 0.
        if ("QQ".equals(platform.getName())) {
            message.arg1 = 3;
        } else if ("SinaWeibo".equals(platform.getName())) {
            message.arg1 = 5;
        } else if ("Wechat".equals(platform.getName())) {
            message.arg1 = 1;
        } else if ("WechatMoments".equals(platform.getName())) {
            message.arg1 = 2;
        }
        getHandler().sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int wechat, Throwable throwable) {
        if (!isActive()) return;
        throwable.printStackTrace();
        Message message = Message.obtain();
        // Message 18 carries the throwable so onHandler can show a share error.
        message.what = 18;
        message.obj = throwable;
        getHandler().sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int wechat) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) return;
        // Message 19 is accepted by onHandler and ignored.
        getHandler().sendEmptyMessage(19);
    }

    /**
     * reportType 1 reports the article, where id is not used (headArticle passes -1); any other
     * value reports the comment with that id. The listener is replaced on every call because the
     * dialog instance is reused.
     */
    public void showReportDialog(int reportType, long id) {
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(getActivity());
        }
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onCommit(ReportInfo reportInfo) {
                if (reportType == 1) {
                    getPresenter().articleReport(mArticleId, reportInfo.getReportType(), reportInfo.getReportContent());
                } else {
                    getPresenter().commentReport(id, reportInfo.getReportType(), reportInfo.getReportContent());
                }
            }

            @Override
            public void onShowOtherReasonDialog() {
                if (reportType == 1) {
                    showArticleOtherReasonDialog();
                } else {
                    showCommentOtherReasonDialog(id);
                }
            }
        });
        mReportDialog.show();
    }

    public void locationSelectCollectSort(long collectSortId) {
        // Requires mSelectCollectSortDialog to exist; within this class it is called only from
        // setCollectSortList after the dialog is created.
        mSelectCollectSortDialog.locationToAddSort(collectSortId);
    }

    public void setCurrAddCollectSortId(long currAddCollectSortId) {
        mCurrAddCollectSortId = currAddCollectSortId;
    }

    public void showCommentReportDialog(int positionY, long commentId) {
        if (mCommentReportDialog == null) {
            mCommentReportDialog = new CommentReportDialog(getActivity());
        }
        // The dialog is reused, so the position and comment id are reset on every show.
        mCommentReportDialog.setPositionY(positionY);
        mCommentReportDialog.setCommentId(commentId);
        mCommentReportDialog.show();
    }

    public void showArticleOtherReasonDialog() {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(getActivity());
        }
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reportContent) {
                // The other-reason dialog sends report type 4 with the free text.
                getPresenter().articleReport(mArticleId, 4, reportContent);
            }
        });
        // Content type 1 is used for the article dialog and 3 for the comment dialog below.
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    public void showCommentOtherReasonDialog(long commentId) {
        if (mOtherCommentReasonDialog == null) {
            mOtherCommentReasonDialog = new OtherReasonDialog(getActivity());
        }
        mOtherCommentReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reportContent) {
                getPresenter().commentReport(commentId, 4, reportContent);
            }
        });
        mOtherCommentReasonDialog.setReportContentType(3);
        mOtherCommentReasonDialog.setCommentId(commentId);
        mOtherCommentReasonDialog.show();
    }

    //取消点赞
    public void cancelLikeComment(ArticleCommentInfo info) {
        getPresenter().cancelLikeComment(mArticleId, info);
    }

    //点赞
    public void likeComment(ArticleCommentInfo info) {
        getPresenter().likeComment(mArticleId, info);
    }

    /**
     * Comment like state changes in place, so the whole list is redrawn, along with the detail
     * dialog if it has been created.
     */
    public void updateArticleComment() {
        mArticleCommentAdapter.notifyDataSetChanged();
        if (mCommentDetailDialog != null) {
            mCommentDetailDialog.updateAdapter();
        }
    }

    /**
     * Stores the target and sets the reply type before showing the dialog, because
     * showWriteCommentDialog reads mCurrCommentType to choose between a hint and a reply header.
     */
    public void replyComment(ArticleCommentInfo info, int position) {
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        mReplyCommentInfo = info;
        mReplyPosition = position;
        mCurrCommentType = COMMENT_TYPE_REPLY;
        mBinding.llOp.setVisibility(View.GONE);
        showWriteCommentDialog();
    }

    /**
     * Does nothing before the detail is loaded. The description is the plain text of the
     * unprocessed content, and the link is the configured share base followed by the article id.
     */
    public void shareArticle(int shareType) {
        if (mDetailInfo == null) return;
        Document document = Jsoup.parse(mDetailInfo.getContent());
        String description = document.body().text();
        LogUtils.d(TAG, "shareArticle->description:" + description);
        String shareUrl = PelvoVikConfigs.Share_Article_Url + mArticleId;
        LogUtils.d(TAG, "shareArticle->shareUrl:" + shareUrl);
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(mDetailInfo.getTitle(), description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareType == 1) {
            ThirdShareUtils.shareToWechat(mDetailInfo.getTitle(), description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(mDetailInfo.getTitle(), description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareType == 5) {
            // Weibo gets a single text made of the title immediately followed by the URL.
            ThirdShareUtils.shareToSinaWeibo(mDetailInfo.getTitle() + shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareType == 7) {
            // Type 7 writes the web view snapshot first, then opens the long-picture screen. The
            // flag is true when the web view is taller than two screens; for example, 4500 px
            // against a 2000 px screen gives true.
            createWebViewBitmap();
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppArticleIntent.Type, mArticleType);
            map.put(AppArticleIntent.Content, mDetailInfo);
            boolean isPass2Screen = mBinding.wvContent.getHeight() > ResUtils.getScreenHeight() * 2;
            map.put(AppArticleIntent.Is_Pass_Two_Screen, isPass2Screen);
            RouteManager.startActivity("/kdd/club/home/activity/LongPictureActivity", map);
        }
    }

    public void createWebViewBitmap() {
        // The bitmap is the web view's full laid-out size at 4 bytes per pixel; for example,
        // 1080×6000 needs about 25.9 MB. createBitmap rejects zero sizes, so the view must already
        // be laid out.
        Bitmap bitmap = Bitmap.createBitmap(mBinding.wvContent.getWidth(), mBinding.wvContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mBinding.wvContent.draw(canvas);

        // A fixed file name in the app cache directory, overwritten on every call.
        File pic = new File(ApplicationManager.getApplication().getCacheDir(), "webView.png");
        try {
            // Keeps only the top two screen heights; for example, with a 2000 px screen a 4500 px
            // capture is cut to its first 4000 px.
            if (bitmap.getHeight() > ResUtils.getScreenHeight() * 2) {
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), ResUtils.getScreenHeight() * 2);
                saveBitmap(newBitmap, new FileOutputStream(pic));
            } else {
                saveBitmap(bitmap, new FileOutputStream(pic));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the stream in finally, so callers hand over ownership of it. PNG is lossless, so the
     * quality value 80 has no effect.
     */
    private static void saveBitmap(Bitmap bmp, FileOutputStream out) {
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the items of the top-right menu. Share codes 1, 2, 3 and 5 behave as in shareArticle
     * but use the audio share URL and the formatted title. Code 7 here means collect, and the long
     * picture is 10.
     */
    public void headArticle(ShareInfo shareInfo, Context context) {
        if (mDetailInfo == null) return;
        Document document = Jsoup.parse(mDetailInfo.getContent());
        String description = document.body().text();
        LogUtils.d(TAG, "headArticle->description:" + description);
        String shareUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mArticleId, mArticleType);
        shareUrl = AudioPlayerManager.INSTANCE.formatShareUrl(shareUrl, mArticleId);
        String shareTitle = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mArticleId);
        LogUtils.d(TAG, "headArticle->shareUrl:" + shareUrl);
        if (shareInfo.getShareType() == 3) {
            ThirdShareUtils.shareToQQ(shareTitle, description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareInfo.getShareType() == 1) {
            ThirdShareUtils.shareToWechat(shareTitle, description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareInfo.getShareType() == 2) {
            ThirdShareUtils.shareToWechatMoments(shareTitle, description, shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareInfo.getShareType() == 5) {
            ThirdShareUtils.shareToSinaWeibo(shareTitle + shareUrl, mDetailInfo.getFirstPicture(), this);
        } else if (shareInfo.getShareType() == 9) {
            if (mFontSettingsDialog == null) {
                mFontSettingsDialog = new FontSettingsDialog(getActivity(), new OnFontSizeChangeListener() {
                    @Override
                    public void onFontSizeChange(int value) {
                        // Saves the new size, which updateArticleInfo applies as text zoom, then
                        // asks whether to restart.
                        MMKVManager.put(CommonSettingKey.Font_Size, value);
                        mFontSettingsDialog.dismiss();
                        if (mRestartAppDialog == null) {
                            mRestartAppDialog = new RestartAppForSetFontSizeDialog(getActivity(), new OnConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirm only closes the dialog and Cancel restarts the app,
                                    // so the button meanings are swapped against their names.
                                    mRestartAppDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    PelvoVikAppUtils.restartApp(getActivity());
                                }
                            });
                            // Not cancelable, so the user must pick one of the two buttons.
                            mRestartAppDialog.setCancelable(false);
                        }
                        mRestartAppDialog.show();
                    }
                });
            }
            mFontSettingsDialog.show();
        } else if (shareInfo.getShareType() == 8) {
            LogUtils.d("AVNA", "NIGHT");
            // Flips the stored night-mode flag, then relabels the menu item to offer the opposite
            // mode.
            boolean nightMode = !MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);
            MMKVManager.put(CommonSettingKey.Is_Night_Mode, nightMode);
            if (nightMode) {
                shareInfo.setImg(R.mipmap.home_ic_rjms);
                shareInfo.setText(getString(R.string.day_mode));
            } else {
                shareInfo.setImg(R.mipmap.home_ic_night_mode);
                shareInfo.setText(getString(R.string.night_mode));
            }
            // mHeadArticleDetailsDialog is set here because, in this class, headArticle is reached
            // only through that dialog's listener.
            mHeadArticleDetailsDialog.getMoreAdapter().notifyDataSetChanged();
            // Re-reads the just-written flag to choose the theme switch through NightModeProxy.
            if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
                $(NightModeProxy.class).changeToNight();
            } else {
                $(NightModeProxy.class).changeToDay();
            }
        } else if (shareInfo.getShareType() == 6) {
            showReportDialog(1, -1);
        } else if (shareInfo.getShareType() == 7) {
            // Goes through the collect button's click so the login check and the collect or
            // uncollect choice in onClick are reused.
            mBinding.ivCollect.performClick();
        } else if (shareInfo.getShareType() == 10) {
            createWebViewBitmap();
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppArticleIntent.Type, mArticleType);
            map.put(AppArticleIntent.Content, mDetailInfo);
            boolean isPass2Screen = mBinding.wvContent.getHeight() > ResUtils.getScreenHeight() * 2;
            map.put(AppArticleIntent.Is_Pass_Two_Screen, isPass2Screen);
            RouteManager.startActivity("/kdd/club/home/activity/LongPictureActivity", map);
        }
    }

    /**
     * Members get nothing here; for non-members the VIP dialog is created once and shown.
     */
    public void updateVoiceResult(boolean isSocialMember) {
        if (!isSocialMember) {
            if (mSocialVIPDialog == null) {
                mSocialVIPDialog = new SocialVIPDialog(getActivity(), new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm does nothing without stored user info; otherwise it opens the
                        // VIP screen for a result with code 2008.
                        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
                        if (userInfo == null) {
                            return;
                        }
                        RouteManager.startActivity("/kdd/club/person/activity/VIPActivity", getActivity(), 2008);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            mSocialVIPDialog.show();
        }
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        switch (msg.what) {
            case 19: {
                break;
            }
            case 18: {
                PelvoVikAppUtils.showShareError((Throwable) msg.obj);
                break;
            }
            case 20: {
                LogUtils.d(TAG, "分享成功");
                mCurrShareCount += 1;
                mBinding.tvShareCount.setText(String.valueOf(mCurrShareCount));
                getPresenter().articleShare(mArticleId, msg.arg1);
                break;
            }
        }
    }

    //发送资讯评论成功
    public void sendArticleCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
        mBinding.ivComment.performClick();
        getPresenter().reloadArticleComments(mArticleId, 1);
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);
        mBinding.tvCommentCount.setText("" + mDetailInfo.getComments());
    }

    //标记敏感词汇
    public void markSenstiveText(List<String> text) {
        String inputText = mWriteCommentDialog.getEditText();
        for (String item : text) {
            inputText = inputText.replace(item, "<font color=\"#FF0000\">" + item + "</font>");
        }
        // The one-argument fromHtml is used below API 24, where the flags overload is not
        // available.
        if (Build.VERSION.SDK_INT < 24) {
            mWriteCommentDialog.setEditText(Html.fromHtml(inputText));
        } else {
            mWriteCommentDialog.setEditText(Html.fromHtml(inputText, Html.FROM_HTML_MODE_COMPACT));
        }
        // Moves the cursor to the end after the text is replaced.
        mWriteCommentDialog.setEndPosition();
    }

    //回复评论成功
    public void sendReplyCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
    }

    //更新关注信息
    public void updateFollowState(int followState) {
        mCurrFollowStatus = followState;
        if (followState == 0) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.home_shape_text_follow_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.add_follow);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (followState == 1) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.text_followed_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.followed);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.parseColor("#9099A6"));
        } else if (followState == 2) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.text_followed_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.follow_each_other);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.parseColor("#9099A6"));
        }
    }

    //头部或者尾部写评论弹窗
    public void showWriteCommentDialog() {
        // Created once; the listener reads mCurrCommentType, mReplyCommentInfo and mArticleId at
        // submit time rather than capturing them.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(getActivity(), new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String comment) {
                    if (mCurrCommentType == COMMENT_TYPE_HEAD_OR_FOOT) {
                        getPresenter().sendArticleComment(mArticleId, comment);
                    } else if (mCurrCommentType == COMMENT_TYPE_REPLY) {
                        mLastReplyComment = comment;
                        // A reply needs mReplyCommentInfo, which replyComment sets before
                        // switching to the reply type.
                        getPresenter().sendReplyComment(mArticleId, comment, mReplyCommentInfo.getId());
                    }
                    // The bottom bar is restored on submit and on dismiss, having been hidden
                    // while the dialog is open.
                    mBinding.llOp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDialogShow() {
                    mBinding.llOp.setVisibility(View.GONE);
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    LogUtils.d(TAG, "showWriteCommentDialog->弹框消失");
                    mBinding.llOp.setVisibility(View.VISIBLE);
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        // Top or bottom comments show the generic hint and hide the reply header; replies show the
        // target's nickname and content.
        if (mCurrCommentType == COMMENT_TYPE_HEAD_OR_FOOT) {
            mWriteCommentDialog.setHint(getString(R.string.write_comment_tip));
            mWriteCommentDialog.setGoneReplyComment();
        } else if (mCurrCommentType == COMMENT_TYPE_REPLY) {
            mWriteCommentDialog.setReplyComment(mReplyCommentInfo.getNickName(), mReplyCommentInfo.getContent());
        }
        mWriteCommentDialog.show();
    }

    /**
     * Reports one view per fragment after the page has loaded, when either the whole article fits
     * on screen or the user has scrolled the web view's bottom into the visible area.
     */
    private void viewRecord() {
        if (mHasViewRecord) return;
        if (!mArticleLoadFinished) {
            return;
        }
        // Screen height minus the header parts and the web view. For example, 2000 − 150 − 100 −
        // 120 − 1500 − 30 = 100, which is 0 or more, so a short article is reported at once.
        int diffHeight = ResUtils.getScreenHeight() -
                mBinding.lLCommonTitle.getHeight() -
                mBinding.tvArticleTitle.getHeight() -
                mBinding.layoutAccountRoot.getHeight() -
                mBinding.wvContent.getHeight() - (int) ResUtils.dpToPx(10);

        if (diffHeight >= 0) {
            LogUtils.d(TAG, "viewRecord->差异高度大于0");
            mHasViewRecord = true;
            getPresenter().viewRecord(mArticleId);
        } else {
            int currScarollY = mBinding.nsvContent.getScrollY();
            LogUtils.d(TAG, "viewRecord->currScrollY:" + currScarollY);
            LogUtils.d(TAG, "viewRecord->wvContent->bottom:" + mBinding.wvContent.getBottom());
            // The scrolled case leaves out the title bar height. For example, a web view bottom of
            // 5000 at scrollY 3300 gives 1700, which is not more than 2000 − 100 − 120 − 30 =
            // 1750, so the view is recorded.
            if (mBinding.wvContent.getBottom() - currScarollY <= ResUtils.getScreenHeight() -
                    mBinding.tvArticleTitle.getHeight() -
                    mBinding.layoutAccountRoot.getHeight() -
                    (int) ResUtils.dpToPx(10)) {
                LogUtils.d(TAG, "viewRecord->文章浏览完成");
                mHasViewRecord = true;
                getPresenter().viewRecord(mArticleId);
            }
        }
    }

    @Override
    public void onLogin() {
        LogUtils.d(TAG, "登录成功");
        initData();
    }

    @Override
    public void onUnLogin() {
        initData();
    }

    @Override
    public void onUserChange() {
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.llWechatShare) {
            LogUtils.d(TAG, "微信分享");
            shareArticle(1);
        } else if (view == mBinding.llMomentShare) {
            LogUtils.d(TAG, "朋友圈分享");
            shareArticle(2);
        } else if (view == mBinding.includeTitle.ivBack) {
            // Back closes the host activity, not just this fragment.
            getActivity().finish();
        } else if (view == mBinding.includeTitle.ivRight) {
            LogUtils.d(TAG, "点击右上角按钮");
            if (mHeadArticleDetailsDialog == null) {
                mHeadArticleDetailsDialog = new HeadArticleDetailsDialog(getActivity(), new HeadArticleDetailsDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo, Context context) {
                        headArticle(shareInfo, context);
                    }
                });
            }
            // The menu gets the current collect state every time it is shown.
            mHeadArticleDetailsDialog.setCollectState(mCurrCollectState);
            mHeadArticleDetailsDialog.show();
        } else if (view == mBinding.ivPraise || view == mBinding.llPraise) {
            LogUtils.d(TAG, "点赞");
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            if (mDetailInfo != null) {
                // Requests the opposite of the current praise state; the screen changes when
                // updatePraiseState is called.
                getPresenter().articlePraise(mArticleId, !mCurrPraiseState);
            }
        } else if (view == mBinding.ivCollect) {
            LogUtils.d(TAG, "收藏");
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            // Uncollecting goes straight to the presenter with no sort, while collecting first
            // fetches the sort list, which setCollectSortList shows in a chooser.
            if (mCurrCollectState) {
                getPresenter().articleCollect(mArticleId, null, !mCurrCollectState);
            } else {
                getPresenter().queryCollectSort();
            }
        } else if (view == mBinding.ivComment) {
            LogUtils.d(TAG, "定位评论");
            // Scrolls the outer container to the comment section's Y offset.
            int wvContentScrollY = (int) mBinding.llCommentContainer.getY();
            mBinding.nsvContent.smoothScrollTo(0, wvContentScrollY);
        } else if (view == mBinding.ivShare) {
            LogUtils.d(TAG, "分享");
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(getActivity(), new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo) {
                        shareArticle(shareInfo.getShareType());
                    }
                });
            }
            mShareDialog.show();
        } else if (view == mBinding.layoutHeadWriteComment || view == mBinding.llBottomWriteComment) {
            //头部支持评论或者尾部写评论
            if (mDetailInfo == null) {
                return;
            }
            // Checks run in this order: detail loaded, login, then the ban flag, and the dialog
            // opens only if all pass.
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            if (mDetailInfo.isBanCommentStatus()) {
                ToastUtils.showToast(R.string.article_ban_comment);
                return;
            }
            mCurrCommentType = COMMENT_TYPE_HEAD_OR_FOOT;
            LogUtils.d(TAG, "头部写评论或者尾部写评论");
            mBinding.llOp.setVisibility(View.GONE);
            showWriteCommentDialog();
        } else if (view == mBinding.tvArticleTitle) {
            //播放音频资讯
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(getActivity(),
                    AudioPlayerManager.getAudioIntent(mDetailInfo, mCurrCollectState),
                    206);
        } else if (view == mBinding.layoutAccount.ivUserHead || view == mBinding.layoutAccount.tvUserName) {
            //点击头像或者用户名字
            AuthorInfo authorInfo = (AuthorInfo) view.getTag(R.id.author_info);
            // The tag is missing when updateArticleInfo found no author.
            if (authorInfo == null) return;
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, authorInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        } else if (view == mBinding.layoutAccount.tvUserFollow) {
            //关注或者取消关注
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            AuthorInfo authorInfo = (AuthorInfo) view.getTag(R.id.author_info);
            // State 0 follows; both 1 (followed) and 2 (mutual) unfollow.
            if (mCurrFollowStatus == 0) {
                getPresenter().followUser(authorInfo.getId());
            } else if (mCurrFollowStatus == 1) {
                getPresenter().cancelFollowUser(authorInfo.getId());
            } else if (mCurrFollowStatus == 2) {
                getPresenter().cancelFollowUser(authorInfo.getId());
            }
        } else if (view == mBinding.tvGiveFood) {
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            if (mDetailInfo == null) return;
            AuthorInfo authorInfo = mDetailInfo.getAuthor();
            if (authorInfo == null) return;
            //打赏给作者
            if (MMKVManager.getLong(CommonUserKey.Id) == authorInfo.getId()) {
                ToastUtils.showToast(R.string.no_reward_your_self);
                return;
            }
            if (mAuthorRewardDialog == null) {
                mAuthorRewardDialog = new AuthorPraiseDialog(getActivity(), authorInfo, new OnConfirmPayListener() {
                    @Override
                    public void onConfirmPay(long value) {
                        LogUtils.d(TAG, "确认支付:" + value);
                        RewardAuthorInfo rewardInfo = new RewardAuthorInfo();
                        // The chosen value is multiplied by 100 before it is sent; for example, 5
                        // becomes 500.
                        rewardInfo.setAmount(value * 100);
                        rewardInfo.setArticleId(mDetailInfo.getId());
                        rewardInfo.setAuthorId(mDetailInfo.getUserId());
                        rewardInfo.setAvatar(mDetailInfo.getAuthor().getAvatar());
                        rewardInfo.setNickName(mDetailInfo.getAuthor().getNickname());
                        rewardInfo.setTagId(mDetailInfo.getTagId());

                        HashMap<String, Object> params = new HashMap<>();
                        params.put(AppMoneyIntent.Confirm_Pay_Type, 2); //打赏类型订单
                        params.put(AppMoneyIntent.Reward_Author_Info, rewardInfo);
                        RouteManager.startActivity("/kdd/club/home/activity/ConfirmPayActivity", params);
                    }
                });
            }
            mAuthorRewardDialog.show();
        }
    }

    //显示评论详情弹框
    public void showCommentDetailDialog(ArticleCommentInfo info) {
        if (mCommentDetailDialog == null) {
            mCommentDetailDialog = new CommentDetailDialog((BaseActivity) getActivity());
        }
        // Passes the ban flag so the detail dialog can block replies on banned articles.
        mCommentDetailDialog.setData(info, mArticleId, isNoArticleComment());
        mCommentDetailDialog.show();
    }

    //显示添加收藏夹页面
    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(getActivity(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The new sort name is sent to the presenter; setCurrAddCollectSortId can then
                    // record its id for setCollectSortList to locate.
                    String sortName = mAddCollectSortDialog.getSortName();
                    getPresenter().addCollectSort(sortName);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
    }

    //添加收藏夹成功收藏资讯
    public void addCollectSort(CollectSortInfo info) {
        if (mDetailInfo != null) {
            // Collects into the chosen sort only once the detail is loaded.
            getPresenter().articleCollect(mArticleId, info, !mCurrCollectState);
        }
    }

    private Bitmap captureWebViewVisibleSize() {
        // Returns the drawing cache, which holds only the part of the web view currently drawn
        // rather than the full document.
        mBinding.wvContent.setDrawingCacheEnabled(true);
        return mBinding.wvContent.getDrawingCache();
    }

    //设置收藏夹列表
    public void setCollectSortList(List<CollectSortInfo> infos) {
        if (mSelectCollectSortDialog == null) {
            mSelectCollectSortDialog = new SelectCollectSortDialog(getActivity());
        }
        // The listener is reset on every call; picking a sort collects into it, and "add" opens
        // the new-sort dialog.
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
        // The dialog is shown before its list is set, so the list and any pending location are
        // applied to a visible dialog.
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(infos);
        // A pending id is used once and then reset to -2, so later opens of the chooser do not
        // jump back to that sort.
        if (mCurrAddCollectSortId != -2) {
            locationSelectCollectSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;
        }
    }

    /**
     * Page JavaScript calls these methods through the "app" bridge on a WebView background thread,
     * which is why each one moves its work to the UI thread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void goToWebPage(final String url) {
            LogUtils.d(TAG, "goToWebPage->url:" + url);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(CommonWebIntent.Url, url);
                    params.put(CommonWebIntent.Is_Force_Show_Title, true);
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
                }
            });
        }

        //js调用
        @JavascriptInterface
        public void changeElementSize(final int viewWidth, final int originWidth/*原图的宽度*/, final int originHeight/*原图的高度*/, final String id/*元素的id*/) {
            // Requires all three sizes to be positive, which also prevents division by zero below.
            if (originWidth > 0 && originHeight > 0 && viewWidth > 0) {
                NewsDetailFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets the element's width to viewWidth and scales its height in
                        // proportion, multiplying before dividing to keep integer precision; for
                        // example, an 1200×800 image at viewWidth 360 gets height 800 × 360 / 1200
                        // = 240.
                        String js = "javascript:" +
                                "document.getElementById('" + id + "').width=" + viewWidth + ";" +
                                "document.getElementById('" + id + "').height=" + (originHeight * viewWidth / originWidth) + ";";
                        // The script's return value is only logged.
                        mBinding.wvContent.evaluateJavascript(js, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtils.d(TAG, "changeElementSize->value:" + value);
                            }
                        });
                    }
                });
            }
        }
    }
}
