/*
 * Shows a WebView page whose URL and title come from the intent, with an optional hidden title
 * bar. Links on the same host as the start URL load in place; other http(s) links go to an
 * external viewer. The page gets an "app" JavaScript object that can share, close this screen,
 * open a listed native page or open another web page in a new instance of this activity. Sharing
 * runs from the page's JSON through ShareDialog and ThirdShareUtils; this activity is the platform
 * listener, and its results are posted as handler messages to onHandler. The back key walks web
 * history before closing.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityCommonWebviewBinding;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.presenter.CommonWebViewPresenter;
import net.landarex.club.main.activity.MainActivity;

public class CommonWebViewActivity extends BaseActivity<CommonWebViewPresenter,CommonHolder> implements PlatformActionListener {
    private static final String TAG = "CommonWebViewActivity";
    //网页可按类名打开的页面
    private static final List<String> PAGES = Arrays.asList(MainActivity.class.getName());
    private HomeActivityCommonWebviewBinding mBinding;
    /**
     * The start URL; its host decides in-place loading, and its prefix triggers clearing of local
     * login data in goToPage.
     */
    private String mWebUrl;
    private ShareDialog mShareDialog;
    /**
     * The three share fields are filled only by a successful share call from the page.
     */
    private String mShareImgUrl;
    private String mShareTitle;
    private String mShareUrl;
    private boolean isHideNavBar;
    /**
     * Starts as the intent title and is replaced by each page title the WebView reports.
     */
    private String mTitle;

    @Override
    public CommonWebViewPresenter initPresenter() {
        return new CommonWebViewPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeActivityCommonWebviewBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Extras are read here rather than in initData because initWebView, called below, already
        // needs the URL.
        Intent intent=getIntent();
        mTitle=intent.getStringExtra(CommonWebIntent.Title);
        mWebUrl=intent.getStringExtra(CommonWebIntent.Url);

        isHideNavBar=intent.getBooleanExtra(CommonWebIntent.Hide_Nav_Bar,false);
        if(isHideNavBar){
            mBinding.llTitle.setVisibility(View.GONE);
        }else{
            //设置标题
            $(NavigationProxy.class).setTitle(mTitle, Color.parseColor("#303030"));
            $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
            mBinding.llTitle.setVisibility(View.VISIBLE);
        }

        initWebView();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {

    }

    private void initWebView() {
        // Lets the WebView take focus, so inputs in the page can receive the keyboard.
        mBinding.wvContent.setFocusable(true);
        mBinding.wvContent.setFocusableInTouchMode(true);
        mBinding.wvContent.requestFocus();
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG,"initWebView->url:" + url);
                // The text is matched anywhere in the URL string. URLs without it are ignored, and
                // since true is always returned, the WebView never loads a link by itself.
                if (url.contains("http:") || url.contains("https://")) {
                    String host = Uri.parse(url).getHost();
                    // Hosts are compared ignoring case, so a link whose host differs from the
                    // start URL's only in letter case still loads in place; a different host opens
                    // externally.
                    if (host != null && mWebUrl != null && host.equalsIgnoreCase(Uri.parse(mWebUrl).getHost())) {
                        view.loadUrl(url);
                    } else {
                        try {
                            // The try keeps the page open when no installed app can handle the
                            // URL.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d(TAG,"onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG,"onPageFinished=" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // getErrorCode and getDescription need API 23, so older devices log nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (error != null){
                        LogUtils.d(TAG,"code" + error.getErrorCode() + "_error=" + error.getDescription());
                    }
                }
            }
        });
        mBinding.wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title is stored even when the bar is hidden; it is only shown when the bar
                // is visible.
                mTitle = title;
                if(isHideNavBar){
                    return;
                }
                if(TextUtils.isEmpty(mTitle)){
                    // An empty title clears the activity title through Activity.setTitle instead
                    // of the navigation proxy.
                    setTitle("");
                }else{
                    Proxy.$(CommonWebViewActivity.this, NavigationProxy.class).setTitle(mTitle, Color.parseColor("#303030"));
                }
            }
        });

        WebSettings settings = mBinding.wvContent.getSettings();
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //允许js脚本
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        //设置内置的缩放控件，若为false，则该webView不可缩放。不设置默认为false。
        settings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件。
        settings.setDisplayZoomControls(false);
        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        //允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.wvContent.loadUrl(mWebUrl);
        // Exposed to the page under the name "app", so its script calls methods such as
        // app.share(json).
        mBinding.wvContent.addJavascriptInterface(new JavaScriptInterface(), "app");
    }

    /**
     * 提供给H5网页调用的对象
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void share(String shareContent){
            LogUtils.d(TAG,"goShare->shareContent:" + shareContent) ;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        Gson gson=new Gson();
                        JsonObject jsonObject = gson.fromJson(shareContent, JsonObject.class);
                        mShareTitle = jsonObject.get("title").getAsString();
                        mShareImgUrl = jsonObject.get("imgUrl").getAsString();
                        mShareUrl = jsonObject.get("shareUrl").getAsString();
                    } catch (Exception e) {
                        LogUtils.d(TAG,"share->invalid shareContent");
                        return;
                    }

                    showShareDialog();
                }
            });
        }


        /**
         * 返回
         */
        @JavascriptInterface
        public void goBack() {
            // Closes the activity itself, not a step back in web history.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //关闭当前页面
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void goToPage(String className){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When the start URL begins with the delete-account address, login state is
                    // cleared: the logout push is sent, the login flag, user info and last login
                    // time are reset, and the token is emptied both in the network manager and in
                    // storage. This runs before the allowlist check, so it also happens for a
                    // class name that is not listed.
                    if(mWebUrl.startsWith(PelvoVikConfigs.Delete_Account_Url)){
                        //删除账户的网页，跳转页面时，本地清除用户信息
                        long userId=MMKVManager.getLong(CommonUserKey.Id);
                        Api.pushLogout(userId, null);
                        MMKVManager.put(CommonLoginKey.Is_Login,false);
                        MMKVManager.put(CommonUserKey.Info,null);
                        MMKVManager.put(CommonLoginKey.Last_Login_Time,-1);
                        NetWorkManager.getInstance().setAuthToken("");
                        MMKVManager.put(CommonTokenKey.Token,"");
                    }

                    //按类名启动页面，只打开PAGES里的页面
                    if (!PAGES.contains(className)) return;
                    try {
                        // The class is loaded by name; an unknown name throws and is caught and
                        // printed.
                        startActivity(new Intent(CommonWebViewActivity.this,Class.forName(className)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goToWebPage(String url,String title){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String,Object> map=new HashMap<>();
                    map.put(CommonWebIntent.Url,url);
                    map.put(CommonWebIntent.Title,title);
                    // Opens a new instance of this activity through the router with only the URL
                    // and title, so the new page shows its title bar by default.
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity",map);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if(v==mBinding.includeTitle.ivBack){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //返回上一个网页
        if(mBinding.wvContent.canGoBack()){
            mBinding.wvContent.goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 分享完成 平台分享成功的回调
     *
     * @param platform
     * @param i
     * @param hashMap
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        LogUtils.d(TAG,"分享完成:" + platform.getName());
        // Posts nothing when isActive returns false.
        if (!isActive()) return;
        Message msg = Message.obtain();
        msg.what = 20;
        // Maps the platform name to the same codes shareArticle takes: QQ 3, SinaWeibo 5, Wechat
        // 1, WechatMoments 2. Any other name leaves arg1 at 0.
        if ("QQ".equals(platform.getName())) {
            msg.arg1 = 3;
        } else if ("SinaWeibo".equals(platform.getName())) {
            msg.arg1 = 5;
        } else if("Wechat".equals(platform.getName())){
            msg.arg1 = 1;
        } else if("WechatMoments".equals(platform.getName())){
            msg.arg1 = 2;
        }
        HandlerUtils.send(getHandler(),msg);

    }

    /**
     * 分享失败的结果回调
     *
     * @param platform
     * @param i
     * @param throwable
     */
    @Override
    public void onError(Platform platform, int i, final Throwable throwable) {
        if (!isActive()) return;
        throwable.printStackTrace();
        // Message 18 carries the throwable as its obj, and onHandler turns it into an error
        // message.
        HandlerUtils.send(getHandler(),18,throwable);
    }

    /**
     * 分享取消的结果回调
     *
     * @param platform
     * @param i
     */
    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG,"分享取消");
        if (!isActive()) return;
        // Message 19 has no branch in onHandler, so a cancel only produces the log line above.
        HandlerUtils.send(getHandler(),19);
    }

    private void showShareDialog(){
        $(ShareDialog.class).show();
        // Created once and reused, with a listener that sends the chosen share type to
        // shareArticle.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, new ShareDialog.OnShareListener() {
                @Override
                public void onShare(ShareInfo shareInfo) {
                    //分享文章
                    shareArticle(shareInfo.getShareType());
                }
            });
        }
        mShareDialog.show();
    }

    /**
     * 分享文章
     */
    public void shareArticle(int shareType) {
        // Each type code calls a different ThirdShareUtils method. Weibo gets the title and URL
        // joined into one text, with no separate URL.
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(mShareTitle, "", mShareUrl, mShareImgUrl, this);
        } else if (shareType == 1) {
            ThirdShareUtils.shareToWechat(mShareTitle, "", mShareUrl, mShareImgUrl, this);
        } else if(shareType==2){
            ThirdShareUtils.shareToWechatMoments(mShareTitle, "", mShareUrl, mShareImgUrl, this);
        } else if(shareType==5){
            ThirdShareUtils.shareToSinaWeibo(mShareTitle + mShareUrl, mShareImgUrl, this);
        }
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);

        // Message 18 shows the share error and 20 only logs success; other codes fall through to
        // the base class handling above.
        if(msg.what== 18){
            //获取错误
            Throwable error= (Throwable) msg.obj;
            //提示错误信息
            PelvoVikAppUtils.showShareError(error);
        }else if(msg.what== 20){
            //分享成功
            LogUtils.d(TAG,"分享成功");
        }
    }
}
