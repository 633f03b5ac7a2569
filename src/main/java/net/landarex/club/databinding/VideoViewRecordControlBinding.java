/*
 * Binds the video_view_record_control layout by inflating it straight into a caller-supplied
 * parent, so that parent becomes the root held by the binding. bind then looks up seven views
 * under that root in a fixed order: three ImageViews, a LinearLayout, a RecordTimelineView and two
 * TextViews. It throws a NullPointerException naming the first id it cannot find. Only a
 * parent-taking inflate exists, because bind is given the parent and not a separately inflated
 * root.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.landarex.club.R;
import net.landarex.club.video.widget.RecordTimelineView;

public final class VideoViewRecordControlBinding implements ViewBinding {
    /**
     * Typed as plain View because it holds whatever ViewGroup the caller passed to inflate, or
     * whatever view was handed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecordBtn;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final RecordTimelineView rtlvDuration;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordTip;

    private VideoViewRecordControlBinding(@NonNull View rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRecordBtn, @NonNull ImageView ivSwitchCamera,
            @NonNull LinearLayout llDuration, @NonNull RecordTimelineView rtlvDuration,
            @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRecordBtn = ivRecordBtn;
        this.ivSwitchCamera = ivSwitchCamera;
        this.llDuration = llDuration;
        this.rtlvDuration = rtlvDuration;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTip = tvRecordTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoViewRecordControlBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with a message naming parent, before inflation is attempted.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent. Because bind receives
        // parent, its lookups search everything under it, including views that were there before.
        inflater.inflate(R.layout.video_view_record_control, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoViewRecordControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The back button id comes from the kd.net.thirdyilan.R class, while the other six ids
            // come from the app's own R.
            id = kd.net.thirdyilan.R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.iv_record_btn;
                ImageView ivRecordBtn = (ImageView) rootView.findViewById(id);
                if (ivRecordBtn != null) {
                    id = R.id.iv_switch_camera;
                    ImageView ivSwitchCamera = (ImageView) rootView.findViewById(id);
                    if (ivSwitchCamera != null) {
                        id = R.id.ll_duration;
                        LinearLayout llDuration = (LinearLayout) rootView.findViewById(id);
                        if (llDuration != null) {
                            id = R.id.rtlv_duration;
                            RecordTimelineView rtlvDuration = (RecordTimelineView) rootView.findViewById(id);
                            if (rtlvDuration != null) {
                                id = R.id.tv_record_time;
                                TextView tvRecordTime = (TextView) rootView.findViewById(id);
                                if (tvRecordTime != null) {
                                    id = R.id.tv_record_tip;
                                    TextView tvRecordTip = (TextView) rootView.findViewById(id);
                                    if (tvRecordTip != null) {
                                        // No cast is applied, so a root of any View type works,
                                        // and the binding keeps rootView exactly as given.
                                        return new VideoViewRecordControlBinding(rootView, ivBack, ivRecordBtn,
                                            ivSwitchCamera, llDuration, rtlvDuration, tvRecordTime, tvRecordTip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if rtlv_duration is missing, four lookups have succeeded, id holds
        // rtlv_duration, and the two TextView ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
