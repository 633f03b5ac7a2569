package net.kd.functionalivideo.player.manager;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.kd.functionalivideo.player.bean.H5VideoInfo;
import net.kd.functionalivideo.player.bean.VideoInfo;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.kd.libraryurlconnection.callback.CallBackList;
import net.kd.libraryurlconnection.utils.RequestFactory;
import net.kd.libraryurlconnection.utils.URLConnectionUtil;

/**
 * Video player settings shared by the app: the server the player's requests go to, the video
 * infos (cover, duration) of an article's embedded videos, and the list scroll hook that stops a
 * list video once its row leaves the screen.
 */
public class KdVideoManager {
    /** Video infos by id: GET host + this, vids=id,id,... */
    private static final String Video_Info_Action = "kd-content/video/infos";

    private static KdVideoManager instance;
    private String mServerUrl;
    /** Row of the list video now playing, -1 when none. */
    private int mPlayingPosition = -1;
    private Runnable mStopPlaying;

    public static synchronized KdVideoManager getInstance() {
        if (instance == null) {
            instance = new KdVideoManager();
        }
        return instance;
    }

    public void setHost(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public String getHost() {
        return mServerUrl;
    }

    /** The list player reports its row and how to stop it; -1 clears. */
    public void setPlaying(int position, Runnable stopPlaying) {
        mPlayingPosition = position;
        mStopPlaying = stopPlaying;
    }

    /**
     * Stops the playing list video once its row is outside the visible range.
     */
    public void onScrolled(RecyclerView recyclerView) {
        if (mPlayingPosition < 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (mPlayingPosition < first || mPlayingPosition > last) {
            Runnable stop = mStopPlaying;
            setPlaying(-1, null);
            if (stop != null) {
                stop.run();
            }
        }
    }

    /**
     * Asks the server for the cover and duration of the article's embedded videos and hands them
     * to EmbeddedVideoManager; without embedded videos nothing is sent.
     */
    public void requestVideoInfos() {
        ArrayList<H5VideoInfo> h5VideoInfos = EmbeddedVideoManager.getInstance().getVideoInfos();
        if (h5VideoInfos == null || h5VideoInfos.isEmpty()) return;
        StringBuilder vids = new StringBuilder();
        for (H5VideoInfo info : h5VideoInfos) {
            if (TextUtils.isEmpty(info.videoId)) continue;
            if (vids.length() > 0) vids.append(',');
            vids.append(info.videoId);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("vids", vids.toString());
        URLConnectionUtil.INSTANCE.request(RequestFactory.build(this, mServerUrl + Video_Info_Action, VideoInfo.class, params, "GET"),
                new CallBackList<VideoInfo>() {
                    @Override
                    public void onSuccessResponse(ResponseImpl<ArrayList<VideoInfo>> response) {
                        ArrayList<VideoInfo> data = response.getData();
                        if (data == null || data.isEmpty()) return;
                        HashMap<String, VideoInfo> byId = new HashMap<>();
                        for (VideoInfo videoInfo : data) {
                            if (!TextUtils.isEmpty(videoInfo.videoId)) byId.put(videoInfo.videoId, videoInfo);
                        }
                        EmbeddedVideoManager.getInstance().updateVidoInfos(byId);
                    }
                });
    }
}
