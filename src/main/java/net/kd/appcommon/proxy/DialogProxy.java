/*
 * Configures the window of the wrapped BaseDialog (the entrust) through chainable setters: each
 * one fetches the dialog's Window, changes its decor view or layout attributes, and returns this.
 * Several setters write the same attribute, so the later call in a chain wins; for example,
 * setCommon followed by setFullWidth ends at MATCH_PARENT width. setFullWidth, setGravity,
 * transparentNavigationBar, setAnimations and setCommon return early when the dialog has no
 * window. The remaining setters dereference the window directly, so they need the dialog to have
 * one. fullScreen works on a separately passed Dialog and installs the entrust's root view as that
 * dialog's content.
 */
package net.kd.appcommon.proxy;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

import net.kd.appcommon.proxy.impl.DialogProxyImpl;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.ResUtils;

/**
 * 弹窗代理类
 */
public class DialogProxy extends BaseProxy<BaseDialog> implements DialogProxyImpl {

    /**
     * 设置弹窗全屏宽度
     */
    @Override
    public DialogProxy setFullWidth() {
        // The attributes are read, changed and written back with setAttributes so the window
        // applies the new width.
        Window window = getEntrust().getWindow();
        if (window == null){return this;}
        View dialogWindow = window.getDecorView();
        // Clearing the decor's background and padding lets a MATCH_PARENT width reach the screen
        // edges instead of stopping inside the decor's own padding.
        dialogWindow.setBackgroundColor(Color.TRANSPARENT);
        dialogWindow.setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return this;
    }

    /**
     * 设置dialog显示位置
     */
    public DialogProxy setGravity(int gravity) {
        Window window = getEntrust().getWindow();
        if (window == null){return this;}
        // The value uses android.view.Gravity constants; for example, Gravity.BOTTOM places the
        // dialog at the bottom of the screen.
        window.setGravity(gravity);
        return this;
    }

    /**
     * 设置全屏透明
     */
    @Override
    public DialogProxy transparentNavigationBar() {
        Window window = getEntrust().getWindow();
        if (window == null){return this;}
        // A dim amount of 0, together with clearing FLAG_DIM_BEHIND at the end, leaves the content
        // behind the dialog undimmed.
        window.setDimAmount(0);

        View decor = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These flags lay the decor out behind the status bar; LAYOUT_STABLE keeps the insets from
        // shifting as system bars show and hide.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // setStatusBarColor exists only from API 21, and a bar color is drawn only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both sit inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /**
     * 设置动画
     *
     * @param animations
     */
    @Override
    public DialogProxy setAnimations(int animations) {
        Window window = getEntrust().getWindow();
        if (window == null){return this;}
        // animations is a style resource holding the window's enter and exit animations.
        window.setWindowAnimations(animations);
        return this;
    }

    /**
     * 通用设置
     */
    @Override
    public DialogProxy setCommon() {
        LogUtils.d(this, toString() + "_getEntrust()=" + getEntrust());
        Window window = getEntrust().getWindow();
        if (window == null){return this;}
        View dialogWindow = window.getDecorView();
        dialogWindow.setBackgroundColor(Color.TRANSPARENT);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus 60 dp of margin in total. For example, if dpToPx(60) is
        // 180 px on a 1080 px screen, the width is 900 px, which leaves 90 px on each side when
        // the dialog is centered.
        params.width = (int) (ResUtils.getScreenWidth() - ResUtils.dpToPx(60.0F));
        window.setAttributes(params);
        return this;
    }

    /**
     * 获取内容根布局
     */
    public View getDecorView(){
        // There is no null check on the window here, so setPadding and setOnTouchListener, which
        // go through this method, need the dialog to have a window.
        Window window = getEntrust().getWindow();
        return window.getDecorView();
    }

    /**
     * 设置宽度
     *
     * @param width
     */
    public DialogProxy setWidth(int width) {
        Window window = getEntrust().getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // width is in pixels, or a LayoutParams constant such as MATCH_PARENT or WRAP_CONTENT.
        params.width = width;
        window.setAttributes(params);
        return this;
    }

    /**
     * 设置高度
     *
     * @param height
     */
    public DialogProxy setHeight(int height) {
        Window window = getEntrust().getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
        return this;
    }

    /**
     * 设置边距
     *
     * @param paddings
     */
    public DialogProxy setPadding(int... paddings) {
        // Uses CSS-like shorthand. One value sets all sides; two set horizontal then vertical;
        // three set horizontal, top, bottom; four set left, top, right, bottom. For example,
        // setPadding(10, 20) gives left 10, top 20, right 10, bottom 20. With no values or more
        // than four, padding is left unchanged.
        if (paddings.length == 1) {
            getDecorView().setPadding(paddings[0], paddings[0], paddings[0], paddings[0]);
        } else if (paddings.length == 2) {
            getDecorView().setPadding(paddings[0], paddings[1], paddings[0], paddings[1]);
        } else if (paddings.length == 3) {
            getDecorView().setPadding(paddings[0], paddings[1], paddings[0], paddings[2]);
        } else if (paddings.length == 4) {
            getDecorView().setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        }
        return this;
    }

    /**
     * 设置背景
     *
     * @param bg
     */
    public DialogProxy setBg(Object bg) {
        Window window = getEntrust().getWindow();
        View dialogWindow = window.getDecorView();
        // A Drawable becomes the background, and an Integer is taken as an ARGB color int, not a
        // resource id. Any other type, including null, leaves the background unchanged.
        if (bg instanceof Drawable) {
            dialogWindow.setBackground(((Drawable) bg));
        } else if (bg instanceof ColorInt) {
            dialogWindow.setBackgroundColor(((int) bg));
        } else if (bg instanceof Integer) {
            dialogWindow.setBackgroundColor(((int) bg));
        }
        return this;
    }

    public DialogProxy setDimAmount(float dimAmount){
        Window window = getEntrust().getWindow();
        // The value runs from 0 (no dim) to 1 (fully dark). It takes effect only while
        // FLAG_DIM_BEHIND is set, so after transparentNavigationBar clears that flag it shows
        // nothing.
        window.setDimAmount(dimAmount);
        return this;
    }

    public DialogProxy setOnTouchListener(View.OnTouchListener touchListener){
        // The listener sits on the decor view, so it receives touches that no child view consumes.
        getDecorView().setOnTouchListener(touchListener);
        return this;
    }

    /**
     * 设置弹窗充满全屏的背景
     *
     * @param bgId 背景view的ID
     * @param bg
     * @param scaleType
     */
    public DialogProxy fullScreenBg(@IdRes int bgId, Object bg, ImageView.ScaleType scaleType) {
        // The default display's size becomes the image's minimum width and height, so the
        // background is at least screen-sized before layout. The suppression covers the deprecated
        // getDefaultDisplay.
        WindowManager wm = getEntrust().getWindow().getWindowManager();
        @SuppressWarnings("deprecation")
        Display d = wm.getDefaultDisplay();
        View bgView = getEntrust().f(bgId, View.class);
        // If the view for bgId is not an ImageView, nothing is changed.
        if (!(bgView instanceof ImageView)) {
            return this;
        }
        ImageView imageView = ((ImageView) bgView);
        // Here an Integer is an image resource id, unlike in setBg, where it is a color. Other
        // types leave the image as it is, but the sizing below still applies.
        if (bg instanceof Drawable) {
            imageView.setImageDrawable(((Drawable) bg));
        } else if (bg instanceof Bitmap) {
            imageView.setImageBitmap(((Bitmap) bg));
        } else if (bg instanceof Integer) {
            imageView.setImageResource(((int) bg));
        }
        // The layout params are replaced outright, so any margins set in XML are dropped.
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setMinimumHeight(d.getHeight());
        imageView.setMinimumWidth(d.getWidth());
        imageView.setBackgroundColor(Color.TRANSPARENT);
        // A null scaleType keeps the ImageView's current scale type.
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        return this;
    }

    /**
     * 设置全屏
     */
    public DialogProxy fullScreen(Dialog dialog){
        // Sizes the passed dialog to the full screen and makes it transparent with no dim.
        // setContentView needs the root view to have no parent yet, or Android throws
        // IllegalStateException. setCancelable(false) stops back presses and outside taps from
        // closing the dialog.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ResUtils.getScreenWidth();
        params.height = ResUtils.getScreenHeight();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0f);
        dialog.setContentView(getEntrust().getRootView());
        dialog.setCancelable(false);

        //窗口不获取焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // FLAG_NOT_FOCUSABLE keeps focus and key input, including the soft keyboard, with the
        // window behind; the immersive flags are then applied to this dialog's decor.
        fullScreenImmersive(dialog.getWindow().getDecorView());
        return this;
    }

    //让Dialog内容布局延伸到状态栏和导航栏下
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These LAYOUT_* flags only extend the layout behind the status and navigation bars;
            // they do not hide the bars.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
