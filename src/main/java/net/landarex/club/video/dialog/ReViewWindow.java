/*
 * Full-screen popup of playback controls for reviewing a clip: play buttons, back, confirm, a seek
 * bar and played and total time labels. The constructor inflates the layout and wires every
 * control to an OnReViewPopClickListener, so setPopListener must be called before the user can
 * touch anything. The window plays nothing itself; it only forwards events. The owner pushes state
 * in through setPlayTime, setTotalTime, setSeekbar and the image and visibility setters, and
 * showPopupWindow toggles between showing and hiding.
 */
package net.landarex.club.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import net.landarex.club.R;

public class ReViewWindow extends PopupWindow {

    private View mControllerView;
    private ImageView mIvCenterPlay;
    private ImageView mIvPlay;
    private ImageView mIvBack;
    private SeekBar mSeekBar;
    private TextView mTvPlayTime;
    private TextView mTvTotalTime;
    private TextView mTvConfirm;
    private OnReViewPopClickListener mListener;

    public ReViewWindow(Context context) {
        initView(context);
        initEvent();
    }

    public void setPopListener(OnReViewPopClickListener listener) {
        mListener = listener;
    }

    private void initView(Context context) {
        mControllerView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
        mIvCenterPlay = mControllerView.findViewById(R.id.iv_center_play);
        mIvPlay = mControllerView.findViewById(R.id.iv_play);
        mIvBack = mControllerView.findViewById(kd.net.thirdyilan.R.id.iv_back);
        mSeekBar = mControllerView.findViewById(R.id.sb_progress);
        // Progress runs from 0 to 100, so the owner must scale playback positions into that range
        // for setSeekbar and read onProgressChanged values on the same scale.
        mSeekBar.setMax(100);
        // The cast requires the tv_play_time view in this layout to be a Chronometer; after that
        // it is used only as a plain TextView.
        mTvPlayTime = (Chronometer) mControllerView.findViewById(R.id.tv_play_time);
        mTvTotalTime = mControllerView.findViewById(R.id.tv_total_time);
        mTvConfirm = mControllerView.findViewById(R.id.tv_confirm);
        setContentView(mControllerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置进出动画效果
        setAnimationStyle(R.style.video_popWindow_animation);
        //设置可触摸
        setFocusable(true);
        //设置点击周围可以消失
        setOutsideTouchable(true);
        //刷新状态
        update();
    }

    //这里可以添加监听事件
    private void initEvent() {
        mControllerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch released anywhere on the root view dismisses the popup, and returning
                // true consumes the whole gesture.
                if (motionEvent.getAction() == motionEvent.ACTION_UP) {
                    //当我们点击空白区域的时候，对popupWindow 进行隐藏
                    dismiss();
                }
                return true;
            }
        });
        // The centre and bar play buttons both call the same onPlay, so the listener cannot tell
        // which one was tapped.
        mIvCenterPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onPlay();
            }
        });
        mIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onPlay();
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onBack();
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onConfirm();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so progress set through setSeekbar does not loop
                // back into onProgressChanged.
                if (fromUser) {
                    mListener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mListener.onStartTrackingTouch();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mListener.onStopTrackingTouch();
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Works as a toggle: a second call while the popup is shown dismisses it instead of
        // showing it again.
        if (!this.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            this.showAsDropDown(parent, 0, 0,0);
        } else {
            this.dismiss();
        }
    }

    /**
     * formatTime treats the value as milliseconds.
     */
    public void setTotalTime(int time) {
        mTvTotalTime.setText(formatTime(time));
    }

    public void setPlayTime(int time) {
        mTvPlayTime.setText(formatTime(time));
    }

    public void setSeekbar(int progress) {
        mSeekBar.setProgress(progress);
    }

    public void setBackImageResource(int image) {
        mIvBack.setImageResource(image);
    }

    public void setPlayImageResource(int image) {
        mIvPlay.setImageResource(image);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setConfirmVisit(int visable) {
        mTvConfirm.setVisibility(visable);
    }

    public void setCenterPlayVisit(int visable) {
        mIvCenterPlay.setVisibility(visable);
    }

    private String formatTime(long time) {
        // For example, 75000 ms gives "01:15". The pattern has no hours, so 3,661,000 ms (1 h 1
        // min 1 s) also shows as "01:01".
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss"); //初始化Formatter的转换格式。
        // 时长按UTC格式化，避免时区偏移
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(time));
    }
    public interface OnReViewPopClickListener {
        void onPlay();
        void onBack();
        void onConfirm();
        void onProgressChanged(int progress);
        void onStartTrackingTouch();
        void onStopTrackingTouch();
    }
}
