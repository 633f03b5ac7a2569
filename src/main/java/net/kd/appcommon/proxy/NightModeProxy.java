/*
 * Dims the entrust activity by adding a full-screen view with a dark translucent background
 * directly to its WindowManager, and removes that view for day mode. mIsAddedView stops
 * changeToNight from adding a second overlay and lets changeToDay act only when one is present.
 * detachEntrust calls changeToDay so the overlay is removed before the activity is detached.
 */
package net.kd.appcommon.proxy;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import net.kd.appcommon.proxy.impl.NightModeProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;

/**
 * 夜间模式代理类
 */
public class NightModeProxy extends BaseProxy<BaseActivity> implements NightModeProxyImpl {
    private WindowManager.LayoutParams mNightViewParam;
    private WindowManager mWindowManager = null;
    private View mNightView = null;
    private boolean mIsAddedView;
    public NightModeProxy() {

    }

    /**
     * 夜间模式
     */
    @Override
    public void changeToNight() {
        if (mIsAddedView) {
            return;
        }

        // An application-type window with a transparent pixel format lets the overlay's
        // translucent color blend over the activity beneath it.
        mNightViewParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION,
                2008,
                PixelFormat.TRANSPARENT);

        mWindowManager = getEntrust().getWindowManager();
        Point outSize = new Point();
        // getRealSize reports the full physical display, including areas taken by system bars, so
        // the overlay covers those areas too.
        getEntrust().getWindowManager().getDefaultDisplay().getRealSize(outSize);
        mWindowManager.getDefaultDisplay().getRealSize(outSize);
        int screenWidth = outSize.x;
        int screenHeight = outSize.y;

        mNightViewParam.width = screenWidth;
        mNightViewParam.height = screenHeight;
        mNightView = new View(getEntrust());
        mNightView.setBackgroundResource(net.kd.base.R.color.black_9E000000);
        mWindowManager.addView(mNightView, mNightViewParam);
        mIsAddedView = true;
    }

    /**
     * 白天模式
     */
    @Override
    public void changeToDay() {
        if (mIsAddedView && mNightView != null) {
            // The view is removed synchronously and the fields are reset, so the next
            // changeToNight builds a new overlay.
            mWindowManager.removeViewImmediate(mNightView);
            mWindowManager = null;
            mNightView = null;
            mIsAddedView = false;
        }
    }

    @Override
    public void detachEntrust() {
        changeToDay();
        super.detachEntrust();
    }
}
