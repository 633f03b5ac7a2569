package net.kd.functionalivideo.player.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.kd.functionalivideo.player.bean.H5VideoInfo;
import net.kd.functionalivideo.player.utils.KdUtils;

import org.json.JSONObject;

/**
 * The native player laid over a video placeholder of an article page: it sits in the parent view
 * at the placeholder's place and shows the video's duration until played.
 */
public class KdWebPlayerView extends FrameLayout {
    private WebView mWebView;
    private ViewGroup mParentView;
    private H5VideoInfo mH5VideoInfo;
    private final KdMediaPlayer mPlayer;
    private final TextView mTotalView;

    public KdWebPlayerView(Context context) {
        super(context);
        mPlayer = new KdMediaPlayer(context);
        addView(mPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTotalView = new TextView(context);
        addView(mTotalView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.END | android.view.Gravity.BOTTOM));
        setOnClickListener(v -> mPlayer.startVideo());
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    public void setParentView(ViewGroup parentView) {
        mParentView = parentView;
    }

    public void setH5VideoInfo(H5VideoInfo info) {
        mH5VideoInfo = info;
        mPlayer.setUp(info == null ? null : info.videoId);
        refreshPlayerCover(info == null ? null : info.coverUrl, info == null ? null : info.totalTips);
    }

    /**
     * Puts the player into the parent view over the page, the page's width at 16:9 (52.26vw), then moves it down to
     * the placeholder's top as the page measures it (CSS px, taken as dp).
     */
    public void startVideoWebMeasure() {
        if (mParentView == null || mWebView == null) return;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        int width = mWebView.getWidth();
        mParentView.addView(this, new MarginLayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                width > 0 ? (int) (width * 0.5226f) : ViewGroup.LayoutParams.WRAP_CONTENT));
        mWebView.evaluateJavascript("(function(){var p=document.getElementById(" + JSONObject.quote(mH5VideoInfo.tagId)
                + ");return p?p.getBoundingClientRect().top+window.scrollY:0;})()", value -> {
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            params.topMargin = KdUtils.dip2px(getContext(), Float.parseFloat(value));
            setLayoutParams(params);
        });
    }

    public void refreshPlayerCover(String coverUrl, String totalTips) {
        mTotalView.setText(totalTips == null ? "" : totalTips);
    }
}
