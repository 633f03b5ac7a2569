/*
 * Holds a WebView and offers chained setters for its JavaScript setting and its WebViewClient.
 */
package net.kd.appcommon.holder;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.kd.baseadapter.holder.ViewHolder;

public class WebViewHolder extends ViewHolder<WebView> {

    public WebViewHolder(View view) {
        // The cast throws ClassCastException unless the given view is a WebView.
        super((WebView) view);
    }

    /**
     * 是否启用js代码
     */
    public WebViewHolder setJavaScriptEnabled(boolean enabled){
        getView().getSettings().setJavaScriptEnabled(enabled);
        return this;
    }

    public WebViewHolder setWebViewClient(WebViewClient client){
        getView().setWebViewClient(client);
        return this;
    }
}
