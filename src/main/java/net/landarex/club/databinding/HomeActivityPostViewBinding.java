/*
 * Binds the home_activity_post_view layout, rooted at a LinearLayout, to eleven typed fields: five
 * ImageViews, a SimpleDraweeView, two RecyclerViews, two TextViews and a WebView. inflate builds
 * the tree and calls bind, which resolves each id under the root in a fixed order. It returns a
 * binding only when every one is found; the first absent id ends the search and is reported by
 * name in a NullPointerException. One id is taken from a second resource class, so the layout
 * depends on ids from two R classes.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class HomeActivityPostViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivComment;

    /**
     * Declared as Fresco's SimpleDraweeView, so the view under R.id.iv_head must be that class or
     * a subclass. A plain ImageView there throws ClassCastException at the lookup rather than the
     * missing-view error.
     */
    @NonNull
    public final SimpleDraweeView ivHead;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivRight;

    /**
     * Two separate lists are bound, one under R.id.rv_comment and one under R.id.rv_recommend, and
     * both must be present.
     */
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvFollow;

    /**
     * The only WebView in these bindings, looked up last. If it is absent, every earlier view has
     * already been found.
     */
    @NonNull
    public final WebView wvContent;

    private HomeActivityPostViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
            @NonNull SimpleDraweeView ivHead, @NonNull ImageView ivPraise,
            @NonNull ImageView ivRight, @NonNull RecyclerView rvComment,
            @NonNull RecyclerView rvRecommend, @NonNull TextView tvAuthorName,
            @NonNull TextView tvFollow, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivPraise = ivPraise;
        this.ivRight = ivRight;
        this.rvComment = rvComment;
        this.rvRecommend = rvRecommend;
        this.tvAuthorName = tvAuthorName;
        this.tvFollow = tvFollow;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityPostViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attaching, so the returned root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind receives the layout's own top view and not the
        // parent.
        View root = inflater.inflate(R.layout.home_activity_post_view, parent, false);
        // Passing true with a null parent fails on addView, so attaching callers must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityPostViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This id comes from kd.net.thirdyilan.R, while all the others come from
            // net.landarex.club.R. The back button in the layout must carry that id, or binding fails
            // here first.
            id = kd.net.thirdyilan.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_head;
            SimpleDraweeView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // All eleven views were found. This cast still fails with ClassCastException if the
            // layout's top view is not a LinearLayout.
            return new HomeActivityPostViewBinding((LinearLayout) rootView, ivBack, ivCollect,
                    ivComment, ivHead, ivPraise, ivRight, rvComment, rvRecommend, tvAuthorName,
                    tvFollow, wvContent);
        }
        // Only the first missing view in check order is named, e.g. "net.landarex.club:id/iv_collect".
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only exit besides the return above, so a binding always has every field
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
