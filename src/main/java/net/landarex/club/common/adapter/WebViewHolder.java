/*
 * Wraps a list item whose view must be a WebView, with setters for JavaScript and the
 * WebViewClient that return the holder so calls chain.
 */
package net.landarex.club.common.adapter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kd.base.adapter.ViewHolder;

public class WebViewHolder extends ViewHolder<WebView> {

    public WebViewHolder(View itemView) {
        // The cast throws ClassCastException when the inflated item view is not a WebView.
        super((WebView) itemView);
    }

    public WebViewHolder setJavaScriptEnabled(boolean isOpen) {
        getView().getSettings().setJavaScriptEnabled(isOpen);
        return this;
    }

    public WebViewHolder setWebViewClient(WebViewClient webViewClient){
        getView().setWebViewClient(webViewClient);
        return this;
    }
}
