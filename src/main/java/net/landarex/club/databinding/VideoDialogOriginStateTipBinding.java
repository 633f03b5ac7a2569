/*
 * Gives typed access to the views of the video_dialog_origin_state_tip layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds a
 * nested include and a TextView by id and stores them in final fields. If either id is missing,
 * bind throws a NullPointerException that names that id.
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

public final class VideoDialogOriginStateTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeIncludeDialogBottomComfirmBinding includeConfirm;

    @NonNull
    public final TextView tvContent;

    private VideoDialogOriginStateTipBinding(@NonNull LinearLayout rootView,
            @NonNull HomeIncludeDialogBottomComfirmBinding includeConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.includeConfirm = includeConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogOriginStateTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogOriginStateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters
        // without adding the view, and attachment happens next, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.video_dialog_origin_state_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogOriginStateTipBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a view is not found the break leaves id holding
        // that view's id for the error message below.
        missingId: {
            id = R.id.include_confirm;
            View includeConfirm = rootView.findViewById(id);
            if (includeConfirm != null) {
                HomeIncludeDialogBottomComfirmBinding binding_includeConfirm = HomeIncludeDialogBottomComfirmBinding.bind(includeConfirm);
                id = R.id.tv_content;
                TextView tvContent = (TextView) rootView.findViewById(id);
                if (tvContent != null) {
                    return new VideoDialogOriginStateTipBinding((LinearLayout) rootView, binding_includeConfirm,
                            tvContent);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
