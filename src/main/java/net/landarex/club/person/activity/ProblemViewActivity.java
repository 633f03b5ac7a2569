/*
 * Shows a help item: the title from the Intent becomes the page title, and the content from the
 * Intent is rendered as HTML in a WebView. The content passes through
 * PelvoVikAppUtils.getHTMLContent and then getPhoneHtml. Text zoom comes from the stored font size
 * setting. The page is loaded with a null base URL. Link taps are handled inside the same WebView
 * instead of being passed to another app.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kd.net.commonintent.intent.CommonHelpIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityProblemViewBinding;
import net.landarex.club.person.presenter.ProblemViewPresenter;

public class ProblemViewActivity extends BaseActivity<ProblemViewPresenter, CommonHolder> {
    private static final String TAG = "ProblemViewActivity";
    private PersonActivityProblemViewBinding mBinding;
    private String mTitle;
    private String mContent;

    @Override
    public ProblemViewPresenter initPresenter() {
        return new ProblemViewPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityProblemViewBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Intent intent = getIntent();
        // Either extra is null when the launching Intent does not carry it.
        mTitle = intent.getStringExtra(CommonHelpIntent.Title);
        mContent = intent.getStringExtra(CommonHelpIntent.Content);

        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(mTitle, Color.parseColor("#303030"));
        initWebView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {

    }

    private void initWebView() {
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "shouldOverrideUrlLoading->url:" + url);
                // Only http and https links are loaded, in this same view; returning true for
                // every URL means a URL with any other scheme, such as tel:, is not opened at all.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                LogUtils.d(TAG, "页面正在加载");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.d(TAG, "页面加载完毕");
                mBinding.wvContent.getWidth();
                mBinding.wvContent.getHeight();
                mBinding.wvContent.getContentHeight();
            }
        });


        // All of these settings are applied before loadDataWithBaseURL below, so they already hold
        // for the first load.
        WebSettings setting = mBinding.wvContent.getSettings();
        //DomStorage是本地存储，有了DomStorage，我们可以在我们应用的WebView里面存取数据，而这些数据可以在特定情况下，被重复利用。
        setting.setDomStorageEnabled(true);
        //开启js支持
        setting.setJavaScriptEnabled(true);
        //允许访问文件
        setting.setAllowFileAccess(true);

        //是否使用内置的缩放机制，
        setting.setBuiltInZoomControls(false);
        //是否使用webkit提供的缩放控件机制。
        setting.setDisplayZoomControls(false);
        //是否支持缩放。
        setting.setSupportZoom(false);

        /**
         *设置调整页面在WebView里如何显示。当你在使用WebView的时候，比如讲网页加载进来，你是不是发现网页很大，你的WebView很小。那肯定是有一部分没显示出来，
         * lazy的同学可能就拉伸WebView让你显示全乎，直接setUseWideViewPort().
         * 默认是false的，这样的话你的WebView显示会不全，在手机上尤为明显。
         * 主要在大屏手机上的屏幕会显示的更好，
         * 平板电脑上效果最明显，而在小一点的手机屏幕上很好实现，
         * 这个看起来要达到好的效果就必须要重新设计网页。
         */
        setting.setUseWideViewPort(true);
        //设置是否让javascript打开window.open()窗口。默认是false。
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否让浏览器自动加载图片。
        setting.setLoadsImagesAutomatically(true);
        //是否把所有的图片下载下来。默认下载下来。
        setting.setBlockNetworkImage(false);
        //支持多窗口，以便在webview中使用window.open打开新窗口。
        setting.setSupportMultipleWindows(true);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置成false的话页面是默认大小，没有自适应手机。
        setting.setLoadWithOverviewMode(true);

        // The raw content goes through two helpers in turn, and the output of the second is what
        // the WebView loads.
        String normalContentHtml = PelvoVikAppUtils.getHTMLContent(mContent);
        String htmlWithViewpot = PelvoVikAppUtils.getPhoneHtml(normalContentHtml);
        // The font size is read from MMKV with 1 as the default when it is unset, and
        // getWebTextZoomScale turns it into the percentage that setTextZoom expects.
        mBinding.wvContent.getSettings().setTextZoom(PelvoVikAppUtils.getWebTextZoomScale(MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        // With a null base URL the page loads as about:blank, so relative paths in the content are
        // not resolved against any host.
        mBinding.wvContent.loadDataWithBaseURL(null, htmlWithViewpot, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and only then is the back icon checked here.
        super.onClick(v);
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }
}
