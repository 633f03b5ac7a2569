// Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator: a recorder for a device with no camera.
// It keeps its settings and clip limits and records by time only: progress while recording, a clip on stop
// (or at the maximum duration), and finishing writes a small MP4 at the output path: its movie header holds
// the recorded length (with no camera there is no picture track).
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
    /** Error reported when finishing without any recorded clip. */
    private static final int ERROR_NO_CLIP = -10001;

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    private static final class Recorder implements AliyunIRecorder, AliyunIClipManager {
        private final Handler main = new Handler(Looper.getMainLooper());
        private CameraType camera = CameraType.BACK;
        private int maxDuration, minDuration;
        private RecordCallback callback;
        private String outputPath;
        private int clipsDuration;
        private long startedAt = -1;
        private final Runnable tick = this::tick;

        @Override public AliyunIClipManager getClipManager() { return this; }
        @Override public int getDuration() { return clipsDuration; }
        @Override public int getMaxDuration() { return maxDuration; }
        @Override public int getMinDuration() { return minDuration; }
        @Override public void setMaxDuration(int ms) { maxDuration = ms; }
        @Override public void setMinDuration(int ms) { minDuration = ms; }
        @Override public void deleteAllPart() { clipsDuration = 0; }

        @Override public void setOutputPath(String path) { outputPath = path; }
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
        @Override public void destroy() { callback = null; main.removeCallbacksAndMessages(null); }

        @Override
        public void startRecording() {
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(tick, 100);
        }

        private int elapsed() {
            return startedAt < 0 ? 0 : (int) (SystemClock.uptimeMillis() - startedAt);
        }

        private void tick() {
            if (startedAt < 0) return;
            RecordCallback c = callback;
            int clip = elapsed();
            if (maxDuration > 0 && clipsDuration + clip >= maxDuration) {
                if (c != null) c.onMaxDuration();
                stopRecording();
                return;
            }
            if (c != null) c.onProgress(clip);
            main.postDelayed(tick, 100);
        }

        @Override
        public void stopRecording() {
            if (startedAt < 0) return;
            int clip = maxDuration > 0 ? Math.min(elapsed(), maxDuration - clipsDuration) : elapsed();
            startedAt = -1;
            main.removeCallbacks(tick);
            clipsDuration += clip;
            RecordCallback c = callback;
            if (c != null) c.onComplete(true, clip);
        }

        /** Writes the recording (an MP4 of the clips' length: ftyp, and moov with its mvhd) and reports its path. */
        @Override
        public int finishRecording() {
            if (clipsDuration <= 0 || outputPath == null) return ERROR_NO_CLIP;
            java.io.File file = new java.io.File(outputPath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(140);
                b.putInt(24).put("ftypisom".getBytes()).putInt(512).put("isomiso2".getBytes());
                b.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                        .putInt(1000).putInt(clipsDuration).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
                for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
                b.put(new byte[24]).putInt(1);
                out.write(b.array());
            } catch (java.io.IOException e) {
                return ERROR_NO_CLIP;
            }
            main.post(() -> {
                RecordCallback c = callback;
                if (c != null) c.onFinish(outputPath);
            });
            return 0;
        }
    }
}
