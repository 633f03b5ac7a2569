/*
 * Holds typed references to the widget_order_money_input layout: a delete image, ten digit text
 * views, a confirm text view and a dot text view. inflate creates the layout and hands it to bind,
 * which finds each child by id in a fixed order and casts the root to LinearLayout. bind returns a
 * holder only when all thirteen children are found. The holder keeps no state beyond these final
 * references.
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

/**
 * The private constructor means instances come only from bind, which supplies every field
 * non-null.
 */
public final class WidgetOrderMoneyInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCodeDel;
    public final TextView tvCode0;
    public final TextView tvCode1;
    public final TextView tvCode2;
    public final TextView tvCode3;
    public final TextView tvCode4;
    public final TextView tvCode5;
    public final TextView tvCode6;
    public final TextView tvCode7;
    public final TextView tvCode8;
    public final TextView tvCode9;
    /**
     * tvCodeConfirm is looked up after tv_code_9 and before tv_code_dot, and the constructor takes
     * it before tvCodeDot to match the field order.
     */
    public final TextView tvCodeConfirm;
    public final TextView tvCodeDot;

    private WidgetOrderMoneyInputBinding(LinearLayout rootView, ImageView ivCodeDel, TextView tvCode0, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvCode6, TextView tvCode7, TextView tvCode8, TextView tvCode9, TextView tvCodeConfirm, TextView tvCodeDot) {
        this.rootView = rootView;
        this.ivCodeDel = ivCodeDel;
        this.tvCode0 = tvCode0;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvCode7 = tvCode7;
        this.tvCode8 = tvCode8;
        this.tvCode9 = tvCode9;
        this.tvCodeConfirm = tvCodeConfirm;
        this.tvCodeDot = tvCodeDot;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the root receives no parent layout params and is left unattached.
     */
    public static WidgetOrderMoneyInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches; attaching happens through addView only when attachToParent is
     * true, which then needs a non-null viewGroup. Passing a parent with attachToParent false
     * still lets the inflater build layout params from it.
     */
    public static WidgetOrderMoneyInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_order_money_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The holder's fourteen references come from thirteen findViewById calls plus the root itself.
     * The chain stops at the first null, so with tv_code_confirm and tv_code_dot both absent the
     * message names tv_code_confirm only. A wrong view type under an id, or a root that is not a
     * LinearLayout, surfaces as ClassCastException rather than the NullPointerException below.
     */
    public static WidgetOrderMoneyInputBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.iv_code_del;
        ImageView ivCodeDel = (ImageView) view.findViewById(R.id.iv_code_del);
        if (ivCodeDel != null) {
            missingId = R.id.tv_code_0;
            TextView tvCode0 = (TextView) view.findViewById(R.id.tv_code_0);
            if (tvCode0 != null) {
                missingId = R.id.tv_code_1;
                TextView tvCode1 = (TextView) view.findViewById(R.id.tv_code_1);
                if (tvCode1 != null) {
                    missingId = R.id.tv_code_2;
                    TextView tvCode2 = (TextView) view.findViewById(R.id.tv_code_2);
                    if (tvCode2 != null) {
                        missingId = R.id.tv_code_3;
                        TextView tvCode3 = (TextView) view.findViewById(R.id.tv_code_3);
                        if (tvCode3 != null) {
                            missingId = R.id.tv_code_4;
                            TextView tvCode4 = (TextView) view.findViewById(R.id.tv_code_4);
                            if (tvCode4 != null) {
                                missingId = R.id.tv_code_5;
                                TextView tvCode5 = (TextView) view.findViewById(R.id.tv_code_5);
                                if (tvCode5 != null) {
                                    missingId = R.id.tv_code_6;
                                    TextView tvCode6 = (TextView) view.findViewById(R.id.tv_code_6);
                                    if (tvCode6 != null) {
                                        missingId = R.id.tv_code_7;
                                        TextView tvCode7 = (TextView) view.findViewById(R.id.tv_code_7);
                                        if (tvCode7 != null) {
                                            missingId = R.id.tv_code_8;
                                            TextView tvCode8 = (TextView) view.findViewById(R.id.tv_code_8);
                                            if (tvCode8 != null) {
                                                missingId = R.id.tv_code_9;
                                                TextView tvCode9 = (TextView) view.findViewById(R.id.tv_code_9);
                                                if (tvCode9 != null) {
                                                    missingId = R.id.tv_code_confirm;
                                                    TextView tvCodeConfirm = (TextView) view.findViewById(R.id.tv_code_confirm);
                                                    if (tvCodeConfirm != null) {
                                                        missingId = R.id.tv_code_dot;
                                                        TextView tvCodeDot = (TextView) view.findViewById(R.id.tv_code_dot);
                                                        if (tvCodeDot != null) {
                                                            // Argument order must match the constructor:
                                                            // tvCodeConfirm comes before tvCodeDot, and both are
                                                            // TextViews, so swapping them would compile but bind
                                                            // the wrong keys.
                                                            return new WidgetOrderMoneyInputBinding((LinearLayout) view, ivCodeDel, tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvCode8, tvCode9, tvCodeConfirm, tvCodeDot);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null; getResourceName turns it into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
