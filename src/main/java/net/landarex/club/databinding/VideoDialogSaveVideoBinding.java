/*
 * Binds the five views of the video_dialog_save_video layout to public final fields: four
 * TextViews and a plain View inside a LinearLayout root. Each inflate overload builds the tree and
 * passes it through bind. bind checks each id in turn and constructs the holder only when all five
 * views are present.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class VideoDialogSaveVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDeleteDetail;

    @NonNull
    public final TextView tvDeleteTitle;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUnsave;

    /**
     * Declared as View, so bind applies no cast to it, and a widget of any type under
     * view_spilt_line is accepted.
     */
    @NonNull
    public final View viewSpiltLine;

    private VideoDialogSaveVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDeleteDetail, @NonNull TextView tvDeleteTitle,
            @NonNull TextView tvSave, @NonNull TextView tvUnsave, @NonNull View viewSpiltLine) {
        this.rootView = rootView;
        this.tvDeleteDetail = tvDeleteDetail;
        this.tvDeleteTitle = tvDeleteTitle;
        this.tvSave = tvSave;
        this.tvUnsave = tvUnsave;
        this.viewSpiltLine = viewSpiltLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root gets no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout parameters; the view is attached below, which
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.video_dialog_save_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogSaveVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, from tv_delete_detail first to view_spilt_line last. The
        // first absent view ends the chain, and the exception reports its id, which is already
        // stored in id. For example, if tv_save is missing, tv_unsave and view_spilt_line are
        // never searched.
        missingId: {
            id = R.id.tv_delete_detail;
            TextView tvDeleteDetail = (TextView) rootView.findViewById(id);
            if (tvDeleteDetail != null) {
                id = R.id.tv_delete_title;
                TextView tvDeleteTitle = (TextView) rootView.findViewById(id);
                if (tvDeleteTitle != null) {
                    id = R.id.tv_save;
                    TextView tvSave = (TextView) rootView.findViewById(id);
                    if (tvSave != null) {
                        id = R.id.tv_unsave;
                        TextView tvUnsave = (TextView) rootView.findViewById(id);
                        if (tvUnsave != null) {
                            id = R.id.view_spilt_line;
                            View viewSpiltLine = rootView.findViewById(id);
                            if (viewSpiltLine != null) {
                                // This cast throws ClassCastException if the given root is not a
                                // LinearLayout, even when every child was found.
                                return new VideoDialogSaveVideoBinding((LinearLayout) rootView, tvDeleteDetail,
                                    tvDeleteTitle, tvSave, tvUnsave, viewSpiltLine);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
