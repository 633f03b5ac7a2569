/*
 * Sets up the host activity's status bar. initStatusBar lets an activity that implements
 * OnStatusBarListener style its own bar, and otherwise falls back to setStatusBar with white.
 * setFullScreen lets content extend under a transparent bar. Both setters take effect only on API
 * 23 (M) and above.
 */
package net.kd.appcommon.proxy;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.impl.StatusBarProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;

/**
 * 状态栏处理代理类
 */
public class StatusBarProxy extends BaseProxy<BaseActivity> implements StatusBarProxyImpl {
    @Override
    public void initStatusBar() {
        // When the host implements the listener, it takes over completely and none of this proxy's
        // defaults are applied.
        if (getEntrust() instanceof OnStatusBarListener) {
            ((OnStatusBarListener) getEntrust()).initStatusBar();
        } else {
            setStatusBar(Color.WHITE);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color color
     */
    @Override
    public void setStatusBar(Object color) {
        // Below M nothing changes. The light-status-bar flag replaces the decor view's other
        // visibility flags, and it is set even when the color type is unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //拿到Window对象
            Window window = getEntrust().getWindow();
            //设置文字颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            if (color instanceof Integer) {
                window.setStatusBarColor((Integer) color);
            } else if (color instanceof String) {
                // Strings go through Color.parseColor, for example "#FFFFFF". Any type other than
                // Integer or String leaves the bar color as it was.
                window.setStatusBarColor(Color.parseColor((String) color));
            }
        }
    }

    /**
     * 设置为全面屏，从通知栏顶部延伸至底部
     */
    @Override
    public void setFullScreen() {
        Window window = getEntrust().getWindow();
        // Does nothing when the window is null or the API is below M. Clearing the translucent
        // flag and adding the background-drawing flag lets the transparent color show, and the
        // layout flags let content draw under the bar.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getEntrust().setFullScreen(true);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
