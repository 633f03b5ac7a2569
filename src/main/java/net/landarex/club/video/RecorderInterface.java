package net.landarex.club.video;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.RecordCallback;

/**
 * Recorder contract built directly on Aliyun short-video SDK types (VideoQuality, CameraType,
 * FlashType, AliyunIClipManager, callbacks), so every implementer and caller depends on that SDK.
 */
public interface RecorderInterface {

    /**
     * 设置预览的surfaceView
     *
     * @param displayView
     */
    void setDisplayView(SurfaceView displayView);

    /**
     * 设置录制输出的路径
     *
     * @param outputPath 输出文件路径
     */
    void setOutputPath(String outputPath);
    /**
     * 配置录制编码码率等质量参数
     *
     * @param videoQuality 质量参数变量
     */
    void setVideoQuality(VideoQuality videoQuality);
    /**
     * 配置关键帧间隔
     *
     * @param gopsize gop的大小，关键帧间隔。
     */
    void setGop(int gopsize);
    /**
     * 设置录制的视频宽高比
     *
     * @param ratioMode
     */
    void setRatioMode(int ratioMode);

    /**
     * 设置录制时的分辨率
     *
     * @param resolutionMode 分辨率
     */
    void setResolutionMode(int resolutionMode);

    /**
     * 开始预览
     *
     */
    void startPreview();

    /**
     * 停止预览
     *
     */
    void stopPreview();

    /**
     * 释放
     *
     */
    void release();

    /**
     * 开始录制
     */
    void startRecording();

    /**
     * 结束录制，完成合成
     *
     * @return 结果码
     */
    int finishRecording();

    /**
     * 停止录制
     */
    void stopRecording();

    /**
     * 获取Camera数量
     *
     * @return Camera的数量
     */
    int getCameraCount();

    /**
     * 选择Camera, 枚举CameraType类
     *
     * @param cameraType {@link CameraType}
     */
    void setCamera(CameraType cameraType);

    /**
     * 切换Camera
     *
     * @return Camera的类型
     */
    int switchCamera();

    void setZoom(float zoom);

    /**
     * 设置闪光灯模式
     *
     * @param flashType 闪光灯模式
     */
    void setLight(FlashType flashType);

    /**
     * 设置对焦模式
     *
     * @param focusMode 对焦模式
     */
    void setFocusMode(int focusMode);

    /**
     * 手动对焦
     *
     * @param focusX 对焦位置的点。
     * @param focusY 对焦位置的点。
     */
    void setFocus(float focusX, float focusY);

    /**
     * 设置camera的方向
     *
     * @param rotation 设置旋转角度
     */
    void setRotation(int rotation);

    /**
     * 拍照
     *
     * @param isRendered true为需要渲染这一帧
     */
    void takePhoto(boolean isRendered);

    /**
     * 获取AliyunIClipManager，可以获取所有的分段.
     *
     * @return AliyunIClipManager的实例
     */
    AliyunIClipManager getClipManager();

    /**!
     * 设置一般的信息回调
     * @param callback 录制回调实例
     */
    void setRecordCallback(RecordCallback callback);

    /**!
     * 设置帧回调
     *
     * @param callback 回调接口
     */
    void setOnFrameCallback(final OnFrameCallBack callback);


    /**
     * Layout parameters for placing the preview inside a FrameLayout.
     */
    FrameLayout.LayoutParams getLayoutParams();

    /**
     * Paired with getVideoHeight, this gives the frame size the implementation reports.
     */
    int getVideoWidth();

    int getVideoHeight();


}
