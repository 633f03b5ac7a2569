// Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator: a recorder for a device with no camera.
// It keeps its settings and clip limits and records by time only: progress while recording, a clip on stop
// (or at the maximum duration), and finishing writes a small real video at the output path: an MP4 of the
// recorded length holding one gray 16x16 H.264 frame (with no camera there is no picture).
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.RecordCallback;

/**
 * Hands out a recorder that only measures time on the main-thread Handler: a 100 ms tick reports
 * progress and stops at the maximum, stopping adds the clip to the running total, and finishing
 * writes an MP4 of that total and posts onFinish. Unlike the Aliyun SDK's recorder, which drives
 * the camera, this stub ignores the context, opens no camera and shows no preview.
 */
public class AliyunRecorderCreator {
    /** Error reported when finishing without any recorded clip. */
    private static final int ERROR_NO_CLIP = -10001;

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    /** Bits of an H.264 parameter set or slice, exp-Golomb codes included. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;
        Bits u(int bits, int v) { for (int i = bits - 1; i >= 0; i--) { cur = cur << 1 | (v >> i & 1); if (++n == 8) { out.write(cur); cur = n = 0; } } return this; }
        Bits ue(int v) { int len = 32 - Integer.numberOfLeadingZeros(v + 1); return u(len - 1, 0).u(len, v + 1); }
        Bits align() { while (n != 0) u(1, 0); return this; }
        byte[] end() { u(1, 1); return align().out.toByteArray(); }
    }

    private static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (byte[] p : parts) size += p.length;
        ByteBuffer b = ByteBuffer.allocate(size).putInt(size).put(type.getBytes());
        for (byte[] p : parts) b.put(p);
        return b.array();
    }

    private static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    /** A 16x16 gray H.264 video of one frame lasting ms (one I_PCM macroblock), in an MP4. */
    private static byte[] mp4(int ms) {
        byte[] sps = new Bits().u(8, 0x67).u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).end();
        byte[] pps = new Bits().u(8, 0x68).ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).ue(0).ue(0).ue(0).u(1, 1).u(1, 0).u(1, 0).end();
        Bits idr = new Bits().u(8, 0x65).ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0).ue(1).ue(25).align();
        for (int i = 0; i < 384; i++) idr.u(8, 0x80);
        byte[] slice = idr.end();
        byte[] sample = ByteBuffer.allocate(4 + slice.length).putInt(slice.length).put(slice).array();
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        ByteBuffer avcc = ByteBuffer.allocate(11 + sps.length + pps.length).put(new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1})
                .putShort((short) sps.length).put(sps).put((byte) 1).putShort((short) pps.length).put(pps);
        ByteBuffer avc1 = ByteBuffer.allocate(78).put(new byte[6]).putShort((short) 1).put(new byte[16]).putShort((short) 16).putShort((short) 16)
                .putInt(0x480000).putInt(0x480000).putInt(0).putShort((short) 1).put(new byte[32]).putShort((short) 24).putShort((short) -1);
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(512), "isomiso2avc1".getBytes());
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("avc1", avc1.array(), box("avcC", avcc.array()))),
                box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, sample.length)),
                box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] trak = box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(16 << 16, 16 << 16)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0x55c40000)), box("hdlr", ints(0, 0), "vide".getBytes(), new byte[13]),
                        box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl)));
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), new byte[]{1, 0}, new byte[10], matrix, new byte[24], ints(2)), trak);
        byte[] mdat = box("mdat", sample);
        return ByteBuffer.allocate(ftyp.length + mdat.length + moov.length).put(ftyp).put(mdat).put(moov).array();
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
        /**
         * This stub reports 0 cameras, where the Aliyun SDK returns the device's camera count.
         */
        @Override public int getCameraCount() { return 0; }
        @Override public void setLight(FlashType type) { }
        @Override public void setDisplayView(SurfaceView view) { }
        @Override public void startPreview() { }
        @Override public void stopPreview() { }
        /**
         * This stub switches nothing and only returns the current camera's type, where the Aliyun
         * SDK changes the camera in use.
         */
        @Override public int switchCamera() { return camera.getType(); }
        @Override public void setZoom(float zoom) { }
        @Override public void setFocusMode(int mode) { }
        @Override public void setFocus(float x, float y) { }
        @Override public void setRecordCallback(RecordCallback callback) { this.callback = callback; }
        @Override public void setOnFrameCallback(OnFrameCallBack callback) { }
        @Override public void setRotation(int rotation) { }
        @Override public void resizePreviewSize(int width, int height) { }
        /**
         * This stub takes no photo and calls neither onPictureBack nor onPictureDataBack, unlike
         * the Aliyun SDK, which captures a frame and delivers it through these callbacks.
         */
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

        /** Writes the recording (an MP4 of the clips' length) and reports its path. */
        @Override
        public int finishRecording() {
            if (clipsDuration <= 0 || outputPath == null) return ERROR_NO_CLIP;
            java.io.File file = new java.io.File(outputPath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(mp4(clipsDuration));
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
