/*
 * Wraps the widget_loading layout so callers reach its image view through a typed field. Both
 * inflate overloads build the view and pass it to bind, which looks up iv_load and casts the root
 * to LinearLayout; bind also works on a view inflated elsewhere.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class WidgetLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivLoad;

    private WidgetLoadingBinding(LinearLayout rootView, ImageView ivLoad) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so viewGroup only supplies layout
     * params; attachToParent true with a null viewGroup fails at addView.
     */
    public static WidgetLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetLoadingBinding bind(View view) {
        ImageView ivLoad = (ImageView) view.findViewById(R.id.iv_load);
        if (ivLoad != null) {
            return new WidgetLoadingBinding((LinearLayout) view, ivLoad);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_load)));
    }
}
