/*
 * Binds the video_recycle_item_detail layout to final fields. Its RelativeLayout root holds a
 * SimpleDraweeView, six ImageViews, a KdMediaPlayer, four LinearLayouts, a ProgressBar and four
 * TextViews. bind walks seventeen ids in a fixed order, each lookup nested in the success of the
 * one before. It builds the holder only if all seventeen views are found. The root object is
 * stored twice: privately in rootView_ for getRoot, and publicly in the rootView field. Both
 * inflate overloads only create the tree and pass it to bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.landarex.club.R;

public final class VideoRecycleItemDetailBinding implements ViewBinding {
    /**
     * Holds the object that getRoot returns. The trailing underscore keeps it distinct from the
     * public rootView field, which bind fills with the same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final SimpleDraweeView ivAvatarBtn;

    @NonNull
    public final ImageView ivCollectBtn;

    @NonNull
    public final ImageView ivCommentBtn;

    @NonNull
    public final ImageView ivFollowStatus;

    @NonNull
    public final ImageView ivHorizontalBtn;

    @NonNull
    public final ImageView ivPraiseBtn;

    @NonNull
    public final ImageView ivShareBtn;

    /**
     * Typed as KdMediaPlayer, so a view of any other class under iv_video makes bind fail with
     * ClassCastException instead of the missing-id exception.
     */
    @NonNull
    public final KdMediaPlayer ivVideo;

    @NonNull
    public final LinearLayout lvBottomCommentContainer;

    @NonNull
    public final LinearLayout lvComment;

    @NonNull
    public final LinearLayout lvDescription;

    @NonNull
    public final LinearLayout lvPraise;

    @NonNull
    public final ProgressBar pbBottomProgress;

    /**
     * Not found by id. bind fills it with the root cast to RelativeLayout, so this field and
     * getRoot() refer to the same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPraise;

    /**
     * Parameters follow the field order. The root comes first as rootView_ and again fifteenth as
     * rootView. Many parameters share a type, so swapping two would compile but mislabel views.
     */
    private VideoRecycleItemDetailBinding(@NonNull RelativeLayout rootView_,
            @NonNull SimpleDraweeView ivAvatarBtn, @NonNull ImageView ivCollectBtn,
            @NonNull ImageView ivCommentBtn, @NonNull ImageView ivFollowStatus,
            @NonNull ImageView ivHorizontalBtn, @NonNull ImageView ivPraiseBtn,
            @NonNull ImageView ivShareBtn, @NonNull KdMediaPlayer ivVideo,
            @NonNull LinearLayout lvBottomCommentContainer, @NonNull LinearLayout lvComment,
            @NonNull LinearLayout lvDescription, @NonNull LinearLayout lvPraise,
            @NonNull ProgressBar pbBottomProgress, @NonNull RelativeLayout rootView,
            @NonNull TextView tvAuthor, @NonNull TextView tvComment,
            @NonNull TextView tvDescription, @NonNull TextView tvPraise) {
        this.rootView_ = rootView_;
        this.ivAvatarBtn = ivAvatarBtn;
        this.ivCollectBtn = ivCollectBtn;
        this.ivCommentBtn = ivCommentBtn;
        this.ivFollowStatus = ivFollowStatus;
        this.ivHorizontalBtn = ivHorizontalBtn;
        this.ivPraiseBtn = ivPraiseBtn;
        this.ivShareBtn = ivShareBtn;
        this.ivVideo = ivVideo;
        this.lvBottomCommentContainer = lvBottomCommentContainer;
        this.lvComment = lvComment;
        this.lvDescription = lvDescription;
        this.lvPraise = lvPraise;
        this.pbBottomProgress = pbBottomProgress;
        this.rootView = rootView;
        this.tvAuthor = tvAuthor;
        this.tvComment = tvComment;
        this.tvDescription = tvDescription;
        this.tvPraise = tvPraise;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static VideoRecycleItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRecycleItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters here. The view is added afterwards,
        // and only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.video_recycle_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRecycleItemDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every findViewById call, so after a failed lookup it names
        // exactly the view that was missing. findViewById searches all descendants, so these views
        // may sit at any depth under the root.
        missingId: {
            id = R.id.iv_avatar_btn;
            SimpleDraweeView ivAvatarBtn = (SimpleDraweeView) rootView.findViewById(id);
            if (ivAvatarBtn != null) {
                id = R.id.iv_collect_btn;
                ImageView ivCollectBtn = (ImageView) rootView.findViewById(id);
                if (ivCollectBtn != null) {
                    id = R.id.iv_comment_btn;
                    ImageView ivCommentBtn = (ImageView) rootView.findViewById(id);
                    if (ivCommentBtn != null) {
                        id = R.id.iv_follow_status;
                        ImageView ivFollowStatus = (ImageView) rootView.findViewById(id);
                        if (ivFollowStatus != null) {
                            id = R.id.iv_horizontal_btn;
                            ImageView ivHorizontalBtn = (ImageView) rootView.findViewById(id);
                            if (ivHorizontalBtn != null) {
                                id = R.id.iv_praise_btn;
                                ImageView ivPraiseBtn = (ImageView) rootView.findViewById(id);
                                if (ivPraiseBtn != null) {
                                    id = R.id.iv_share_btn;
                                    ImageView ivShareBtn = (ImageView) rootView.findViewById(id);
                                    if (ivShareBtn != null) {
                                        id = R.id.iv_video;
                                        KdMediaPlayer ivVideo = (KdMediaPlayer) rootView.findViewById(id);
                                        if (ivVideo != null) {
                                            id = R.id.lv_bottom_comment_container;
                                            LinearLayout lvBottomCommentContainer = (LinearLayout) rootView.findViewById(id);
                                            if (lvBottomCommentContainer != null) {
                                                id = R.id.lv_comment;
                                                LinearLayout lvComment = (LinearLayout) rootView.findViewById(id);
                                                if (lvComment != null) {
                                                    id = R.id.lv_description;
                                                    LinearLayout lvDescription = (LinearLayout) rootView.findViewById(id);
                                                    if (lvDescription != null) {
                                                        id = R.id.lv_praise;
                                                        LinearLayout lvPraise = (LinearLayout) rootView.findViewById(id);
                                                        if (lvPraise != null) {
                                                            id = R.id.pb_bottom_progress;
                                                            ProgressBar pbBottomProgress = (ProgressBar) rootView.findViewById(id);
                                                            if (pbBottomProgress != null) {
                                                                // The root is cast here with no id lookup, so id
                                                                // still names pb_bottom_progress. If the root is not
                                                                // a RelativeLayout, a ClassCastException is thrown
                                                                // at this point, even if later views are missing.
                                                                RelativeLayout rootLayout = (RelativeLayout) rootView;

                                                                // The four TextViews are checked after the root
                                                                // cast, in the same nested way as the views before
                                                                // them.
                                                                id = R.id.tv_author;
                                                                TextView tvAuthor = (TextView) rootView.findViewById(id);
                                                                if (tvAuthor != null) {
                                                                    id = R.id.tv_comment;
                                                                    TextView tvComment = (TextView) rootView.findViewById(id);
                                                                    if (tvComment != null) {
                                                                        id = R.id.tv_description;
                                                                        TextView tvDescription = (TextView) rootView.findViewById(id);
                                                                        if (tvDescription != null) {
                                                                            id = R.id.tv_praise;
                                                                            TextView tvPraise = (TextView) rootView.findViewById(id);
                                                                            if (tvPraise != null) {
                                                                                // The root is cast again for rootView_. Both casts
                                                                                // yield the object given to bind, and rootLayout
                                                                                // fills the fifteenth parameter.
                                                                                return new VideoRecycleItemDetailBinding((RelativeLayout) rootView,
                                                                                    ivAvatarBtn, ivCollectBtn, ivCommentBtn, ivFollowStatus, ivHorizontalBtn,
                                                                                    ivPraiseBtn, ivShareBtn, ivVideo, lvBottomCommentContainer, lvComment,
                                                                                    lvDescription, lvPraise, pbBottomProgress, rootLayout, tvAuthor, tvComment,
                                                                                    tvDescription, tvPraise);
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
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, because the innermost successful branch
            // always returns. For example, if lv_comment is missing, the first nine lookups have
            // succeeded, id holds lv_comment, and lv_description through tv_praise are never
            // searched.
            break missingId;
        }
        // getResourceName converts the int id into its full resource name for the message. The
        // failure surfaces as a NullPointerException, not as a checked exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
