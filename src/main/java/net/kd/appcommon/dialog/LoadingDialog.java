/*
 * Shows a loading indicator only when loading outlasts MIN_DELAY and, once it is visible, keeps it
 * up for at least MIN_SHOW_TIME. showDialog and hideDialog post or cancel two Runnables on a
 * Handler and share the timestamp and the posted flags. mDelayedShow records when the dialog
 * appeared, and hideDialog uses that time to choose between dismissing at once and posting
 * mDelayedHide for the remainder.
 */
package net.kd.appcommon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.kd.appcommon.databinding.DialogLoadingBinding;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;

/**
 * 数据加载提示对话框
 */
public class LoadingDialog extends BaseDialog<CommonHolder> {
    /**
     * 延迟显示时间
     */
    private static final int MIN_DELAY = 300;
    /**
     * 最短显示时间(避免闪烁)
     */
    private static final int MIN_SHOW_TIME = 500;

    /**
     * A value of -1 means the dialog is not yet shown; it is set only when mDelayedShow actually
     * runs.
     */
    private long mStartTime = -1;
    private boolean mPostedHide = false;
    private boolean mPostedShow = false;
    /**
     * Set by hideDialog so that a show already queued does nothing when it runs.
     */
    private boolean mDismissed = false;
    private DialogLoadingBinding mBinding;

    private Handler mHandler;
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
            if (mDismissed) {
                return;
            }
            mStartTime = System.currentTimeMillis(); // 设置开始的展示时间
            try {
                // Any exception from show is printed and swallowed.
                show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public LoadingDialog(Context context) {
        super(context);

        // The Handler binds to the Looper of the constructing thread, so the dialog must be
        // created on a thread that has one.
        mHandler = new Handler();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DialogLoadingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        final Window window = getWindow();
        if (null != window)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 显示对话框
     */
    public void showDialog() {

        mStartTime = -1; // 在 run 方法里设置
        mDismissed = false;

        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;

        // Repeated calls while a show is pending do not restart the 300 ms delay.
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }

    /**
     * 隐藏对话框
     */
    public void hideDialog() {
        mDismissed = true;

        mHandler.removeCallbacks(mDelayedShow);
        mPostedShow = false;

        long diff = System.currentTimeMillis() - mStartTime;
        // For example, if the dialog was shown at t=1000 and hideDialog runs at t=1200, diff is
        // 200, so dismissal is posted 300 ms later. If the show never ran, mStartTime is -1 and
        // the dialog is dismissed at once.
        if (diff < MIN_SHOW_TIME && mStartTime != -1) { //如果已经开始展示，并且还不到最小展示时长，则延时关闭对话框
            if (!mPostedHide) {
                mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true;
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes both pending Runnables so neither fires after the window is detached.
        mHandler.removeCallbacks(mDelayedHide);
        mHandler.removeCallbacks(mDelayedShow);
    }
}
