/*
 * Wraps the views of the home_activity_news_detail layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by id in a fixed order, then either returns a binding
 * holding all of them or throws naming the first one absent. The binding only keeps final
 * references set once in the constructor, and getRoot returns the same RelativeLayout the tree was
 * bound from.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.kd.appcomment.databinding.CommentIncludePageDesBinding;
import net.landarex.club.R;
import net.landarex.club.home.widget.KdBottomView;

public final class HomeActivityNewsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final KdBottomView bv;

    /**
     * Not looked up by id: bind assigns the root view itself to this field, so flRoot and
     * getRoot() hand back the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout flRoot;

    /**
     * Holds a nested binding built from the view found under R.id.include_comment_page_des, so
     * that section's children are reached through this object rather than as fields of this class.
     */
    @NonNull
    public final CommentIncludePageDesBinding includeCommentPageDes;

    @NonNull
    public final HomeIncludeTitleBinding includeTitle;

    @NonNull
    public final LinearLayout llCommentHead;

    @NonNull
    public final LinearLayout llHeadWriteComment;

    @NonNull
    public final LinearLayout llReplyTopBtn;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final SmartRefreshLayout srlComment;

    @NonNull
    public final TextView tvReplyTipTop;

    private HomeActivityNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull KdBottomView bv,
            @NonNull RelativeLayout flRoot, @NonNull CommentIncludePageDesBinding includeCommentPageDes,
            @NonNull HomeIncludeTitleBinding includeTitle, @NonNull LinearLayout llCommentHead,
            @NonNull LinearLayout llHeadWriteComment, @NonNull LinearLayout llReplyTopBtn,
            @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout srlComment,
            @NonNull TextView tvReplyTipTop) {
        this.rootView = rootView;
        this.bv = bv;
        this.flRoot = flRoot;
        this.includeCommentPageDes = includeCommentPageDes;
        this.includeTitle = includeTitle;
        this.llCommentHead = llCommentHead;
        this.llHeadWriteComment = llHeadWriteComment;
        this.llReplyTopBtn = llReplyTopBtn;
        this.rvComment = rvComment;
        this.srlComment = srlComment;
        this.tvReplyTipTop = tvReplyTipTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent, so the root gets no parent-derived
        // layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root.
        // Attaching is always false here and done by hand below, so bind always receives the
        // layout's own top view rather than the parent.
        View root = inflater.inflate(R.layout.home_activity_news_detail, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityNewsDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bv;
            KdBottomView bv = rootView.findViewById(id);
            if (bv == null) {
                break missingId;
            }

            // The root is cast right after bv is found, so a root that is not a RelativeLayout
            // fails here with ClassCastException instead of the missing-view message.
            RelativeLayout flRoot = (RelativeLayout) rootView;

            id = R.id.include_comment_page_des;
            View includeCommentPageDes = rootView.findViewById(id);
            if (includeCommentPageDes == null) {
                break missingId;
            }
            // The include's root is bound at once into its own binding, and the ids after it are
            // looked up only once that call returns.
            CommentIncludePageDesBinding binding_includeCommentPageDes = CommentIncludePageDesBinding.bind(includeCommentPageDes);

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

            id = R.id.ll_comment_head;
            LinearLayout llCommentHead = rootView.findViewById(id);
            if (llCommentHead == null) {
                break missingId;
            }

            id = R.id.ll_head_write_comment;
            LinearLayout llHeadWriteComment = rootView.findViewById(id);
            if (llHeadWriteComment == null) {
                break missingId;
            }

            id = R.id.ll_reply_top_btn;
            LinearLayout llReplyTopBtn = rootView.findViewById(id);
            if (llReplyTopBtn == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.srl_comment;
            SmartRefreshLayout srlComment = rootView.findViewById(id);
            if (srlComment == null) {
                break missingId;
            }

            id = R.id.tv_reply_tip_top;
            TextView tvReplyTipTop = rootView.findViewById(id);
            if (tvReplyTipTop == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the same root object fills both the
            // private root and flRoot.
            return new HomeActivityNewsDetailBinding((RelativeLayout) rootView, bv, flRoot,
                    binding_includeCommentPageDes, binding_includeTitle, llCommentHead,
                    llHeadWriteComment, llReplyTopBtn, rvComment, srlComment, tvReplyTipTop);
        }
        // Only the first missing view in check order is reported, by full resource name, e.g.
        // "net.landarex.club:id/bv".
        String missingId = rootView.getResources().getResourceName(id);
        // On this path no binding is returned, and the caller gets a NullPointerException whose
        // message is the fixed prefix joined to that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
