/*
 * Wraps a recorder obtained from AliyunRecorderCreator and implements RecorderInterface, mostly by
 * forwarding each call straight to it. Two locally kept integers, the resolution mode and the
 * ratio mode, are not passed to the recorder when they are set. They are read only later by
 * getLayoutParams, getVideoWidth and getVideoHeight, so they must be set before those calls.
 * getLayoutParams sizes the preview from the screen width and also resizes the recorder's preview
 * to match. The recorder is created once in the constructor and destroyed in release.
 */
package net.landarex.club.video.bean;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.RecordCallback;
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator;

import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.video.RecorderInterface;

public class RecordInfo implements RecorderInterface{

    private Context mContext;
    private AliyunIRecorder mRecorder;
    /**
     * Resolution mode sets the output width in getVideoWidth: 0 gives 360, 1 gives 480, 3 gives
     * 720, and 2 or any other value gives 540. The default is 2.
     */
    private int mResolutionMode = 2;
    /**
     * Ratio mode: 0 is 3:4, 1 is square and 2 is 9:16 for both the preview and the video. Any
     * other value gives a 16:9-tall preview in getLayoutParams but a square video in
     * getVideoHeight.
     */
    private int mRatioMode = 2;

    public RecordInfo(Context context) {
        this.mContext = context;
        initRecorder();
    }

    private void initRecorder() {
        // Called only from the constructor, so each instance holds exactly one recorder for its
        // whole life.
        mRecorder = AliyunRecorderCreator.getRecorderInstance(mContext);
    }

    @Override
    public AliyunIClipManager getClipManager() {
        return mRecorder.getClipManager();
    }

    @Override
    public void setOutputPath(String mOutputPath) {
        mRecorder.setOutputPath(mOutputPath);
    }

    @Override
    public void setVideoQuality(VideoQuality videoQuality) {
        mRecorder.setVideoQuality(videoQuality);
    }

    @Override
    public void setGop(int gop) {
        mRecorder.setGop(gop);
    }

    @Override
    public void setCamera(CameraType cameraType) {
        mRecorder.setCamera(cameraType);
    }

    @Override
    public int getCameraCount() {
        return  mRecorder.getCameraCount();
    }

    @Override
    public void setLight(FlashType flashType) {
        mRecorder.setLight(flashType);
    }

    @Override
    public void setDisplayView(SurfaceView cameraSurfaceView) {
        mRecorder.setDisplayView(cameraSurfaceView);
    }

    @Override
    public void startPreview() {
        mRecorder.startPreview();
    }

    @Override
    public void stopPreview() {
        mRecorder.stopPreview();
    }

    @Override
    public int switchCamera() {
        return mRecorder.switchCamera();
    }

    @Override
    public void setZoom(float zoom) {
        mRecorder.setZoom(zoom);
    }

    @Override
    public void setFocusMode(int mode) {
        mRecorder.setFocusMode(mode);
    }

    @Override
    public void setFocus(float x, float y) {
        mRecorder.setFocus(x, y);
    }

    @Override
    public void startRecording() {
        mRecorder.startRecording();
    }

    @Override
    public void stopRecording() {
        mRecorder.stopRecording();
    }

    @Override
    public int finishRecording() {
        return mRecorder.finishRecording();
    }

    @Override
    public void setRecordCallback(RecordCallback recordCallback) {
        mRecorder.setRecordCallback(recordCallback);
    }

    @Override
    public void setOnFrameCallback(OnFrameCallBack onFrameCallback) {
        mRecorder.setOnFrameCallback(onFrameCallback);
    }

    @Override
    public void setRotation(int position) {
        mRecorder.setRotation(position);
    }

    @Override
    public void setResolutionMode(int resolutionMode) {
        // Only stored here; it takes effect on the next getVideoWidth or getVideoHeight call.
        this.mResolutionMode = resolutionMode;
    }

    @Override
    public void setRatioMode(int ratioMode) {
        // Only stored here; it reaches the live preview only when getLayoutParams runs next.
        this.mRatioMode = ratioMode;
    }

    @Override
    public void release() {
        // Destroys the recorder made in the constructor. Nothing recreates it, so any later call
        // on this instance goes to a destroyed recorder.
        mRecorder.destroy();
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // Example with a 1080 px screen width: mode 0 gives 1440 high with a top margin of
        // dimen_54, mode 1 gives 1080 high with the same margin, and mode 2 gives 1920 high
        // centred. Any other mode gives 1920 high with no margin and no gravity.
        int width = ResUtils.getScreenWidth();
        // Height starts at zero and is written into the params only after the switch has picked
        // it.
        int height = 0;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);

        switch (mRatioMode) {
            case 0:
                // Multiplying before dividing means truncation happens once, at the end; for
                // example, a width of 1081 gives 4324 / 3 = 1441.
                height = width * 4 / 3;
                layoutParams.setMargins(0, mContext.getResources().getDimensionPixelSize(R.dimen.dimen_54), 0, 0);
                break;

            case 1:
                height = width;
                layoutParams.setMargins(0, mContext.getResources().getDimensionPixelSize(R.dimen.dimen_54), 0, 0);
                break;

            case 2:
                layoutParams.width = width;
                height = width * 16 / 9;
                layoutParams.gravity = Gravity.CENTER;
                break;

            default:
                height = width * 16 / 9;
                break;
        }

        layoutParams.height = height;
        // Side effect: the recorder preview is resized to the same pixel size, so each call
        // reapplies the current ratio mode to the live preview.
        mRecorder.resizePreviewSize(layoutParams.width, layoutParams.height);
        return layoutParams;
    }

    @Override
    public void takePhoto(boolean flip) {
        mRecorder.takePhoto(flip);
    }

    /**
     * 根据分辨率和比例得到视频的宽度
     *
     * 360P，480P，540P，720P
     */
    @Override
    public int getVideoWidth() {
        // Mode 2 shares the 540 branch with every unmatched value because the case 2 and default
        // labels sit together.
        int videoWidth = 0;

        switch (mResolutionMode) {
            case 0:
                videoWidth = 360;
                break;

            case 1:
                videoWidth = 480;
                break;

            case 2:
            default:
                videoWidth = 540;
                break;

            case 3:
                videoWidth = 720;
                break;
        }

        return videoWidth;
    }

    /**
     * 根据分辨率和比例得到视频的高度
     */
    @Override
    public int getVideoHeight() {
        int videoWidth = getVideoWidth();
        // Height starts equal to width, so ratio mode 1, or any mode other than 0 and 2, stays
        // square. For example, a width of 540 gives 720 in mode 0 and 960 in mode 2.
        int videoHeight = videoWidth;

        switch (mRatioMode) {
            case 0:
                videoHeight = videoWidth * 4 / 3;
                break;

            case 2:
                videoHeight = videoWidth * 16 / 9;
                break;
        }

        return videoHeight;
    }

    public void setMediaInfo(MediaInfo mediaInfo){
        mRecorder.setMediaInfo(mediaInfo);
    }


}
