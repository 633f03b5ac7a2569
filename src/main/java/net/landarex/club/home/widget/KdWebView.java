/*
 * Hosts web pages in an Activity with JavaScript and DOM storage on, caching off and multiple
 * windows allowed, and exposes a bridge object to page scripts under the name "app". Page scripts
 * call goToWebPage to open links natively, and changeElementSize to resize an element by its id.
 * The nested JavaScriptInterface methods are entered from script, so every action that touches
 * views or starts an Activity is posted to the UI thread through the enclosing Activity.
 */
package net.landarex.club.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.baselog.LogUtils;
import net.landarex.club.home.activity.CommonWebViewActivity;

public class KdWebView extends WebView {
    private static final String TAG = "KdWebView";

    private final Activity mContext;

    public KdWebView(Context context) {
        this(context, null);
    }

    public KdWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, or this cast throws ClassCastException; the bridge
        // needs it for runOnUiThread and startActivity.
        mContext = (Activity) context;
        initWebView();
    }

    private void initWebView() {
        // Settings are applied once, in the constructor, before any page can load.
        setDrawingCacheEnabled(true);
        WebSettings webSettings = getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //支持访问文件
        webSettings.setAllowFileAccess(true);
        //不显示webview缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        //JS允许弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        //WebView支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //设置 WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Scripts reach the bridge as window.app, for example app.goToWebPage(url).
        addJavascriptInterface(new JavaScriptInterface(), "app");
    }

    /**
     * Bridge methods run on a thread the WebView owns, not the main thread, so each one hands its
     * UI work to mContext.runOnUiThread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goToWebPage(final String url) {
            LogUtils.d(TAG, "goToWebPage->url:" + url);
            // A null or empty url is dropped without opening anything.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.contains("9kd.com")) {
                // The article form needs two path segments before the numeric id, and the news
                // form needs one.
                Pattern articlePattern = Pattern.compile("9kd\\.com/\\w+/\\w+/(\\d+)");
                Pattern newsPattern = Pattern.compile("9kd\\.com/\\w+/(\\d+)");
                final Matcher articleMatcher = articlePattern.matcher(url);
                final Matcher newsMatcher = newsPattern.matcher(url);
                // The article form is tested first because a path such as /a/12/34 fits both
                // forms; here it opens article 34 rather than news 12.
                if (articleMatcher.find()) {
                    LogUtils.d(TAG, "当前是帖子链接");
                    try {
                        // A digit run too large for an int makes parseInt throw, and the url then
                        // falls back to the generic web page.
                        final int articleId = Integer.parseInt(articleMatcher.group(1));
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The second argument tells the detail screen the kind: 1 for an
                                // article and 2 for news, for example /a/b/42 gives (42, 1) and
                                // /a/42 gives (42, 2).
                                PelvoVikUtils.goToArticleDetailActivity(articleId, 1, mContext);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        goToCommonWebViewActivity(url);
                    }
                } else if (newsMatcher.find()) {
                    LogUtils.d(TAG, "当前是新闻链接");
                    try {
                        final int articleId = Integer.parseInt(newsMatcher.group(1));
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PelvoVikUtils.goToArticleDetailActivity(articleId, 2, mContext);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        goToCommonWebViewActivity(url);
                    }
                } else {
                    goToCommonWebViewActivity(url);
                }
            } else {
                goToCommonWebViewActivity(url);
            }
        }

        @JavascriptInterface
        public void changeElementSize(final int targetWidth, final int originWidth, final int originHeight, final String elementId) {
            // The positive-size guard keeps originWidth from being zero in the division below; any
            // non-positive size skips the resize.
            if (originWidth > 0 && originHeight > 0 && targetWidth > 0) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Height keeps the aspect ratio: target 300 with origin 600x400 gives
                        // 400*300/600 = 200. The multiply comes first, so int division truncates
                        // only the final value.
                        String javascript = "javascript:document.getElementById('" + elementId + "').width="
                                + targetWidth + ";"
                                + "document.getElementById('" + elementId + "').height="
                                + originHeight * targetWidth / originWidth + ";";
                        // evaluateJavascript has to be called on the UI thread, which is why it
                        // sits inside the posted Runnable.
                        KdWebView.this.evaluateJavascript(javascript, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtils.d(TAG,"changeElementSize->value:" + value);
                            }
                        });
                    }
                });
            }
        }

        /**
         * Used for any url that is not an article or news link, or whose id can't be parsed; the
         * title bar is forced on.
         */
        private void goToCommonWebViewActivity(final String url) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra(CommonWebIntent.Url, url);
                    intent.putExtra(CommonWebIntent.Is_Force_Show_Title, true);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
