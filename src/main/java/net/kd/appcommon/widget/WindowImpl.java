/*
 * Subclasses build the floating view by overriding initRootView and optionally initLayoutParam,
 * initListener and initData. start() first removes any view it showed before, calls those methods
 * in that order, then adds the root view through the activity's WindowManager. setStartActivity
 * must come first, since start(), updateWindow() and gone() do nothing without an activity. The
 * handler runs on the main looper, so messages from any thread reach handleWindowMessage on the UI
 * thread.
 */
package net.kd.appcommon.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * 悬浮窗基类: a view added to the start activity's window above its content. start() builds the
 * root view, its layout params, listeners and data and shows it; gone() removes it. Messages sent
 * to getHandler() arrive in handleWindowMessage.
 */
public abstract class WindowImpl {
    private Activity mStartActivity;
    private Intent mIntent;
    private int mFirstLaunchY;
    private View mRootView;
    private WindowManager.LayoutParams mParams;
    private Handler mHandler;

    public abstract View initRootView();

    /**
     * By default this is an application window drawn translucent that never takes key focus and
     * lets touches outside it reach the activity. Size and position are left at the LayoutParams
     * defaults.
     */
    public WindowManager.LayoutParams initLayoutParam(WindowManager.LayoutParams params) {
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        return params;
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void handleWindowMessage(Message msg) {
    }

    public WindowImpl setStartActivity(Activity activity) {
        mStartActivity = activity;
        return this;
    }

    public Activity getStartActivity() {
        return mStartActivity;
    }

    public WindowImpl setData(Intent intent) {
        mIntent = intent;
        return this;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public WindowImpl setFirstLaunchY(int y) {
        mFirstLaunchY = y;
        return this;
    }

    public int getFirstLaunchY() {
        return mFirstLaunchY;
    }

    public Context getContext() {
        // This falls back to the application when no activity is set, though start() still needs
        // one.
        return mStartActivity != null ? mStartActivity : ApplicationManager.getApplication();
    }

    public View getRootView() {
        return mRootView;
    }

    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    handleWindowMessage(msg);
                }
            };
        }
        return mHandler;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // This returns null until start() has built the root view, and the cast is unchecked, so a
        // wrong T fails at the caller.
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    /** Shows the window on the start activity; a window already shown is rebuilt. */
    public void start() {
        if (mStartActivity == null || mStartActivity.isFinishing()) return;
        // Removing first means a second start() swaps in a new view instead of stacking another.
        gone();
        mRootView = initRootView();
        mParams = initLayoutParam(new WindowManager.LayoutParams());
        initListener();
        initData();
        // A root view that already has a parent cannot be added again, so it is skipped then.
        if (mRootView != null && mRootView.getParent() == null) {
            mStartActivity.getWindowManager().addView(mRootView, mParams);
        }
    }

    public void updateWindow() {
        if (mStartActivity != null && mRootView != null && mRootView.isAttachedToWindow()) {
            mStartActivity.getWindowManager().updateViewLayout(mRootView, mParams);
        }
    }

    public void gone() {
        if (mStartActivity != null && mRootView != null && mRootView.isAttachedToWindow()) {
            // The view is removed synchronously, so start() can add the new view right after.
            mStartActivity.getWindowManager().removeViewImmediate(mRootView);
        }
    }
}
