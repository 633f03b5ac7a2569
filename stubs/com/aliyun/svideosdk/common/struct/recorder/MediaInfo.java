// Stand-in for the Aliyun short-video SDK's MediaInfo: the output video's frame rate and size.
package com.aliyun.svideosdk.common.struct.recorder;

public class MediaInfo {
    private int fps, videoWidth, videoHeight;

    public void setFps(int fps) { this.fps = fps; }
    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }
    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }
}
