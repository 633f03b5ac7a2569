/*
 * Fills in the entrust activity's title bar by looking up views through WidgetUtils with the keys
 * tv_title, tv_left, tv_right, iv_back and iv_right under its root view. Each found view is made
 * visible before its text, color or image is set. The lookup runs again on every call, and a view
 * that is not found is skipped, so screens without that element are unaffected. Every setter
 * returns this for chaining.
 */
package net.kd.appcommon.proxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import net.kd.appcommon.proxy.impl.NavigationProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.WidgetUtils;

/**
 * 导航栏代理类
 */
public class NavigationProxy extends BaseProxy<BaseActivity> implements NavigationProxyImpl {

    /**
     * 设置标题
     */
    @Override
    public NavigationProxy setTitle(@StringRes int title) {
        // The root view must be a ViewGroup, or this cast throws ClassCastException.
        TextView tv_title = WidgetUtils.findView("tv_title", (ViewGroup) getEntrust().getRootView());
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            // This int overload resolves a string resource; a number that is not a resource id
            // throws Resources.NotFoundException.
            tv_title.setText(title);
        }
        return this;
    }

    /**
     * 设置标题
     */
    @Override
    public NavigationProxy setTitle(@StringRes int title, @ColorInt int color) {
        TextView tv_title = WidgetUtils.findView("tv_title", (ViewGroup) getEntrust().getRootView());
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            tv_title.setTextColor(color);
        }
        return this;
    }

    /**
     * 设置标题
     */
    @Override
    public NavigationProxy setTitle(String title, @ColorInt int color) {
        TextView tv_title = WidgetUtils.findView("tv_title", (ViewGroup) getEntrust().getRootView());
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            // The String overload sets the text directly; a null title shows empty text.
            tv_title.setText(title);
            tv_title.setTextColor(color);
        }
        return this;
    }

    /**
     * 设置右边图标
     */
    @Override
    public NavigationProxy setRightIcon(@DrawableRes int drawableId) {
        ImageView iv_right = WidgetUtils.findView("iv_right", (ViewGroup) getEntrust().getRootView());
        if (iv_right != null) {
            iv_right.setVisibility(View.VISIBLE);
            // drawableId is a drawable resource applied to the back-independent right icon; the
            // view stays visible even if the resource draws nothing.
            iv_right.setImageResource(drawableId);
        }
        return this;
    }

    /**
     * 设置返回图标
     */
    @Override
    public NavigationProxy setBackIcon(@DrawableRes int drawableId) {
        ImageView iv_back = WidgetUtils.findView("iv_back", (ViewGroup) getEntrust().getRootView());
        if (iv_back != null) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setImageResource(drawableId);
        }
        return this;
    }

    /**
     * 显示返回图标
     */
    @Override
    public NavigationProxy showBackIcon() {
        ImageView iv_back = WidgetUtils.findView("iv_back", (ViewGroup) getEntrust().getRootView());
        if (iv_back != null) {
            // Only visibility changes here, so the icon shows whatever image the layout already
            // provides.
            iv_back.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置左边文本
     */
    @Override
    public NavigationProxy setLeftText(String text) {
        TextView tv_left = WidgetUtils.findView("tv_left", (ViewGroup) getEntrust().getRootView());
        if (tv_left != null) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(text);
        }
        return this;
    }

    /**
     * 设置右边文本
     */
    @Override
    public NavigationProxy setRightText(int text) {
        TextView tv_right = WidgetUtils.findView("tv_right", (ViewGroup) getEntrust().getRootView());
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            // text is a string resource id, the same as the int setTitle overload.
            tv_right.setText(text);
        }
        return this;
    }

    /**
     * 设置右边文本及颜色
     */
    @Override
    public NavigationProxy setRightText(int text, @ColorInt int textColor) {
        TextView tv_right = WidgetUtils.findView("tv_right", (ViewGroup) getEntrust().getRootView());
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setTextColor(textColor);
            tv_right.setText(text);
        }
        return this;
    }


    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
