/*
 * Binds the video_select_photo_to_record layout, whose root is a SquareLayout holding a single
 * ImageView under iv_photo. bind returns a holder when that view exists. Otherwise it throws a
 * NullPointerException carrying the view's resource name.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.video.widget.SquareLayout;

public final class VideoSelectPhotoToRecordBinding implements ViewBinding {
    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    private VideoSelectPhotoToRecordBinding(@NonNull SquareLayout rootView,
            @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectPhotoToRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectPhotoToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView runs only when attachToParent is
        // true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.video_select_photo_to_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectPhotoToRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) rootView.findViewById(id);
            // With only one lookup, a failure breaks out at once; id already holds iv_photo, and
            // the message reports that name.
            if (ivPhoto == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // SquareLayout.
            return new VideoSelectPhotoToRecordBinding((SquareLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
