// Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator: a recorder for a device with no camera.
// It keeps its settings and clip limits, records nothing (no frames), and a start reports an error.
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.RecordCallback;

public class AliyunRecorderCreator {
    /** Error reported when recording is asked for: no camera device. */
    private static final int ERROR_NO_CAMERA = -10001;

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    private static final class Recorder implements AliyunIRecorder, AliyunIClipManager {
        private final Handler main = new Handler(Looper.getMainLooper());
        private CameraType camera = CameraType.BACK;
        private int maxDuration, minDuration;
        private RecordCallback callback;

        @Override public AliyunIClipManager getClipManager() { return this; }
        @Override public int getDuration() { return 0; }
        @Override public int getMaxDuration() { return maxDuration; }
        @Override public int getMinDuration() { return minDuration; }
        @Override public void setMaxDuration(int ms) { maxDuration = ms; }
        @Override public void setMinDuration(int ms) { minDuration = ms; }
        @Override public void deleteAllPart() { }

        @Override public void setOutputPath(String path) { }
        @Override public void setVideoQuality(VideoQuality quality) { }
        @Override public void setGop(int gop) { }
        @Override public void setCamera(CameraType type) { camera = type; }
        @Override public int getCameraCount() { return 0; }
        @Override public void setLight(FlashType type) { }
        @Override public void setDisplayView(SurfaceView view) { }
        @Override public void startPreview() { }
        @Override public void stopPreview() { }
        @Override public int switchCamera() { return camera.getType(); }
        @Override public void setZoom(float zoom) { }
        @Override public void setFocusMode(int mode) { }
        @Override public void setFocus(float x, float y) { }
        @Override public void setRecordCallback(RecordCallback callback) { this.callback = callback; }
        @Override public void setOnFrameCallback(OnFrameCallBack callback) { }
        @Override public void setRotation(int rotation) { }
        @Override public void resizePreviewSize(int width, int height) { }
        @Override public void takePhoto(boolean needBitmap) { }
        @Override public void setMediaInfo(MediaInfo info) { }
        @Override public void stopRecording() { }
        @Override public int finishRecording() { return ERROR_NO_CAMERA; }
        @Override public void destroy() { callback = null; main.removeCallbacksAndMessages(null); }

        @Override
        public void startRecording() {
            main.post(() -> {
                RecordCallback c = callback;
                if (c != null) c.onError(ERROR_NO_CAMERA);
            });
        }
    }
}
