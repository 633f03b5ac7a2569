package com.kd.videosdk.player.interfaces;

import com.kd.videosdk.player.bean.StsTokenInfo;

public interface StsTokenCallBack {
    /**
     * Only success is reported; nothing is called on failure or decode errors.
     */
    void requestSuccess(StsTokenInfo data);
}
