/*
 * Holds the record controls over the camera preview and turns their taps into ControlViewListener
 * calls. The view changes no state by itself: the caller reports the record state, recording flag,
 * camera and time through setters, and these drive which actions the buttons send and how they
 * look. resetAll, also run at construction, returns the controls to ready.
 */
package net.landarex.club.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.svideosdk.common.struct.recorder.CameraType;

import net.landarex.club.databinding.VideoViewRecordControlBinding;
import net.landarex.club.video.listener.ControlViewListener;

/**
 * The record controls over the preview: back, camera switch, the record button (start in state
 * 1, stop in state 2), the record time and the time line.
 */
public class RecordControlView extends RelativeLayout {
    private final VideoViewRecordControlBinding mBinding;
    private ControlViewListener mListener;
    /** 1 ready, 2 recording. */
    private int mRecordState = 1;
    private boolean mRecording;

    public RecordControlView(Context context) {
        super(context);
        // Inflating with this as the parent attaches the layout directly to this view.
        mBinding = VideoViewRecordControlBinding.inflate(LayoutInflater.from(context), this);
        mBinding.ivBack.setOnClickListener(v -> {
            if (mListener != null) mListener.onBackClick();
        });
        mBinding.ivSwitchCamera.setOnClickListener(v -> {
            // The camera stays as it is while recording.
            if (mListener != null && !mRecording) mListener.onCameraSwitch();
        });
        // The button sends start in state 1 and stop in any other state. It does not change the
        // state, so the caller must call setRecordState for the button to change action.
        mBinding.ivRecordBtn.setOnClickListener(v -> {
            if (mListener == null) return;
            if (mRecordState == 1) mListener.onStartRecordClick();
            else mListener.onStopRecordClick();
        });
        resetAll();
    }

    public void setControlViewListener(ControlViewListener listener) {
        mListener = listener;
    }

    public RecordTimelineView getRecordTimeView() {
        return mBinding.rtlvDuration;
    }

    /** The tip to keep recording shows until the recorded time is long enough. */
    public void setCompleteEnable(boolean enable) {
        mBinding.tvRecordTip.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    public void setCameraType(CameraType cameraType) {
        // Selected for any camera other than the back one.
        mBinding.ivSwitchCamera.setSelected(cameraType != CameraType.BACK);
    }

    public void setRecordState(int state) {
        mRecordState = state;
        // The selected look marks state 2 only.
        mBinding.ivRecordBtn.setSelected(state == 2);
    }

    public int getRecordState() {
        return mRecordState;
    }

    public void setRecording(boolean recording) {
        mRecording = recording;
        // INVISIBLE rather than GONE keeps the button's space, so the other controls stay in place
        // while recording.
        mBinding.ivSwitchCamera.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isRecording() {
        return mRecording;
    }

    public void setRecordTime(String time) {
        mBinding.tvRecordTime.setText(time);
    }

    public void resetAll() {
        // Ready state, not recording, time 00:00 and the keep-recording tip shown.
        setRecordState(1);
        setRecording(false);
        setRecordTime("00:00");
        setCompleteEnable(false);
    }
}
