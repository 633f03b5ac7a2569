/*
 * Holds typed references to the widget_setting_select layout: two image views (ivIcon, ivMore),
 * text views for title, second title, value and message count, and a plain view viewMessageDot.
 * inflate creates the layout and passes it to bind, which looks up all seven children by id and
 * casts the root to LinearLayout. The tvTitle id is taken from the net.kd.libraryad R class, while
 * every other id comes from the app's R class.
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

public final class WidgetSettingSelectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final ImageView ivMore;
    public final TextView tvMessageCount;
    public final TextView tvTitle;
    public final TextView tvTitleSecond;
    public final TextView tvValue;
    /**
     * viewMessageDot is typed as plain View, so bind needs no cast for it and accepts any view
     * class under that id.
     */
    public final View viewMessageDot;

    private WidgetSettingSelectBinding(LinearLayout rootView, ImageView ivIcon, ImageView ivMore, TextView tvMessageCount, TextView tvTitle, TextView tvTitleSecond, TextView tvValue, View viewMessageDot) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.tvMessageCount = tvMessageCount;
        this.tvTitle = tvTitle;
        this.tvTitleSecond = tvTitleSecond;
        this.tvValue = tvValue;
        this.viewMessageDot = viewMessageDot;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetSettingSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Attaching is done by addView, not the inflater, so attachToParent true requires a non-null
     * viewGroup.
     */
    public static WidgetSettingSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_setting_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups stop at the first null in field order, so only the first absent id is reported; for
     * example, without iv_more the message names iv_more even if tv_value is also gone.
     */
    public static WidgetSettingSelectBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            missingId = R.id.iv_more;
            ImageView ivMore = (ImageView) view.findViewById(R.id.iv_more);
            if (ivMore != null) {
                missingId = R.id.tv_message_count;
                TextView tvMessageCount = (TextView) view.findViewById(R.id.tv_message_count);
                if (tvMessageCount != null) {
                    // This id is read from the net.kd.libraryad R class; missingId and the lookup
                    // must use the same id so that the message names the right resource.
                    missingId = net.kd.libraryad.R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(net.kd.libraryad.R.id.tv_title);
                    if (tvTitle != null) {
                        missingId = R.id.tv_title_second;
                        TextView tvTitleSecond = (TextView) view.findViewById(R.id.tv_title_second);
                        if (tvTitleSecond != null) {
                            missingId = R.id.tv_value;
                            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                            if (tvValue != null) {
                                missingId = R.id.view_message_dot;
                                View viewMessageDot = view.findViewById(R.id.view_message_dot);
                                if (viewMessageDot != null) {
                                    return new WidgetSettingSelectBinding((LinearLayout) view, ivIcon, ivMore, tvMessageCount, tvTitle, tvTitleSecond, tvValue, viewMessageDot);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; missingId names that view in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
