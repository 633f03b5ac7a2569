/*
 * Displays the creator-verification explanation as a web page inside a WebView and lets that page
 * start the native verification form. The page URL is the configured verification address with the
 * stored login token added as a query parameter. The page calls back through the JavaScript object
 * registered as "app". Its verify method moves to the UI thread and opens the form only while the
 * WebView is still on the configured site. The WebViewClient keeps http and https navigation
 * inside the same view and otherwise only logs page events.
 */
package net.landarex.club.person.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.databinding.PersonActivityAuthorVerifyTipBinding;
import net.landarex.club.home.presenter.AuthorVerifyTipPresenter;

/**
 * 描述：创作者认证说明页
 */

public class AuthorVerifyTipActivity extends BaseActivity<AuthorVerifyTipPresenter, CommonHolder> {

    private static final String TAG = "AuthorVerifyTipActivity";
    private PersonActivityAuthorVerifyTipBinding mBinding;
    private PersonalInfo                         mPersonalInfo;
    /**
     * Returning true means the WebView never follows a link on its own. Links starting with http
     * are loaded again into the same view, and any other scheme is ignored.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d(TAG, "shouldOverrideUrlLoading->" + "url:" + url);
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
            // These sizes are read only for logging; nothing is resized from them.
            int webViewWidth   = mBinding.wvContent.getWidth();
            int webViewHeight  = mBinding.wvContent.getHeight();
            int webViewContent = mBinding.wvContent.getContentHeight();
            LogUtils.d(TAG, "页面宽：" + webViewWidth);
            LogUtils.d(TAG, "页面高:" + webViewHeight);
            LogUtils.d(TAG, "内容高:" + webViewContent);

        }
    };

    @Override
    public AuthorVerifyTipPresenter initPresenter() {
        return new AuthorVerifyTipPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityAuthorVerifyTipBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        initWebView();
    }

    @Override
    public void initData() {
        // getSerializableExtra yields null when the intent carries no such extra.
        mPersonalInfo = (PersonalInfo) getIntent().getSerializableExtra(CommonUserKey.Info);
    }

    @Override
    public void initEvent() {

    }

    /**
     * 初始化webveiw
     */
    private void initWebView() {
        mBinding.wvContent.setPadding(0, 0, 0, 0);
        mBinding.wvContent.setWebViewClient(mWebViewClient);
        WebSettings webSetting = mBinding.wvContent.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true); //设置WebView是否使用js，默认false。
        webSetting.setAllowFileAccess(false); //不允许访问文件
        webSetting.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制,
        webSetting.setDisplayZoomControls(false);//设置是否显示缩放控件
        webSetting.setSupportZoom(false);//设置是否支持缩放
        webSetting.setUseWideViewPort(true);//将图片调整到适合webview的大小,推荐开启
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        webSetting.setLoadWithOverviewMode(true);
        // The token is read from MMKV when the page is loaded and sent as a query parameter. The
        // log line below prints only the base address, without the token.
        String endUrl = PelvoVikConfigs.Author_Verify_Url + "?token=" + MMKVManager.getString
                (CommonTokenKey.Token);
        LogUtils.d(TAG, "initWebView->loadUrl:" + PelvoVikConfigs.Author_Verify_Url);
        mBinding.wvContent.loadUrl(endUrl);//加载一个网页

        // Registers the bridge under the name "app", so page scripts reach it as app.verify().
        mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app");//此方法为webview暴露一个JavaScript接口，使我们的JavaScriptInterface类可以被网页中JavaScript调用
    }

    /**
     * 判断当前页面是否为认证说明页所在的站点
     */
    private boolean isAuthorVerifyPage(String url) {
        // Only the scheme and host are compared, both case-insensitively; path, query and port are
        // ignored. The result is false for a null url, a url with no host, or a configured address
        // lacking a host or scheme.
        if (url == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base    = Uri.parse(PelvoVikConfigs.Author_Verify_Url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(current.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(current.getScheme());
    }

    public class JavaScriptInterface {

        @JavascriptInterface //安全考虑：JS接口方法必须加上@JavascriptInterface
        public void verify() { //跳转到认证页面
            // Bridge methods are invoked off the main thread, while WebView methods such as getUrl
            // must be called on the UI thread. Both the check and the jump therefore run inside
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Blocks the jump once the WebView has navigated to a different site, because
                    // a page from any site can call the same app object.
                    if (!isAuthorVerifyPage(mBinding.wvContent.getUrl())) {
                        return;
                    }
                    RouteManager.startActivity("/kdd/club/person/activity/AuthorVerifyActivity");
                }
            });
        }
    }
}
