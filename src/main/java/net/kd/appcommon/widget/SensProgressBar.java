/*
 * A SeekBar with range 0..3 that is its own change listener and forwards only the final position,
 * once the user lifts the finger, to a single ProgressChangeListener. setProgressValue moves the
 * thumb without notifying that listener, since no tracking callback runs.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 字体大小档位选择条: four levels 0..3 (small, standard, large, extra large); the listener hears the
 * level the user lets go on.
 */
public class SensProgressBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface ProgressChangeListener {
        void onProgressChange(int selectProgress);
    }

    private ProgressChangeListener mListener;

    public SensProgressBar(Context context) {
        this(context, null);
    }

    public SensProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(3);
        // A caller that sets another OnSeekBarChangeListener replaces this one, and the
        // ProgressChangeListener then hears nothing.
        setOnSeekBarChangeListener(this);
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        mListener = listener;
    }

    public void setProgressValue(int progress) {
        setProgress(progress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.onProgressChange(getProgress());
        }
    }
}
