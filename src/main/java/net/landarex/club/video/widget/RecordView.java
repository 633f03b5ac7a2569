/*
 * A FrameLayout that hosts a camera recorder preview, its touch zoom and focus, and a record
 * control overlay, and turns taps into segmented recording. setRecorder builds everything: it
 * configures the recorder, adds a container sized to the output aspect with a SurfaceView for
 * display, then adds the control view and its timeline on top. The recorder reports through its
 * RecordCallback. Each callback posts its UI work to the main thread. A completed clip updates the
 * timeline and starts a background FinishRecodingTask, and the onFinish callback then hands the
 * output path to OnFinishListener. isMaxDuration, isStopToCompleteDuration and mTempIsComplete are
 * shared between the click handlers and the callbacks to gate start and stop.
 */
package net.landarex.club.video.widget;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.common.utils.CommonUtil;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.RecordCallback;

import java.lang.ref.WeakReference;

import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.video.RecorderInterface;
import net.landarex.club.video.listener.ControlViewListener;
import net.landarex.club.video.utils.ThreadUtils;
import net.landarex.club.video.utils.TimeFormatterUtils;

public class RecordView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private static final String TAG = "RecordView";

    public static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * 视频录制类
     */
    private RecorderInterface mRecorder;

    /**
     * 视频录制view
     */
    private SurfaceView mRecorderSurfaceView;

    /**
     * 视频容器
     */
    private FrameLayout mVideoContainer;

    /**
     * 拍摄控件
     */
    private RecordControlView mControlView;

    /**
     * 当前录制情况
     */
    private boolean mTempIsComplete = true;

    /**
     * 录制时间轴
     */
    private RecordTimelineView mRecordTimeView;

    /**
     * 录制结束监听
     */
    private OnFinishListener mCompleteListener;

    /**
     * 返回点击事件
     */
    private OnBackClickListener mBackClickListener;

    /**
     * 缩放系数
     */
    private float lastScaleFactor;
    /**
     * Accumulated zoom passed to setZoom, clamped to 0..1; lastScaleFactor holds the detector's
     * factor from the previous scale event.
     */
    private float scaleFactor;

    /**
     * 录制进入后台标识位
     */
    private boolean mIsBackground;

    /**
     * 录制片段管理类
     */
    private AliyunIClipManager mClipManager;

    /**
     * 录制GOP值
     */
    private int mGop = 250;

    /**
     * 录制质量
     */
    private VideoQuality mVideoQuality = VideoQuality.HD;

    /**
     * 录制分辨率
     */
    private int mResolutionMode = 3;
    /**
     * 录制比率
     */
    private int mRatioMode = 2;

    /**
     * 摄像头类型
     */
    private CameraType mCameraType = CameraType.BACK;

    /**
     * 动态权限申请
     */
    String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Set by onMaxDuration and cleared only by reset; while true, startRecord only sets state 1,
     * and startPreview enables the complete control.
     */
    private boolean isMaxDuration = false;

    /**
     * Sum of the clip manager duration and the current progress, computed in onProgress and
     * formatted for the time label.
     */
    private int mRecordTime = 0;

    /**
     * 所在 Activity
     */
    private FragmentActivity mActivity;

    /**
     * Kept so destroyRecorder can cancel a finish task that is still pending.
     */
    private AsyncTask<Void, Integer, Integer> mFinishRecodingTask;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否为重置模式，true 时复用已有的拍摄控件
     */
    private boolean mIsReset = false;

    /**
     * 设置录制器
     * @param recorder
     */
    public void setRecorder(RecorderInterface recorder) {
        this.mRecorder = recorder;
        // Drops the previous container and control view so repeated calls do not stack layers.
        removeAllViews();
        // Must run first: it assigns mClipManager, which initRecordTimeView reads, and it adds the
        // video container so the control view added afterwards draws above it.
        initRecorder();
        if (!mIsReset) {
            initVideoView();
            this.setBackgroundColor(getResources().getColor(R.color.black_000000));
        } else {
            // Reset mode re-adds the existing control view and its timeline, so an earlier
            // non-reset call must have created them.
            addSubView(mControlView);
        }
    }

    /**
     * True from a stopRecording call until onComplete or onError clears it, so repeated stop
     * clicks issue a single stopRecording.
     */
    private boolean isStopToCompleteDuration;

    /**
     * 初始化录制界面
     */
    private void initVideoView() {
        mCameraType = CameraType.BACK;
        initControlView();
        initRecordTimeView();
    }

    /**
     * 初始化录制时间轴
     */
    private void initRecordTimeView() {
        // The timeline belongs to the control view; its limits are copied from the clip manager
        // that initRecorder configured.
        mRecordTimeView = mControlView.getRecordTimeView();
        mRecordTimeView.setColor(R.color.video_FDC33E, R.color.white_FFFFFF, R.color.black_00000000);
        mRecordTimeView.setMaxDuration(mClipManager.getMaxDuration());
        mRecordTimeView.setMinDuration(mClipManager.getMinDuration());
    }

    /**
     * 录制结束
     */
    private void finishRecording() {
        // Turns the complete control off while the background finish runs.
        mControlView.setCompleteEnable(false);
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of waiting behind other
        // AsyncTasks on the default serial executor.
        mFinishRecodingTask =
                new FinishRecodingTask(this).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * 初始化控件
     */
    private void initControlView() {
        mControlView = new RecordControlView(getContext());
        mControlView.setControlViewListener(new ControlViewListener() {
            /**
             * 返回点击事件回调
             */
            @Override
            public void onBackClick() {
                if (mBackClickListener != null) {
                    mBackClickListener.onClick();
                }
            }

            /**
             * 摄像头切换
             */
            @Override
            public void onCameraSwitch() {
                if (mRecorder != null) {
                    // The returned id is matched against each CameraType's getType; if nothing
                    // matches, mCameraType keeps its previous value.
                    int cameraId = mRecorder.switchCamera();
                    for (CameraType type : CameraType.values()) {
                        if (type.getType() == cameraId) {
                            mCameraType = type;
                        }
                    }
                    if (mControlView != null) {
                        mControlView.setCameraType(mCameraType);
                    }
                }
            }

            /**
             * 开始录制
             */
            @Override
            public void onStartRecordClick() {
                // Clicks are ignored while mTempIsComplete is false; onComplete and onError set it
                // back to true.
                if (!mTempIsComplete) {
                    return;
                }
                startRecord();
            }

            /**
             * 停止录制
             */
            @Override
            public void onStopRecordClick() {
                if (!mTempIsComplete) {
                    return;
                }
                stopRecord();
            }

        });
        addSubView(mControlView);
    }

    /**
     * 添加View
     */
    private void addSubView(View child) {
        // Every child added this way fills the whole view.
        LayoutParams subVideoViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(child,subVideoViewLayoutParams);
    }

    /**
     * 设置 Activity
     * @param activity activity
     */
    public void setActivity(FragmentActivity activity) {
        this.mActivity = activity;
    }


    /**
     * 录制开始
     */
    private void startRecord() {
        // Recording is refused with a toast when SDFreeSize reports less than 50,000,000.
        if (CommonUtil.SDFreeSize() < 50 * 1000 * 1000) {
            Toast.makeText(getContext(), getResources().getString(R.string.video_no_free_memory),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        //如果已经达到最大拍摄时间了
        if (isMaxDuration) {
            //变成播放状态
            mControlView.setRecordState(1);
            return ;
        }

        // Nothing starts while onPause has flagged the view as backgrounded. State 2 set here is
        // what stopPreview checks before stopping a recording.
        if (mRecorder != null && !mIsBackground) {
            mControlView.setRecordState(2);
            mControlView.setRecording(true);
            // Each clip gets its own file under Record_Video_Dir, named from the current time in
            // milliseconds.
            String outputPath = PelvoVikConfigs.Record_Video_Dir + System.currentTimeMillis() + "-record.mp4";
            mRecorder.setOutputPath(outputPath);
            mRecorder.startRecording();
            Log.d("RecordView", "startRecording    isStopToCompleteDuration:" + isStopToCompleteDuration);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Because onScale returns false, the detector keeps measuring from the gesture start, so
        // getScaleFactor is cumulative. Subtracting the last value gives the change since the
        // previous event, e.g. factors 1.0, 1.1, 1.25 add 0.1 and then 0.15 to scaleFactor.
        float currentFactor = detector.getScaleFactor() - lastScaleFactor;
        //对当前已经放大(缩小的倍数)的值进行累加
        scaleFactor += currentFactor;
        //记录旧的值
        lastScaleFactor = detector.getScaleFactor();
        //控制倍数为0 - 1
        if (scaleFactor < 0) {
            scaleFactor = 0;
        }
        if (scaleFactor > 1) {
            scaleFactor = 1;
        }
        mRecorder.setZoom(scaleFactor);
        // Returning false makes the detector keep the gesture-start baseline, which the delta
        // calculation above depends on.
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        //记录手指放入是的手指间距
        lastScaleFactor = detector.getScaleFactor();
        // Returning true is required for the detector to deliver onScale events for this gesture.
        return true;
    }

    private void initVideoContainer() {
        //设置
        mVideoContainer = new FrameLayout(getContext());
        // The container spans the screen width, and its height keeps the output aspect, e.g.
        // output 720x1280 on a 1080-wide screen gives 1280*1080/720 = 1920; multiplying before
        // dividing avoids integer truncation of the ratio.
        int recorderHeight = mRecorder.getVideoHeight();
        int recorderWidth = mRecorder.getVideoWidth();
        LayoutParams videoContainerLp;
        int screenWidth = ResUtils.getScreenWidth();
        //这里算出录制的比例
        int videoHeight = recorderHeight * screenWidth/recorderWidth;
        videoContainerLp = new LayoutParams(screenWidth, videoHeight);
        videoContainerLp.gravity = Gravity.CENTER;
        addView(mVideoContainer, videoContainerLp);
        // The surface is added into mVideoContainer, so the container must exist first; the
        // surface then becomes the recorder's display target.
        initRecorderSurfaceView();
        mRecorder.setDisplayView(mRecorderSurfaceView);
    }



    /**
     * 初始化录制器
     */
    private void initRecorder() {
        // Settings come from the fields, so setGop, setVideoQuality, setRatioMode and
        // setResolutionMode only affect a recorder passed to a later setRecorder.
        mRecorder.setGop(mGop);
        mRecorder.setVideoQuality(mVideoQuality);
        mRecorder.setRatioMode(mRatioMode);
        mRecorder.setResolutionMode(mResolutionMode);
        mClipManager = mRecorder.getClipManager();
        //定义最大录制时长
        mClipManager.setMaxDuration(30000);
        mClipManager.setMinDuration(3000);
        mRecorder.setFocusMode(0);
        // With only one camera the back camera is forced regardless of the previous choice.
        if (mRecorder.getCameraCount() == 1) {
            mCameraType = CameraType.BACK;
        }
        mRecorder.setCamera(mCameraType);
        //初始化相机容器
        initVideoContainer();
        mRecorder.setRecordCallback(new RecordCallback() {
            @Override
            public void onComplete(final boolean validClip, final long clipDuration) {
                Log.i(TAG, "onComplete   duration : " + clipDuration + ", clipManager.getDuration() = " + mClipManager.getDuration());
                //表示录制存储已经完成
                mTempIsComplete = true;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onComplete    isStopToCompleteDuration:" + isStopToCompleteDuration);
                        // The recorder is null after destroyRecorder, so late callbacks do
                        // nothing.
                        if (mRecorder == null) {
                            return;
                        }
                        // The stop flag is cleared so the next stopRecord works. The timeline is
                        // updated, and then the background finish is started; its result later
                        // arrives in onFinish.
                        isStopToCompleteDuration = false;
                        handleStopCallback(validClip, clipDuration);
                        finishRecording();
                    }
                });
            }

            @Override
            public void onFinish(final String outputPath) {
                Log.i(TAG, "onFinish:" + outputPath);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mCompleteListener != null) {
                            // The listener gets the clip manager's total duration and mRatioMode,
                            // not the duration of the last clip.
                            int duration = mClipManager.getDuration();
                            mCompleteListener.onComplete(outputPath, duration, mRatioMode);
                        }
                    }
                });
            }

            @Override
            public void onProgress(final long duration) {
                // Read on the callback thread, before posting to the UI thread.
                final int currentDuration = mClipManager.getDuration();

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecordTime = 0;
                        if (mRecordTimeView != null) {
                            // The timeline receives only the current clip's progress, while
                            // mRecordTime adds the stored total, e.g. 2000 + 1500 = 3500.
                            mRecordTimeView.setDuration((int) duration);
                        }
                        mRecordTime = (int) (currentDuration + duration);
                        // The complete control is enabled only inside the window, e.g. 3500 lies
                        // in 3000..30000, so it is enabled.
                        boolean result = mRecordTime <= mClipManager.getMaxDuration()
                                && mRecordTime >= mClipManager.getMinDuration();
                        mControlView.setCompleteEnable(result);
                        // In state 1 the time label is left unchanged.
                        if (mControlView != null && mControlView.getRecordState() == 1) {
                            return;
                        }
                        if (mControlView != null) {
                            mControlView.setRecordTime(TimeFormatterUtils.formatTime(mRecordTime));
                        }
                    }
                });
            }

            @Override
            public void onMaxDuration() {
                Log.i(TAG, "onMaxDuration:");
                // Set before posting so a startRecord that follows is blocked immediately.
                isMaxDuration = true;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mControlView != null) {
                            mControlView.setCompleteEnable(false);
                            mControlView.setRecordState(1);
                        }
                    }
                });
            }

            @Override
            public void onError(final int errorCode) {
                Log.e(TAG, "onError:" + errorCode);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error resets the flags like a completion but handles the clip as
                        // invalid with length 0, and no finish task is started.
                        mTempIsComplete = true;
                        isStopToCompleteDuration = false;
                        handleStopCallback(false, 0);
                    }
                });
            }

            @Override
            public void onInitReady() {

            }

            @Override
            public void onDrawReady() {

            }

            @Override
            public void onPictureBack(Bitmap bitmap) {

            }

            @Override
            public void onPictureDataBack(byte[] data) {

            }
        });
    }


    /**
     * 录制暂停方法
     * onComplete() 回调后，视频片段才已经在磁盘上，后续处理在回调中进行
     */
    private void stopRecord() {
        Log.d(TAG, "stopRecord    isStopToCompleteDuration:" + isStopToCompleteDuration);
        if (mRecorder != null) {
            // Stops only when a clip is recording and no stop is already pending.
            if (!isStopToCompleteDuration && mControlView.isRecording()) {
                isStopToCompleteDuration = true;
                mRecorder.stopRecording();
            }
        }
    }

    private void initRecorderSurfaceView() {
        mRecorderSurfaceView = new SurfaceView(getContext());
        //0.缩放
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(
                getContext(), this);
        //1.点击单击屏幕聚焦
        final GestureDetector gestureDetector = new GestureDetector(getContext(),new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                //不存在就不需要聚焦
                if(mRecorder == null){
                    return true;
                }
                //通过比例能够算出聚焦点
                float x = e.getX() / mRecorderSurfaceView.getWidth();
                float y = e.getY() / mRecorderSurfaceView.getHeight();
                mRecorder.setFocus(x,y);
                return true;
            }
        });
        mRecorderSurfaceView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果是两根手指认定是缩放，一根就认定是聚焦
                if (event.getPointerCount() >=2){
                    scaleGestureDetector.onTouchEvent(event);
                }else if(event.getPointerCount() == 1){
                    gestureDetector.onTouchEvent(event);
                }
                // Every touch is consumed so the surface keeps receiving the rest of the gesture.
                return true;
            }
        });
        int videoOutputWidth = mRecorder.getVideoWidth();
        int videoOutputHeight = mRecorder.getVideoHeight();
        Log.i(TAG, "videoOutputWidth->" + videoOutputWidth + ",videoOutputHeight->" + videoOutputHeight);
        int screenWidth = ResUtils.getScreenWidth();
        int width,height;
        width = screenWidth;
        // Same formula as the container, so the surface fills it exactly.
        height = videoOutputHeight*screenWidth/videoOutputWidth;
        Log.i(TAG, "width->" + width + ",height->" + height);
        LayoutParams layoutParams = new LayoutParams(width,height);
        layoutParams.gravity = Gravity.CENTER;
        mVideoContainer.addView(mRecorderSurfaceView, layoutParams);
    }


    /**
     * 停止录制后的处理
     * @param validClip 是否是有效片段
     * @param clipDuration 片段的时长
     */
    private void handleStopCallback(boolean validClip, long clipDuration) {
        //设置按钮状态
        mControlView.setRecordState(1);
        if (mControlView != null) {
            mControlView.setRecording(false);
        }
        // An invalid clip sets the timeline progress to 0 and skips clipComplete, so no segment is
        // committed.
        if (!validClip) {
            if(mRecordTimeView != null){
                mRecordTimeView.setDuration(0);
            }
            return;
        }

        //重新计算时间轴的位置
        if(mRecordTimeView != null){
            // A valid clip sets its final length and then clipComplete marks the segment on the
            // timeline.
            mRecordTimeView.setDuration((int) clipDuration);
            mRecordTimeView.clipComplete();
        }
    }

    public void setGop(int gap) {
        // Only stored; it takes effect through initRecorder at the next setRecorder.
        this.mGop = gap;
    }


    public void setVideoQuality(VideoQuality videoQuality) {
        this.mVideoQuality = videoQuality;
    }


    public void setRatioMode(int ratioMode) {
        this.mRatioMode = ratioMode;
    }


    public void setResolutionMode(int resolutionMode) {
        this.mResolutionMode = resolutionMode;
    }


    public void onPause() {
        // Only startRecord reads this flag; a recording already running is not stopped here.
        mIsBackground = true;
    }

    public void onResume() {
        mIsBackground = false;
    }

    public void setCompleteListener(OnFinishListener listener) {
        mCompleteListener = listener;
    }


    public void startPreview() {
        if (mRecorder == null) {
            return;
        }
        mRecorder.startPreview();
        // Complete is enabled once the stored duration reaches the minimum or the maximum was hit.
        mControlView.setCompleteEnable(mClipManager.getDuration() >= mClipManager.getMinDuration() || isMaxDuration);
    }

    public void stopPreview() {
        if (mRecorder == null) {
            return;
        }
        if (mControlView!=null) {
            // A clip in state 2 is stopped before the preview, which leads to the recorder's stop
            // callbacks.
            if (mControlView.getRecordState() == 2) {
                mRecorder.stopRecording();
            }
        }
        mRecorder.stopPreview();
    }


    /**
     * 删除分段录制视频
     */
    private void deleteSliceFile() {
        if (mRecorder != null) {
            mRecorder.getClipManager()
                .deleteAllPart();
        }
    }

    /**
     * 销毁录制
     */
    public void destroyRecorder() {
        // Parts are deleted first because deleteSliceFile needs mRecorder, which is released
        // below.
        this.deleteSliceFile();
        if(mFinishRecodingTask!=null){
            // After cancel, AsyncTask skips onPostExecute, so no failure toast appears.
            mFinishRecodingTask.cancel(true);
            mFinishRecodingTask = null;
        }
        if (mRecorder != null) {
            mRecorder.release();
            // Nulled so startPreview, stopPreview and the callbacks return early, and a running
            // task sees no recorder.
            mRecorder = null;
            Log.i(TAG, "recorder destroy");
        }
    }

    /**
     * 删除全部视频片段
     */
    public void deleteAllPart() {
        if (mClipManager != null) {
            mClipManager.deleteAllPart();
            // Complete is disabled below the minimum, and the timeline is cleared only when
            // nothing remains.
            if (mClipManager.getDuration() < mClipManager.getMinDuration()) {
                if (mControlView!=null) {
                    mControlView.setCompleteEnable(false);
                }
            }
            if (mClipManager.getDuration() == 0) {
                mRecordTimeView.clear();
            }
        }
    }


    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
    }

    /**
     * 录制结束监听
     */
    public interface OnFinishListener {

        /**
         * 录制视频结束回调
         * @param path 产生的文件路径
         * @param duration 时长
         * @param ratio 视频比率
         */
        void onComplete(String path, int duration, int ratio);
    }

    /**
     * 返回点击事件
     */
    public interface OnBackClickListener{
        /**
         * 点击返回事件
         */
        void onClick();
    }

    public void setIsReset(boolean isReset) {
        // Must be set before setRecorder, which reads it to decide whether to build new views.
        this.mIsReset = isReset;
    }

    public static class FinishRecodingTask extends AsyncTask<Void, Integer, Integer>{

        /**
         * A weak reference lets the view be collected while the task is still pending.
         */
        WeakReference<RecordView> weakReference;

        FinishRecodingTask(RecordView view){
            weakReference = new WeakReference<>(view);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            if(weakReference == null){
                return -1;
            }
            RecordView view = weakReference.get();
            // Returns -1 when the view is gone or its recorder has been released.
            RecorderInterface recorder = view != null ? view.mRecorder : null;
            if(recorder != null){
                Log.i(TAG, "finishRecording");
                return recorder.finishRecording();
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if(weakReference == null){
                return;
            }
            // Any nonzero result, including -1, is logged, but the toast appears only while the
            // view still exists.
            if (result != 0) {
                Log.e(TAG, "合成失败 错误码 : " +result);
                RecordView view = weakReference.get();
                if(view != null){
                    ToastUtils.showToast(R
                            .string.video_compose_failure);
                }
            }
        }
    }
    /**
     * Deletes all parts, resets the control and time line and clears isMaxDuration; it does not
     * touch mIsReset.
     */
    public void reset(){
        Log.i(TAG, "reset");
        // Unlike deleteAllPart, reset always zeroes the timeline and mRecordTime and also clears
        // isMaxDuration.
        deleteSliceFile();
        isMaxDuration = false;
        mControlView.resetAll();
        mRecordTimeView.setDuration(0);
        mRecordTime = 0;
    }

}
