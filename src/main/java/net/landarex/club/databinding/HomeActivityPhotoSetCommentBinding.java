/*
 * Binds the home_activity_photo_set_comment layout, whose root is a LinearLayout, to five typed
 * view fields. inflate builds the tree and calls bind. bind looks up each id under the root in
 * turn, returning a binding when all five are present and throwing with the resource name of the
 * first absent one otherwise. There are no nested include bindings here, so every field is a
 * direct view reference.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class HomeActivityPhotoSetCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppRefreshLayout, so the view under R.id.drl_layout must be that class or a
     * subclass, or the lookup's cast throws ClassCastException.
     */
    @NonNull
    public final AppRefreshLayout drlLayout;

    @NonNull
    public final LinearLayout llHeadWriteComment;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RelativeLayout rlNoComment;

    @NonNull
    public final RecyclerView rvComment;

    private HomeActivityPhotoSetCommentBinding(@NonNull LinearLayout rootView,
            @NonNull AppRefreshLayout drlLayout, @NonNull LinearLayout llHeadWriteComment,
            @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlNoComment,
            @NonNull RecyclerView rvComment) {
        this.rootView = rootView;
        this.drlLayout = drlLayout;
        this.llHeadWriteComment = llHeadWriteComment;
        this.nsvContent = nsvContent;
        this.rlNoComment = rlNoComment;
        this.rvComment = rvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityPhotoSetCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityPhotoSetCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; it is never attached during
        // inflation itself.
        View root = inflater.inflate(R.layout.home_activity_photo_set_comment, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityPhotoSetCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first: a layout lacking several of these ids reports whichever comes
            // earliest in this sequence.
            id = R.id.drl_layout;
            AppRefreshLayout drlLayout = rootView.findViewById(id);
            if (drlLayout == null) {
                break missingId;
            }

            id = R.id.ll_head_write_comment;
            LinearLayout llHeadWriteComment = rootView.findViewById(id);
            if (llHeadWriteComment == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rl_no_comment;
            RelativeLayout rlNoComment = rootView.findViewById(id);
            if (rlNoComment == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout, since getRoot is typed
            // that way.
            return new HomeActivityPhotoSetCommentBinding((LinearLayout) rootView, drlLayout,
                    llHeadWriteComment, nsvContent, rlNoComment, rvComment);
        }
        // Names only the first missing view in check order, e.g. "net.landarex.club:id/drl_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
