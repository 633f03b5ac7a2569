/*
 * Dims the hosting activity for night mode by laying a semi-transparent black view over it through
 * the activity's WindowManager, and removes that view again for day mode. The mIsAddedView flag
 * ties the two calls together, so changeToNight adds at most one overlay until changeToDay clears
 * it.
 */
package net.landarex.club.common.proxy;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import net.landarex.club.R;
import net.landarex.club.common.proxy.impl.NightModeProxyImpl;

/**
 * 夜间模式代理类：用于手动更改页面暗黑模式的处理.
 */
public class NightModeProxy extends BaseProxy<BaseActivity> implements NightModeProxyImpl {
    //window管理者用于手动更改页面暗黑模式的处理
    private WindowManager mWindowManager = null;
    //半透明黑色背景view，覆盖在页面上实现夜间效果
    private View mNightView = null;
    //标识：页面是否已添加了透明度的背景view
    private boolean mIsAddedView;
    //设置Layout参数
    private WindowManager.LayoutParams mNightViewParam;

    /**
     * 更改夜间模式
     */
    @Override
    public void changeToNight() {
        // The flag stops repeated calls from stacking several overlays, each of which would darken
        // the page further.
        if (!mIsAddedView) { //尚未添加遮罩view时才添加
            mNightViewParam = new WindowManager.LayoutParams(
                    /**应用窗口类型*/
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    /**窗口标志组合：不获取焦点、不接收触摸、全屏布局等*/
                    2008,
                    PixelFormat.TRANSPARENT);
            mWindowManager = getEntrust().getWindowManager();
            Point point = new Point();
            // getRealSize fills the point with the full display size, including system bar areas,
            // not just the app's usable area.
            getEntrust().getWindowManager().getDefaultDisplay().getRealSize(point);
            mWindowManager.getDefaultDisplay().getRealSize(point);

            int x = point.x;
            int y = point.y;

            mNightViewParam.width = x;
            mNightViewParam.height = y;

            mNightView = new View(getEntrust());
            mNightView.setBackgroundResource(R.color.black_9E000000);
            mWindowManager.addView(mNightView, mNightViewParam);

            mIsAddedView = true;
        }
    }

    /**
     * 更改正常模式
     * */
    @Override
    public void changeToDay() {
        if (mIsAddedView && mNightView != null) {
            // removeViewImmediate detaches the overlay synchronously, and nulling the manager and
            // view makes the next changeToNight fetch and build them again.
            mWindowManager.removeViewImmediate(mNightView);
            mWindowManager = null;
            mNightView = null;

            mIsAddedView = false;
        }
    }
}
