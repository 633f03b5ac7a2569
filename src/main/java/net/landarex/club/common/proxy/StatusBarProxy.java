/*
 * Styles the hosting activity's status bar: white with dark icons by default, any color given as
 * an int or a color string, or transparent with the layout drawn underneath. An activity
 * implementing OnStatusBarListener takes over the default setup.
 */
package net.landarex.club.common.proxy;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import net.landarex.club.common.listener.OnStatusBarListener;
import net.landarex.club.common.proxy.impl.StatusBarProxyImpl;

/**
 * description：页面状态栏设置
 */
public class StatusBarProxy extends BaseProxy<BaseActivity> implements StatusBarProxyImpl {
    /**
     * 初始化状态栏，页面实现了OnStatusBarListener时交由页面处理
     */
    @Override
    public void initStatusBar() {
        if (getEntrust() instanceof OnStatusBarListener) {
            ((OnStatusBarListener)getEntrust()).initStatusBar();
            return;
        }
        // As a color int, -1 is 0xFFFFFFFF, which is opaque white.
        setStatusBar(-1);//状态栏背景色：白色
    }

    /**
     * 设置状态栏背景与状态栏字体
     * @param bgColor 入参：状态栏背景色
     * */
    @Override
    public void setStatusBar(Object bgColor) {
        // Below API 23 nothing happens, because the light status-bar flag does not exist there.
        if (Build.VERSION.SDK_INT >= 23) {
                Window window =  getEntrust().getWindow();
                //状态栏字体图标设为深色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                // A value of any other type leaves the color unchanged but still applies the dark
                // icons; a string that Color.parseColor cannot read throws
                // IllegalArgumentException.
                if (bgColor instanceof Integer) {
                    window.setStatusBarColor((Integer) bgColor);
                } else if (bgColor instanceof String) {
                    window.setStatusBarColor(Color.parseColor((String) bgColor));
                }
        }
    }

    /**
     * 设置全屏
     * */
    @Override
    public void setFullScreen() {
        Window window =  getEntrust().getWindow();
        // The visibility flags set at the end replace the whole set, so the dark icons from
        // setStatusBar are dropped when this runs after it.
        if (null != window && Build.VERSION.SDK_INT >= 23) {
            getEntrust().setFullScreen(true);
            //设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
            //取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏下方并保持稳定
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
