/*
 * Fluent helpers that adjust the window of the entrusted dialog: width, gravity, padding,
 * background, animations and a translucent edge-to-edge mode. Each window setter returns this so
 * that calls can be chained. makeWindowFullWidth, setGravity, clearNavigationBarBackground,
 * setWindowAnimations and makeCommonWindow return early when there is no window. setWidth,
 * setHeight, setPadding, setBackgroundColor, setOnTouchListener and getDecorView do not check, so
 * they need the window to exist.
 */
package net.landarex.club.common.proxy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kd.base.dialog.BaseDialog;
import com.kd.baseproxy.BaseProxy;

import net.kd.baseutils.utils.DeviceUtils;
import net.kd.baseutils.utils.PixeUtils;
import net.kd.logrecord.LogUtil;
import net.landarex.club.common.proxy.impl.DialogProxyImpl;

import org.xutils.x;

public class DialogProxy extends BaseProxy<BaseDialog> implements DialogProxyImpl {

    private static final String TAG = "DialogProxy";

    @Override
    public DialogProxy makeWindowFullWidth() {
        Window window = getEntrust().getWindow();
        if (window == null) {
            return this;
        }
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);
        // Zeroing the decor padding keeps the match-parent width below from being reduced by that
        // padding.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置dialog的宽度为当前手机屏幕的宽度,宽度撑满屏幕
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The attributes must be written back through setAttributes for the width change to take
        // effect.
        window.setAttributes(layoutParams);
        return this;
    }

    public DialogProxy setGravity(int dialogGravity) {
        Window window = getEntrust().getWindow();
        if (window == null) {
            return this;
        }
        window.setGravity(dialogGravity);
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public DialogProxy clearNavigationBarBackground() {
        Window window = getEntrust().getWindow();
        if (window == null) {
            return this;
        }
        //去掉遮罩层
        window.setDimAmount(0);
        //获取当前dialogWindow的顶层view
        View decorView = window.getDecorView();
        //去掉白色背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets content lay out behind the status bar; these flags are deprecated, hence the
        // suppression.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The system bar background flag and setStatusBarColor exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        // Besides the zero dim amount, clearing this flag turns dimming behind the window off
        // altogether.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    @Override
    public DialogProxy setWindowAnimations(int animationsID) {
        Window window = getEntrust().getWindow();
        if (window == null) {
            return this;
        }
        window.setWindowAnimations(animationsID);
        return this;
    }

    @Override
    public DialogProxy makeCommonWindow() {
        LogUtil.d(TAG, toString() + "_getEntrust()=" + getEntrust());
        Window window = getEntrust().getWindow();
        if (window == null) {
            return this;
        }
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置dialog的宽度为屏幕宽度减去60dp
        layoutParams.width =
                DeviceUtils.getScreenWidth(x.app()) - PixeUtils.dip2px(x.app(), 60);
        window.setAttributes(layoutParams);
        return this;
    }

    public View getDecorView() {
        return getEntrust().getWindow().getDecorView();
    }

    /**
     * Width is in pixels or a LayoutParams constant such as MATCH_PARENT, and is applied through
     * setAttributes like the helpers above.
     */
    public DialogProxy setWidth(int width) {
        Window window = getEntrust().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        return this;
    }

    /**
     * Same write-back pattern as setWidth, but for the height.
     */
    public DialogProxy setHeight(int height) {
        Window window = getEntrust().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = height;
        window.setAttributes(layoutParams);
        return this;
    }

    public DialogProxy setPadding(int padLeft, int padTop, int padRight, int padBottom) {
        getDecorView().setPadding(padLeft, padTop, padRight, padBottom);
        return this;
    }

    public DialogProxy setBackgroundColor(int color) {
        getEntrust().getWindow().getDecorView().setBackgroundColor(color);
        return this;
    }

    public DialogProxy setOnTouchListener(View.OnTouchListener onTouchListener) {
        getDecorView().setOnTouchListener(onTouchListener);
        return this;
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
