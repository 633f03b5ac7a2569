// Stand-in for the Aliyun short-video SDK's AliyunIRecorder.
package com.aliyun.svideosdk.recorder;

import android.view.SurfaceView;

import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

public interface AliyunIRecorder {
    AliyunIClipManager getClipManager();

    void setOutputPath(String path);

    void setVideoQuality(VideoQuality quality);

    void setGop(int gop);

    void setCamera(CameraType type);

    int getCameraCount();

    void setLight(FlashType type);

    void setDisplayView(SurfaceView view);

    void startPreview();

    void stopPreview();

    int switchCamera();

    void setZoom(float zoom);

    void setFocusMode(int mode);

    void setFocus(float x, float y);

    void startRecording();

    void stopRecording();

    int finishRecording();

    void setRecordCallback(RecordCallback callback);

    void setOnFrameCallback(OnFrameCallBack callback);

    void setRotation(int rotation);

    void destroy();

    void resizePreviewSize(int width, int height);

    void takePhoto(boolean needBitmap);

    void setMediaInfo(MediaInfo info);
}
