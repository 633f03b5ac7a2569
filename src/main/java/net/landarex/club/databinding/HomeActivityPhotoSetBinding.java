/*
 * Binds the home_activity_photo_set layout to final typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which looks up twelve required views under that root by id.
 * The included title is wrapped in its own HomeIncludeTitleBinding rather than exposed as a raw
 * view. Lookups run in a fixed order and stop at the first absent id, which becomes an exception
 * naming it. A complete match yields a binding whose getRoot is the RelativeLayout it was built
 * from.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.landarex.club.R;

public final class HomeActivityPhotoSetBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding, so the title's own child views are reached through it rather than through
     * this class.
     */
    @NonNull
    public final HomeIncludeTitleBinding includeTitle;

    @NonNull
    public final ImageView ivPhotoCollect;

    @NonNull
    public final ImageView ivPhotoComment;

    @NonNull
    public final ImageView ivPhotoPraise;

    @NonNull
    public final ImageView ivPhotoShare;

    @NonNull
    public final LinearLayout llBottomWriteComment;

    @NonNull
    public final TextView tvCollectCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvPhotoDescription;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvShareCount;

    /**
     * Typed as the androidx ViewPager. If the view under R.id.vp_photo_container is of another
     * class, the lookup's implicit cast throws ClassCastException rather than reporting a missing
     * view.
     */
    @NonNull
    public final ViewPager vpPhotoContainer;

    private HomeActivityPhotoSetBinding(@NonNull RelativeLayout rootView,
            @NonNull HomeIncludeTitleBinding includeTitle, @NonNull ImageView ivPhotoCollect,
            @NonNull ImageView ivPhotoComment, @NonNull ImageView ivPhotoPraise,
            @NonNull ImageView ivPhotoShare, @NonNull LinearLayout llBottomWriteComment,
            @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
            @NonNull TextView tvPhotoDescription, @NonNull TextView tvPraiseCount,
            @NonNull TextView tvShareCount, @NonNull ViewPager vpPhotoContainer) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivPhotoCollect = ivPhotoCollect;
        this.ivPhotoComment = ivPhotoComment;
        this.ivPhotoPraise = ivPhotoPraise;
        this.ivPhotoShare = ivPhotoShare;
        this.llBottomWriteComment = llBottomWriteComment;
        this.tvCollectCount = tvCollectCount;
        this.tvCommentCount = tvCommentCount;
        this.tvPhotoDescription = tvPhotoDescription;
        this.tvPraiseCount = tvPraiseCount;
        this.tvShareCount = tvShareCount;
        this.vpPhotoContainer = vpPhotoContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityPhotoSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityPhotoSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps bind working on the
        // layout's own root. Inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.home_activity_photo_set, parent, false);
        // A true flag with a null parent fails on addView, so callers that attach must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityPhotoSetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The checks follow field order, starting with the include. When several ids are
            // absent, only the earliest in this sequence is reported, so reordering lookups
            // changes which name the error shows.
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The title include is bound immediately from its found root, before any of the image
            // and text views below are looked up.
            HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

            id = R.id.iv_photo_collect;
            ImageView ivPhotoCollect = rootView.findViewById(id);
            if (ivPhotoCollect == null) {
                break missingId;
            }

            id = R.id.iv_photo_comment;
            ImageView ivPhotoComment = rootView.findViewById(id);
            if (ivPhotoComment == null) {
                break missingId;
            }

            id = R.id.iv_photo_praise;
            ImageView ivPhotoPraise = rootView.findViewById(id);
            if (ivPhotoPraise == null) {
                break missingId;
            }

            id = R.id.iv_photo_share;
            ImageView ivPhotoShare = rootView.findViewById(id);
            if (ivPhotoShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom_write_comment;
            LinearLayout llBottomWriteComment = rootView.findViewById(id);
            if (llBottomWriteComment == null) {
                break missingId;
            }

            id = R.id.tv_collect_count;
            TextView tvCollectCount = rootView.findViewById(id);
            if (tvCollectCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_photo_description;
            TextView tvPhotoDescription = rootView.findViewById(id);
            if (tvPhotoDescription == null) {
                break missingId;
            }

            id = R.id.tv_praise_count;
            TextView tvPraiseCount = rootView.findViewById(id);
            if (tvPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = rootView.findViewById(id);
            if (tvShareCount == null) {
                break missingId;
            }

            id = R.id.vp_photo_container;
            ViewPager vpPhotoContainer = rootView.findViewById(id);
            if (vpPhotoContainer == null) {
                break missingId;
            }

            // The unchecked cast means a layout whose top view is not a RelativeLayout throws
            // ClassCastException here, after every lookup has already succeeded.
            return new HomeActivityPhotoSetBinding((RelativeLayout) rootView, binding_includeTitle,
                    ivPhotoCollect, ivPhotoComment, ivPhotoPraise, ivPhotoShare,
                    llBottomWriteComment, tvCollectCount, tvCommentCount, tvPhotoDescription,
                    tvPraiseCount, tvShareCount, vpPhotoContainer);
        }
        // The name has the form "package:id/entry", e.g. "net.landarex.club:id/include_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get this exception instead of a binding, so no partly filled binding ever
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
