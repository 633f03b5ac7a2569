/*
 * Binds eleven views of the video_pop layout to final fields: three ImageViews, a LinearLayout,
 * two RelativeLayouts, a SeekBar and three TextViews inside a RelativeLayout root. inflate creates
 * the tree and delegates to bind. bind searches the ids one after another, each next lookup nested
 * inside the success of the previous one. The holder is built only when all eleven views are
 * found; otherwise a NullPointerException reports the name of the first absent id. The root is
 * kept private and exposed only through getRoot.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class VideoPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCenterPlay;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlMenu;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Typed as SeekBar, so a view of another class under sb_duration makes bind fail with
     * ClassCastException instead of the missing-id exception.
     */
    @NonNull
    public final SeekBar sbDuration;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCurrTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private VideoPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCenterPlay, @NonNull ImageView ivPlay,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlMenu,
            @NonNull RelativeLayout rlTop, @NonNull SeekBar sbDuration,
            @NonNull TextView tvConfirm, @NonNull TextView tvCurrTime,
            @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCenterPlay = ivCenterPlay;
        this.ivPlay = ivPlay;
        this.llBottom = llBottom;
        this.rlMenu = rlMenu;
        this.rlTop = rlTop;
        this.sbDuration = sbDuration;
        this.tvConfirm = tvConfirm;
        this.tvCurrTime = tvCurrTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; the view is added only
        // when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.video_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id for iv_back is resolved from kd.net.thirdyilan.R rather than net.landarex.club.R.
            // Every other lookup here uses the app's own R class.
            id = kd.net.thirdyilan.R.id.iv_back;
            // If this first lookup fails, the chain stops at once and id still holds the external
            // resource id, so the error message carries that resource's package-qualified name.
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.iv_center_play;
                ImageView ivCenterPlay = (ImageView) rootView.findViewById(id);
                if (ivCenterPlay != null) {
                    id = R.id.iv_play;
                    ImageView ivPlay = (ImageView) rootView.findViewById(id);
                    if (ivPlay != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
                        if (llBottom != null) {
                            id = R.id.rl_menu;
                            RelativeLayout rlMenu = (RelativeLayout) rootView.findViewById(id);
                            if (rlMenu != null) {
                                id = R.id.rl_top;
                                RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
                                if (rlTop != null) {
                                    id = R.id.sb_duration;
                                    SeekBar sbDuration = (SeekBar) rootView.findViewById(id);
                                    if (sbDuration != null) {
                                        id = R.id.tv_confirm;
                                        TextView tvConfirm = (TextView) rootView.findViewById(id);
                                        if (tvConfirm != null) {
                                            id = R.id.tv_curr_time;
                                            TextView tvCurrTime = (TextView) rootView.findViewById(id);
                                            if (tvCurrTime != null) {
                                                id = R.id.tv_total_time;
                                                TextView tvTotalTime = (TextView) rootView.findViewById(id);
                                                if (tvTotalTime != null) {
                                                    // The arguments follow the constructor's parameter
                                                    // order. Several of them share a type, so swapping
                                                    // two of them would still compile but would bind the
                                                    // wrong views to fields.
                                                    return new VideoPopBinding((RelativeLayout) rootView, ivBack,
                                                        ivCenterPlay, ivPlay, llBottom, rlMenu, rlTop, sbDuration,
                                                        tvConfirm, tvCurrTime, tvTotalTime);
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
            // Reached only when some lookup returned null, because the innermost successful branch
            // always returns.
            break missingId;
        }
        // getResourceName turns the int id into its full package:type/entry name. For example, if
        // only tv_total_time is missing, ten lookups succeed and the message ends with
        // tv_total_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
