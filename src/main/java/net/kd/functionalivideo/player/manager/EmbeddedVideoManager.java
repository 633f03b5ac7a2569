/*
 * Keeps the video state for one page whose HTML content holds videos. setVideoInfos stores the
 * infos parsed from the page and builds one web player view per info, in the same order.
 * startReplaceVideoPlugTask then gives each view its parent and starts its measuring.
 * updateVidoInfos copies cover and duration data into the infos by video id and refreshes the web
 * view at the same index. onScrollChange pauses the current native player once it leaves the
 * screen, and clear empties all three lists so the instance can serve the next page.
 */
package net.kd.functionalivideo.player.manager;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import net.kd.baseutils.utils.ResUtils;
import net.kd.functionalivideo.player.bean.H5VideoInfo;
import net.kd.functionalivideo.player.bean.VideoInfo;
import net.kd.functionalivideo.player.utils.KdUtils;
import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.kd.functionalivideo.player.widget.KdPlayerRenderView;
import net.kd.functionalivideo.player.widget.KdWebPlayerView;

/**
 * Desc：嵌入式Video播放管理类
 */
public class EmbeddedVideoManager {

    /**
     * The screen size is read once, on the first scroll call; zero means it has not been read yet.
     */
    private int scrW, scrH;

    /**
     * The field is static but is assigned through the instance in setVideoInfos. The caller's list
     * is stored as given, so clear() also empties that list.
     */
    private static ArrayList<H5VideoInfo> mVideoInfos;    //h5解析出来的该页面的所有播放信息
    private ArrayList<KdMediaPlayer> mMediaPlayerViews;     //Jzvd播放视图 （原生的）
    /**
     * Entry i matches entry i of mVideoInfos, because setVideoInfos builds both in one loop.
     */
    private ArrayList<KdWebPlayerView> mWebContentViews;    //Video播放 （对应h5中的视图）

    /**
     * 单例模式
     */
    public synchronized static EmbeddedVideoManager getInstance() {
        // The method is synchronized, so two threads calling it at the same moment cannot create
        // two instances.
        if (instance == null) {
            instance = new EmbeddedVideoManager();
        }
        return instance;
    }

    private static EmbeddedVideoManager instance;

    //<====================================== 替换视频插件 ======================================

    public void startReplaceVideoPlugTask(ViewGroup parentView) {
        // Nothing happens until setVideoInfos has built at least one web view.
        if (mWebContentViews != null && mWebContentViews.size() > 0) {

            for (KdWebPlayerView webPlayerView : mWebContentViews) {
                webPlayerView.setParentView(parentView);
                webPlayerView.startVideoWebMeasure();
            }
        }
    }

    public void addMediaPlayer(KdMediaPlayer mediaPlayer) {
        if (mMediaPlayerViews == null) {
            mMediaPlayerViews = new ArrayList<>();
        }

        mMediaPlayerViews.add(mediaPlayer);
    }

    /**
     * 请求视频信息
     */
    public void requestStsToken() {
        KdVideoManager.getInstance().requestVideoInfos();
    }

    /**
     * 保存H5解析出的视频信息，并为每条信息创建对应的播放视图
     * @param webView
     * @param VideoInfos
     */
    public void setVideoInfos(WebView webView, ArrayList<H5VideoInfo> VideoInfos) {

        // A null or empty list still replaces the stored infos, but web views built for an earlier
        // list stay in place.
        this.mVideoInfos = VideoInfos;

        if (null != mVideoInfos && mVideoInfos.size() > 0) {

            // The existing list is reused, so callers that hold it see the new views.
            if(mWebContentViews != null) {
                mWebContentViews.clear();
            } else {
                mWebContentViews = new ArrayList<>();
            }

            Context context = webView.getContext();

            for (H5VideoInfo h5VideoInfo : mVideoInfos) {
                KdWebPlayerView webPlayerView = new KdWebPlayerView(context);
                webPlayerView.setWebView(webView);
                webPlayerView.setH5VideoInfo(h5VideoInfo);

                mWebContentViews.add(webPlayerView);
            }
        }
    }

    /**
     * 滚动时，正在播放的视图滑出屏幕则暂停播放
     * @param scrollView
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        // scrH is set together with scrW, so checking scrW alone is enough.
        if (scrW == 0) {
            scrW = ResUtils.getScreenWidth();
            scrH = ResUtils.getScreenHeight();
        }

        //处理视频的自动停止播放
        if (mMediaPlayerViews != null && mMediaPlayerViews.size() > 0) {
            for (KdMediaPlayer mediaPlayer : mMediaPlayerViews) {
                if (mediaPlayer != null) {
                    // getLocalVisibleRect overwrites this rectangle with the player's visible
                    // part. It returns false when no part of the player is on screen.
                    Rect r = new Rect(0, 0, scrW, scrH);
                    int[] location = new int[2];
                    mediaPlayer.getLocationInWindow(location);//获取在整个窗口中的绝对坐标

                    // Only a player that is completely off screen and is the current player gets
                    // paused.
                    if (!mediaPlayer.getLocalVisibleRect(r) && mediaPlayer.isCurrentPlay()) {
                        KdMediaManager.pause();
                        KdVideoPlayerManager.getCurrentJzvd().onStatePause();
                        // The scan stops at the first paused player, so players later in the list
                        // are not checked.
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

    public void updateVidoInfos(HashMap<String, VideoInfo> videoInfos) {
        // i counts every info, including skipped ones, so it stays equal to the index of the
        // matching web view.
        int i = 0;
        if (null != mVideoInfos && mVideoInfos.size() > 0) {
            for (H5VideoInfo h5VideoInfo : mVideoInfos) {
                if (h5VideoInfo.videoId != null && null != videoInfos) {
                    if (videoInfos.containsKey(h5VideoInfo.videoId)) {
                        VideoInfo videoInfo = videoInfos.get(h5VideoInfo.videoId);
                        // An empty cover address keeps the coverUrl the page already gave.
                        if (!TextUtils.isEmpty(videoInfo.coverURL)) {
                            h5VideoInfo.coverUrl = videoInfo.coverURL;
                        }
                        if (videoInfo.duration > 0) {
                            // The cast applies to duration before the multiplication. For example,
                            // 12.7 seconds becomes 12 and then 12000.
                            h5VideoInfo.totalTips = KdUtils.stringForTime((int) videoInfo.duration * 1000);
                        }

                        //更新播放器上显示的基本信息（封面，）
                        if (mWebContentViews != null && mWebContentViews.size() > i) {
                            mWebContentViews.get(i).refreshPlayerCover(h5VideoInfo.coverUrl, h5VideoInfo.totalTips);
                        }
                    }
                }
                i++;
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller affect this
     * manager.
     */
    public ArrayList<H5VideoInfo> getVideoInfos() {
        return mVideoInfos;
    }

    public void onPause() {
        KdPlayerRenderView.releaseAllVideos();
    }

    public void clear() {
        // The lists are emptied but not set to null, so later add and set calls reuse them.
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
