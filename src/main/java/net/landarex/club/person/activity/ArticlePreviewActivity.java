/*
 * Shows a preview of one post inside a WebView. initData reads the article id from the launching
 * intent and asks the presenter for the post detail. updateArticleInfo is the public entry that
 * takes a loaded PostDetailInfo, sets the title, and loads the processed HTML into the WebView. It
 * also applies a text zoom from the saved font-size setting. initLayout configures the WebView
 * first, so links stay inside it and page script can reach the "app" bridge. Through that bridge
 * the page can open another web screen or resize one of its elements.
 */
package net.landarex.club.person.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityArticlePreviewBinding;
import net.landarex.club.home.presenter.ArticlePreviewPresenter;

/**
 * 文章预览
 */
public class ArticlePreviewActivity extends BaseActivity<ArticlePreviewPresenter, CommonHolder> {
    private static final String TAG = "ArticlePreviewActivity";

    /**
     * Assigned in initRootView and read by every other method, so the binding must exist before
     * layout, events or data are set up.
     */
    private PersonActivityArticlePreviewBinding mBinding;

    private long mArticleId;

    @Override
    public ArticlePreviewPresenter initPresenter() {
        return new ArticlePreviewPresenter();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        initWebView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {
        // Falls back to -1 when the extra is absent, which loadData treats as "nothing to load".
        mArticleId = getIntent().getLongExtra(AppArticleIntent.Id, -1);

        loadData();
    }

    private void loadData() {
        // With no id the request is skipped and the page keeps its empty layout.
        if(mArticleId != -1){
            getPresenter().getArticleDetail(mArticleId);
        }
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.wvContent.setNestedScrollingEnabled(false);
        }
        mBinding.wvContent.setPadding(0, 0, 0, 0);

        //点击WebView内容中的超链接，会先调到该代码，如果该代码返回false，会直接跳转到默认浏览器进行处理
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "initWebView->url:" + url);
                // Any link whose scheme is not http or https is swallowed by returning true, so
                // for example a "mailto:" link does nothing; web links are reloaded in this same
                // WebView rather than an external browser.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                }
                view.loadUrl(url);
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

                // getContentHeight reports the page height in CSS pixels, so it can differ from
                // the view height in device pixels; these values are only logged.
                int width = mBinding.wvContent.getWidth();
                int height = mBinding.wvContent.getHeight();
                int realContentHeight = mBinding.wvContent.getContentHeight();

                LogUtils.d(TAG, "页面宽：" + width);
                LogUtils.d(TAG, "页面高:" + height);
                LogUtils.d(TAG, "内容高:" + realContentHeight);
            }
        });

        mBinding.wvContent.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = mBinding.wvContent.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript must be on for the page to call the "app" bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportMultipleWindows(true);
        // With no cache, each load fetches its resources again instead of reusing stored copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setLoadWithOverviewMode(true);
        // Exposes a JavaScriptInterface as window.app; only its @JavascriptInterface methods can
        // be called from page script.
        mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app");
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityArticlePreviewBinding.inflate(inflater);
        return mBinding.getRoot();
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    public void hideUI() {
        mBinding.nsvContent.setVisibility(View.GONE);
    }

    /**
     * Bridge methods are invoked on a WebView background thread, so each one posts its work to the
     * main thread with runOnUiThread before touching views or starting activities.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goToWebPage(final String url) {
            LogUtils.d(TAG, "goToWebPage->url:" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put(CommonWebIntent.Url, url);
                    paramMap.put(CommonWebIntent.Is_Force_Show_Title, true);
                    // Opens the shared web screen by route path, passing the URL and forcing its
                    // title bar to show.
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", paramMap);
                }
            });
        }

        //处理h5 view 宽高比动态改变
        @JavascriptInterface
        public void changeElementSize(final int bodyWidth, final int originWidth, final int originHeight, final String elementId) {
            // Rejects zero or negative sizes, which also keeps the later division from using
            // originWidth = 0.
            if (originWidth <= 0 || originHeight <= 0 || bodyWidth <= 0) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Keeps the element's aspect ratio at the new width; multiplying before the
                    // integer division keeps precision, e.g. 640x360 at bodyWidth 320 gives
                    // 360*320/640 = 180.
                    int newHeight = originHeight * bodyWidth / originWidth;
                    // Builds a script that sets the element's width and height attributes to the
                    // new size.
                    String jsStr = "javascript:document.getElementById('" + elementId + "').width=" + bodyWidth + ";document.getElementById('" + elementId + "').height=" + newHeight + ";";

                    mBinding.wvContent.evaluateJavascript(jsStr, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "changeElementSize->value:" + value);
                        }
                    });
                }
            });
        }
    }


    public void updateArticleInfo(PostDetailInfo postDetailInfo) {
        mBinding.tvArticleTitle.setText(postDetailInfo.getTitle());

        //得到处理后的html内容
        String readerHtmlTxt = PelvoVikAppUtils.getPhoneHtml(PelvoVikAppUtils.getHTMLContent(postDetailInfo.getContent()));
        // Uses font-size type 1 when no setting has been saved; the type is mapped to a text zoom
        // percentage.
        int fontSizeType = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        mBinding.wvContent.getSettings().setTextZoom(PelvoVikAppUtils.getWebTextZoomScale(fontSizeType));
        // Loads the HTML from a string with no base URL, as UTF-8 text/html.
        mBinding.wvContent.loadDataWithBaseURL(null, readerHtmlTxt, "text/html", "UTF-8", null);
    }
}
