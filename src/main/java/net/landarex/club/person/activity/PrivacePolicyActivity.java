/*
 * Displays a web page inside the activity under a title bar with a dark back icon and the
 * privacy-policy title; tapping the back icon finishes the activity. All setup runs from
 * initLayout through initWebView, which installs the client and settings before the final loadUrl
 * so they apply to the first load.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPrivacePolicyBinding;
import net.landarex.club.person.presenter.PrivacePolicyPresenter;

/**
 * Shows the privacy policy page from PelvoVikConfigs.Private_Policy_Url in a WebView.
 */
public class PrivacePolicyActivity extends BaseActivity<PrivacePolicyPresenter, CommonHolder> {

    private PersonActivityPrivacePolicyBinding mBinding;
    @Override
    public PrivacePolicyPresenter initPresenter() {
        return new PrivacePolicyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityPrivacePolicyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_privacy_policy,Color.parseColor("#303030"));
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
        mBinding.wvContent.setFocusable(true);
        mBinding.wvContent.setFocusableInTouchMode(true);
        // Focus is requested so the page can take touch and keyboard input.
        mBinding.wvContent.requestFocus();

        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every link means the WebView never navigates on its own: http
                // or https links are reloaded into this same view, and links with any other scheme
                // are dropped.
                boolean isHttp = url.startsWith("http") || url.startsWith("https");
                if (isHttp) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mBinding.wvContent.setWebChromeClient(new WebChromeClient());

        WebSettings settings = mBinding.wvContent.getSettings();
        // JavaScript, DOM storage and file access are enabled before the load, so pages that rely
        // on scripts and web storage can render.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        // Built-in zoom with the on-screen controls hidden gives pinch-to-zoom without zoom
        // buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setSupportZoom(true);          //支持缩放
        settings.setUseWideViewPort(true);      //调整到适合webview的大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

        mBinding.wvContent.loadUrl(PelvoVikConfigs.Private_Policy_Url);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.layoutTitle.ivBack){
            finish();
        }
    }
}
