/*
 * Shows a loading dialog in a transparent window, with timing rules so that it neither flashes
 * briefly nor appears for quick work. showDialog posts a delayed show after 300 ms. hideDialog
 * cancels any pending show, then dismisses at once if the dialog never appeared or has been
 * visible for at least 500 ms; otherwise it posts a delayed dismiss for the remaining time.
 * mStartTime, mDismissed and the two posted flags are shared between these calls and the two
 * runnables on one Handler, and detaching from the window removes both pending runnables.
 */
package net.landarex.club.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.kd.base.dialog.BaseDialog;

import net.landarex.club.databinding.DialogLoadingBinding;

/**
 * 功能：加载dialog
 */
public class LoadingDialog extends BaseDialog {

    private DialogLoadingBinding mBinding;
    //加载框 500毫秒内结束，隐藏自身，避免显示一闪而过
    private final static int MIN_SHOW_TIME = 500;
    /**
     * Time the dialog actually became visible, in epoch milliseconds; -1 means it has not been
     * shown since the last showDialog or delayed hide.
     */
    private long mStartTime = -1;
    //加载框 300毫秒内需要加载出来(即在300毫秒之内还没有消失)，延迟显示加载框
    private final static int MIN_DELAY = 300;
    private boolean mPostedHide = false;
    private boolean mPostedShow = false;
    /**
     * Set by hideDialog so that a show runnable which still fires does not display the dialog
     * after a hide was requested.
     */
    private boolean mDismissed = false;
    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * dialog, so both runnables run on that thread.
     */
    private Handler mHandler = new Handler();
    private final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1;
            dismiss();
        }
    };
    private final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                show();
            }
        }
    };

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DialogLoadingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showDialog() {
        // Resetting the state here lets a new show request cancel a hide that is still pending.
        mStartTime = -1;
        mDismissed = false;
        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        // The flag keeps repeated calls from stacking more than one delayed show.
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }

    public void hideDialog() {
        mDismissed = true;
        mHandler.removeCallbacks(mDelayedShow);
        mPostedShow = false;
        // Example: shown at t=1000 and hidden at t=1200 gives diff 200, so a dismiss is posted 300
        // ms later, at t=1500. When mStartTime is -1 the difference means nothing, which is why
        // the -1 check is part of the condition.
        long diff = System.currentTimeMillis() - mStartTime;
        if (diff >= MIN_SHOW_TIME || mStartTime == -1) {
            // The progress spinner has been shown long enough
            // OR was not shown yet. If it wasn't shown yet,
            // it will just never be shown.
            dismiss();
        } else {
            // The progress spinner is shown, but not long enough,
            // so put a delayed message in to hide it when its been
            // shown long enough.
            if (!mPostedHide) {
                mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, pending runnables would call show or dismiss on a dialog that is no longer
        // attached.
        mHandler.removeCallbacks(mDelayedHide);
        mHandler.removeCallbacks(mDelayedShow);
    }
}
