/*
 * Fills in the title bar of the entrusted activity: title, back icon, left and right text, and
 * right icon. Each method looks up its view by id in the activity, makes it visible and sets its
 * content. It does nothing when the layout lacks that view, and returns this for chaining.
 */
package net.landarex.club.common.proxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import net.landarex.club.R;
import net.landarex.club.common.proxy.impl.NavigationProxyImpl;

/**
 * 功能：navigation bar的设置
 */
public class NavigationProxy extends BaseProxy<BaseActivity> implements NavigationProxyImpl {

    @Override
    public NavigationProxy setTitle(int resId) {
        // The title view id comes from the com.kd.functionad R class, unlike the app R ids used
        // for the other views.
        TextView tvTitle = getEntrust().findViewById(com.kd.functionad.R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            // setText with an int resolves a string resource, not a number to display.
            tvTitle.setText(resId);
        }
        return this;
    }

    @Override
    public NavigationProxy setTitle(int resId, int color) {
        TextView tvTitle = getEntrust().findViewById(com.kd.functionad.R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(resId);
            // Colour is an ARGB value, not a colour resource id.
            tvTitle.setTextColor(color);
        }
        return this;
    }

    @Override
    public NavigationProxy setTitle(String title, int color) {
        TextView tvTitle = getEntrust().findViewById(com.kd.functionad.R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setTextColor(color);
        }
        return this;
    }

    @Override
    public NavigationProxy setRightIcon(int resId) {
        ImageView ivRight = getEntrust().findViewById(R.id.iv_right);
        if (ivRight != null) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(resId);
        }
        return this;
    }

    @Override
    public NavigationProxy setBackIcon(int resId) {
        ImageView ivBack = getEntrust().findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setImageResource(resId);
        }
        return this;
    }

    @Override
    public NavigationProxy showBackIcon() {
        // Only reveals the back icon and keeps whatever image it already has.
        ImageView ivBack = getEntrust().findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public NavigationProxy setLeftText(String title) {
        TextView tv = getEntrust().findViewById(R.id.tv_left);
        if (tv != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(title);
        }
        return this;
    }

    @Override
    public NavigationProxy setRightText(int resId) {
        TextView tvRight = getEntrust().findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(resId);
        }
        return this;
    }

    @Override
    public NavigationProxy setRightText(int resId, int color) {
        TextView tvRight = getEntrust().findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            // As with the title, the colour is an ARGB value applied before the text.
            tvRight.setTextColor(color);
            tvRight.setText(resId);
        }
        return this;
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

}
