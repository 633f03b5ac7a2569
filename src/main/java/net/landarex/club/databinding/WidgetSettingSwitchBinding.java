/*
 * Holds typed references to the widget_setting_switch layout: two image views and a title text
 * view. inflate creates the layout and passes it to bind, which finds the three children and casts
 * the root to LinearLayout.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class WidgetSettingSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivImage;
    public final ImageView ivSwitch;
    public final TextView tvTitle;

    private WidgetSettingSwitchBinding(LinearLayout rootView, ImageView ivImage, ImageView ivSwitch, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSwitch = ivSwitch;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetSettingSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches; addView runs only when attachToParent is true, and then
     * viewGroup must be non-null.
     */
    public static WidgetSettingSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_setting_switch, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookup order is iv_image, iv_switch, then tv_title, and the first null ends the chain; with
     * iv_switch and tv_title both absent, the message names iv_switch.
     */
    public static WidgetSettingSwitchBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.iv_image;
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        if (ivImage != null) {
            missingId = R.id.iv_switch;
            ImageView ivSwitch = (ImageView) view.findViewById(R.id.iv_switch);
            if (ivSwitch != null) {
                // tv_title comes from the net.kd.libraryad R class, unlike the other two ids.
                missingId = net.kd.libraryad.R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(net.kd.libraryad.R.id.tv_title);
                if (tvTitle != null) {
                    return new WidgetSettingSwitchBinding((LinearLayout) view, ivImage, ivSwitch, tvTitle);
                }
            }
        }
        // missingId is the id of the failing lookup, turned into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
