/*
 * Singleton that talks to the video server and applies the answers to shared player state. setHost
 * sets the base URL that both requests prefix to their action paths, so it has to run before them.
 * The token request decrypts each returned credential field into static player configuration. The
 * video-detail request sends the ids stored by EmbeddedVideoManager and hands the results back to
 * it, keyed by id. onScrolled separately pauses list playback whose row has scrolled out of view.
 */
package net.kd.functionalivideo.player.manager;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.kd.libraryurlconnection.bean.Request;
import net.kd.libraryurlconnection.bean.RequestImpl;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.kd.libraryurlconnection.callback.CallBackList;
import net.kd.libraryurlconnection.callback.CallBackObject;
import net.kd.libraryurlconnection.utils.URLConnectionUtil;
import net.kd.functionalivideo.player.bean.H5VideoInfo;
import net.kd.functionalivideo.player.bean.StsTokenInfo;
import net.kd.functionalivideo.player.bean.VideoInfo;
import net.kd.functionalivideo.player.constants.KdPlayerConfig;
import net.kd.functionalivideo.player.interfaces.StsTokenCallBack;
import net.kd.functionalivideo.player.utils.SymmetricEncoder;

import java.util.ArrayList;
import java.util.HashMap;

import net.kd.baselog.LogUtils;

public class KdVideoManager {

    private static KdVideoManager instance;

    public static synchronized KdVideoManager getInstance() {
        if (instance == null) {
            instance = new KdVideoManager();
        }
        return instance;
    }

    /**
     * Stored in a static config field, so it applies to every later request of both kinds.
     */
    public void setHost(String serverUrl) {
        KdPlayerConfig.mServerUrl = serverUrl;
    }

    /**
     * Same request with no callback; the decrypted values are still stored.
     */
    public void requestStsToken() {
        requestStsToken(null);
    }

    /**
     * Pauses the playing list video when its row falls outside the visible range. Example: playing
     * row 2 with rows 5 to 9 visible gives 2 < 5, so it pauses; with rows 0 to 4 visible it keeps
     * playing.
     */
    public void onScrolled(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastItem = -1; int firstItem = -1;//得到最后一个可见的位置和第一个可见的位置
        // Only a LinearLayoutManager or one of its subclasses yields positions; any other manager
        // leaves both at -1, so nothing pauses.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastItem = linearLayoutManager.findLastVisibleItemPosition();
            firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        }
        int currentPosition = KdMediaManager.instance().positionInList;
        // A negative positionInList is never compared with the visible range, so such playback is
        // never paused here.
        if (currentPosition >= 0) {
            if ((currentPosition < firstItem || currentPosition > lastItem)) {
                if (KdMediaManager.isPlaying()) {
                    // Pauses only when the first visible item is at position 0 or later, so the -1
                    // case never pauses.
                    if (firstItem >= 0) {
                        KdMediaManager.pause();
                        KdVideoPlayerManager.getCurrentJzvd().onStatePause();
                    }
                }
            }
        }
    }

    /**
     * Fetches credentials from the server's token action and stores each decrypted field in
     * KdPlayerConfig. Empty fields keep their earlier values, and a null payload changes nothing.
     */
    public void requestStsToken(StsTokenCallBack listener) {
        Request request = new Request();
        request.setMMethod("GET");
        request.setUrl(KdPlayerConfig.mServerUrl + KdPlayerConfig.mStsAction);
        request.setClazz(StsTokenInfo.class);
        URLConnectionUtil.INSTANCE.request(request, new CallBackObject<StsTokenInfo>() {
            // No behaviour of its own; the response is only handled in onSuccessResponse.
            @Override
            public void saveResponse(ResponseImpl<ResponseImpl<StsTokenInfo>> response, RequestImpl request) {

            }

            @Override
            public void onSuccessResponse(ResponseImpl<StsTokenInfo> response) {
                StsTokenInfo data = response.getData();
                if (data != null) {
                    // All four decryptions share one try. If one throws, fields decrypted before
                    // it stay written, later fields keep their old values, and the listener is not
                    // called.
                    try {
                        if (!TextUtils.isEmpty(data.accessKeyId)) {
                            KdPlayerConfig.mStsAccessKeyId = SymmetricEncoder.aesDecrypt(data.accessKeyId);
                        }
                        if (!TextUtils.isEmpty(data.accessKeySecret)) {
                            KdPlayerConfig.mStsAccessKeySecret = SymmetricEncoder.aesDecrypt(data.accessKeySecret);
                        }
                        if (!TextUtils.isEmpty(data.securityToken)) {
                            KdPlayerConfig.mStsSecurityToken = SymmetricEncoder.aesDecrypt(data.securityToken);
                        }
                        if (!TextUtils.isEmpty(data.region)) {
                            KdPlayerConfig.mRegion = SymmetricEncoder.aesDecrypt(data.region);
                        }

                        // The listener gets the response object as received; the decrypted values
                        // are written only to KdPlayerConfig.
                        if (listener != null) {
                            listener.requestSuccess(data);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Defers to the base callback's handling of an empty payload.
            @Override
            public void onEmptyDataResponse(ResponseImpl<StsTokenInfo> response) {
                super.onEmptyDataResponse(response);
            }
        });
    }

    /**
     * Asks the server for details of every stored H5 video and merges them back through
     * updateVidoInfos.
     */
    public void requestVideoInfos() {
        Request request = new Request();
        request.setMMethod("GET");


        ArrayList<H5VideoInfo> h5VideoInfos = EmbeddedVideoManager.getInstance().getVideoInfos();

        HashMap<String, String> map = new HashMap<>();
        // With no stored entries the map stays empty and the request goes out without a vids
        // parameter.
        if (h5VideoInfos != null && h5VideoInfos.size() > 0) {

            StringBuilder builder = new StringBuilder();

            for (H5VideoInfo videoInfo : h5VideoInfos) {
                // Each id is prefixed with a comma and substring(1) drops the first one: ids a and
                // b build ",a,b" and send "a,b".
                builder.append("," + videoInfo.videoId);
            }
            map.put("vids", builder.toString().substring(1));
        }

        request.setParamsMap(map);
        request.setClazz(VideoInfo.class);

        request.setUrl(KdPlayerConfig.mServerUrl + KdPlayerConfig.mVideoInfoAction);
        URLConnectionUtil.INSTANCE.request(request, new CallBackList<VideoInfo>() {
            @Override
            public void saveResponse(ResponseImpl<ResponseImpl<ArrayList<VideoInfo>>> response, RequestImpl request) {

            }

            @Override
            public void onSuccessResponse(ResponseImpl<ArrayList<VideoInfo>> response) {
                LogUtils.d("requestVideoInfos", "response" + response.getData());
                ArrayList<VideoInfo> data = response.getData();
                if (data != null && data.size() > 0) {
                    HashMap<String, VideoInfo> videoInfoMap = new HashMap<>();
                    // Entries with an empty id are dropped; if two entries share an id, the later
                    // one wins.
                    for (VideoInfo videoInfo : data) {
                        if (!TextUtils.isEmpty(videoInfo.videoId)) {
                            videoInfoMap.put(videoInfo.videoId, videoInfo);
                        }
                    }
                    // Runs only for a non-empty list, so an empty reply leaves covers and
                    // durations unchanged.
                    EmbeddedVideoManager.getInstance().updateVidoInfos(videoInfoMap);
                }
            }

            @Override
            public void onEmptyDataResponse(ResponseImpl<ArrayList<VideoInfo>> response) {
                super.onEmptyDataResponse(response);
            }
        });
    }
}
