/*
 * Shows the community convention page in a WebView under a titled navigation bar. initLayout
 * configures the WebView and loads the configured URL, and the back icon finishes the activity.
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
import net.landarex.club.databinding.PersonActivitySocialPublicBinding;
import net.landarex.club.person.presenter.SocialPublicPresenter;

/**
 * 社区公约页面
 */
public class SocialPublicActivity extends BaseActivity<SocialPublicPresenter, CommonHolder> {
    private PersonActivitySocialPublicBinding mBinding;

    @Override
    public SocialPublicPresenter initPresenter() {
        return new SocialPublicPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivitySocialPublicBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_community_convention, Color.parseColor("#303030"));
        initWebView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {

    }

    //初始化WebView
    private void initWebView() {
        // Focus is requested so the WebView can receive touch and keyboard input for page forms.
        mBinding.wvContent.setFocusable(true);
        mBinding.wvContent.setFocusableInTouchMode(true);
        mBinding.wvContent.requestFocus();
        // Always returns true, so the WebView itself never follows a link. Links starting with
        // "http" are reloaded into this same view, and any other scheme is not loaded at all.
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // A plain WebChromeClient is attached, so the page gets the default handling of dialogs
        // and progress events.
        mBinding.wvContent.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mBinding.wvContent.getSettings();
        // These settings turn on DOM storage, JavaScript, file access, pinch zoom without
        // on-screen zoom buttons and wide-viewport layout.
        webSettings.setDomStorageEnabled(true);//开启DOM形式存储
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Loaded last, so the page is fetched with all the settings above already applied.
        mBinding.wvContent.loadUrl(PelvoVikConfigs.Social_Public_Url);
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }
}
