/*
 * Shows the user agreement web page in a WebView under a navigation bar with a back icon and a
 * title. initLayout sets up the bar and then configures and loads the WebView in one pass. Tapping
 * the back icon finishes the screen.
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
import net.landarex.club.databinding.PersonActivityUserAgreementBinding;
import net.landarex.club.person.presenter.UserAgreementPresenter;

public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter, CommonHolder> {
    private PersonActivityUserAgreementBinding mBinding;

    @Override
    public UserAgreementPresenter initPresenter() {
        return new UserAgreementPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityUserAgreementBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Sets the back icon, and the title text with its color, through the navigation proxy.
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_user_agreement, Color.parseColor("#303030"));
        initWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    /**
     * Focus is requested so the page inside the WebView can take touch and keyboard input.
     */
    private void initWebView(){
        mBinding.wvContent.setFocusable(true);
        mBinding.wvContent.setFocusableInTouchMode(true);
        mBinding.wvContent.requestFocus();
        // Returning true for every URL consumes each navigation, so the only loading comes from
        // the explicit loadUrl call inside the override.
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //http/https链接在当前WebView中加载，其他链接不处理
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Installs a default WebChromeClient with no overridden callbacks.
        mBinding.wvContent.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mBinding.wvContent.getSettings();
        //启用DOM存储和js脚本，当网页有一些js编写的按钮和下拉菜单等的时候，没有启用js脚本就无法使用
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //允许webView对文件的操作
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        //支持内容重新布局
        webSettings.setUseWideViewPort(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Loads only after every setting is applied, so the first load already runs with
        // JavaScript and DOM storage enabled.
        mBinding.wvContent.loadUrl(PelvoVikConfigs.User_Agreement_Url);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.layoutTitle.ivBack){
            finish();
        }
    }
}
