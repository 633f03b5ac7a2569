/*
 * Tracks the videos embedded in a page: native players registered from outside, one web player
 * view built per H5 video entry, and the entry list itself. setVideoInfos stores the entries and
 * builds the web views in the same order. startReplaceVideoPlugTask then attaches and measures
 * those views, and updateVidoInfos later refreshes each view by that shared index. Scroll events
 * pause a native player marked as current once it leaves the screen. onPause releases playback and
 * clear empties the lists.
 */
package com.kd.videosdk.player.manager;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.kd.videosdk.player.bean.H5VideoInfo;
import com.kd.videosdk.player.bean.VideoInfo;
import com.kd.videosdk.player.utils.KdUtils;
import com.kd.videosdk.player.widget.KdMediaPlayer;
import com.kd.videosdk.player.widget.KdPlayerRenderView;
import com.kd.videosdk.player.widget.KdWebPlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.kd.baseutils.utils.ResUtils;

public class EmbeddedVideoManager {
    private static EmbeddedVideoManager instance;
    private ArrayList<KdMediaPlayer> mMediaPlayerViews;
    private ArrayList<KdWebPlayerView> mWebContentViews;
    /**
     * Holds the caller's list itself, not a copy, so clear() also empties the list that was passed
     * to setVideoInfos.
     */
    private static ArrayList<H5VideoInfo> mVideoInfos;
    /**
     * Screen size, read on the first scroll event; a zero width means it has not been read yet.
     */
    private int scrW, scrH;

    /**
     * Lazily creates the single shared manager; synchronized so concurrent first calls still get
     * one instance.
     */
    public static synchronized EmbeddedVideoManager getInstance() {
        if (instance == null) {
            instance = new EmbeddedVideoManager();
        }
        return instance;
    }

    /**
     * Does nothing until setVideoInfos has built web views; each view gets the given container as
     * its parent before it is measured.
     */
    public void startReplaceVideoPlugTask(ViewGroup viewGroup) {
        if (mWebContentViews != null && mWebContentViews.size() > 0) {
            for (KdWebPlayerView webPlayerView : mWebContentViews) {
                webPlayerView.setParentView(viewGroup);
                webPlayerView.startVideoWebMeasure();
            }
        }
    }

    /**
     * The list is created on first use and has no duplicate check, so a player added twice is
     * stored twice.
     */
    public void addMediaPlayer(KdMediaPlayer mediaPlayer) {
        if (mMediaPlayerViews == null) {
            mMediaPlayerViews = new ArrayList<>();
        }
        mMediaPlayerViews.add(mediaPlayer);
    }

    public void requestStsToken() {
        KdVideoManager.getInstance().requestVideoInfos();
    }


    public void setVideoInfos(WebView webView, ArrayList<H5VideoInfo> videoInfos) {
        mVideoInfos = videoInfos;
        // A null or empty list still replaces the stored entries but leaves any previously built
        // web views in place.
        if (videoInfos != null && videoInfos.size() > 0) {
            if (mWebContentViews != null) {
                mWebContentViews.clear();
            } else {
                mWebContentViews = new ArrayList<>();
            }
            Context context = webView.getContext();
            // One web view per entry, added in entry order; updateVidoInfos relies on this order
            // to match views to entries by index.
            for (H5VideoInfo videoInfo : mVideoInfos) {
                KdWebPlayerView webPlayerView = new KdWebPlayerView(context);
                webPlayerView.setWebView(webView);
                webPlayerView.setH5VideoInfo(videoInfo);
                mWebContentViews.add(webPlayerView);
            }
        }
    }

    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrW == 0) {
            scrW = ResUtils.getScreenWidth();
            scrH = ResUtils.getScreenHeight();
        }
        if (mMediaPlayerViews != null && mMediaPlayerViews.size() > 0) {
        for (KdMediaPlayer mediaPlayer : mMediaPlayerViews) {
            if (mediaPlayer != null) {
                // A fresh rect for each player, because getLocalVisibleRect overwrites it with the
                // visible part.
                Rect visibleRect = new Rect(0, 0, scrW, scrH);
                int[] location = new int[2];
                mediaPlayer.getLocationInWindow(location);
                // getLocalVisibleRect returns false when no part of the view is on screen; only a
                // player marked as current is paused, and the loop stops after the first pause.
                if (mediaPlayer.getLocalVisibleRect(visibleRect) == false && mediaPlayer.isCurrentPlay()) {
                    KdMediaManager.pause();
                    KdVideoPlayerManager.getCurrentJzvd().onStatePause();
                    return;
                }
            }
        }
        }
    }


    public boolean hasVideo() {
        return mVideoInfos != null && mVideoInfos.size() > 0;
    }

    public void onBackPressed() {
        if (KdPlayerRenderView.backPress()) {

        }
    }


    /**
     * Merges server details into the stored entries and refreshes the matching web view. position
     * advances for every entry, matched or not, so it stays aligned with the web view list.
     */
    public void updateVidoInfos(HashMap<String, VideoInfo> videoInfoMap) {
        if (mVideoInfos != null && mVideoInfos.size() > 0) {
            int position = 0;
            for (H5VideoInfo videoInfo : mVideoInfos) {
                if (videoInfo.videoId != null && videoInfoMap != null && videoInfoMap.containsKey(videoInfo.videoId)) {
                    VideoInfo videoInfoUpdate = videoInfoMap.get(videoInfo.videoId);
                    // An empty cover from the server keeps the existing cover.
                    if (!TextUtils.isEmpty(videoInfoUpdate.coverURL)) {
                        videoInfo.coverUrl = videoInfoUpdate.coverURL;
                    }
                    if (videoInfoUpdate.duration > 0) {
                        // The cast binds to duration before the multiply, turning seconds into
                        // milliseconds: a duration of 75 passes 75000 to stringForTime.
                        videoInfo.totalTips = KdUtils.stringForTime((int) videoInfoUpdate.duration * 1000);
                    }
                    // Skips the refresh when no web view exists at this index.
                    if (mWebContentViews != null && mWebContentViews.size() > position) {
                        mWebContentViews.get(position).refreshPlayerCover(videoInfo.coverUrl, videoInfo.totalTips);
                    }
                }
                position++;
            }
        }
    }


    public ArrayList<H5VideoInfo> getVideoInfos() {
        return mVideoInfos;
    }


    /**
     * Releases playback through the render view; the lists stay populated, unlike after clear().
     */
    public void onPause() {
        KdPlayerRenderView.releaseAllVideos();
    }

    /**
     * Empties the lists but keeps the list objects, so later adds reuse them.
     */
    public void clear() {
        if (mVideoInfos != null && mVideoInfos.size() > 0) {
            mVideoInfos.clear();
        }
        if (mMediaPlayerViews != null && mMediaPlayerViews.size() > 0) {
            mMediaPlayerViews.clear();
        }

        if (mWebContentViews != null && mWebContentViews.size() > 0) {
            mWebContentViews.clear();
        }
    }
}
