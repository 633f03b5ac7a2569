/*
 * Binds the views of the home_dialog_write_comment layout into typed fields, so callers reach each
 * view without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up thirty views by id and wraps the included line layout in its own
 * binding. It then passes everything to the private constructor, which stores each reference in a
 * final field. A lookup that returns null stops binding with an exception, so a returned object
 * has every field set.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import me.panpf.sketch.SketchImageView;

import net.landarex.club.R;

public final class HomeDialogWriteCommentBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout and stores that same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final FrameLayout flEmojiSend;

  @NonNull
  public final FrameLayout flEmojiSendReply;

  /**
   * This field is a nested binding rather than a view. It is built by
   * IncludeLineHorizontalBinding.bind on the view found under include_line.
   */
  @NonNull
  public final IncludeLineHorizontalBinding includeLine;

  @NonNull
  public final ImageView ivCommentQuick;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * SketchImageView is a different type from the plain ImageView fields. The view under
   * iv_emoji_send must be of that type, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SketchImageView ivEmojiSend;

  @NonNull
  public final ImageView ivEmojiSendClose;

  @NonNull
  public final SketchImageView ivEmojiSendReply;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final ImageView ivSelPic;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout llCommentEdit;

  @NonNull
  public final LinearLayout llCommentQuick;

  @NonNull
  public final LinearLayout llCommentUsed;

  @NonNull
  public final LinearLayout llEmojis;

  @NonNull
  public final LinearLayout llReplyComment;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final RelativeLayout rlEmojiUsed;

  @NonNull
  public final RecyclerView rvEmojisTab;

  @NonNull
  public final RecyclerView rvEmojisUsed;

  @NonNull
  public final TextView tvCommentQuick;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvUnfold;

  @NonNull
  public final View vHolderTop;

  @NonNull
  public final View vNavgationbarHolder;

  @NonNull
  public final ViewPager vpEmojis;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It stores the arguments without any further checks.
   */
  private HomeDialogWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWriteComment, @NonNull FrameLayout flEmojiSend,
      @NonNull FrameLayout flEmojiSendReply, @NonNull IncludeLineHorizontalBinding includeLine,
      @NonNull ImageView ivCommentQuick, @NonNull ImageView ivEmoji,
      @NonNull SketchImageView ivEmojiSend, @NonNull ImageView ivEmojiSendClose,
      @NonNull SketchImageView ivEmojiSendReply, @NonNull ImageView ivKeybord,
      @NonNull ImageView ivSelPic, @NonNull ImageView ivUnfold,
      @NonNull LinearLayout llCommentEdit, @NonNull LinearLayout llCommentQuick,
      @NonNull LinearLayout llCommentUsed, @NonNull LinearLayout llEmojis,
      @NonNull LinearLayout llReplyComment, @NonNull LinearLayout llReplyContent,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llUnfold,
      @NonNull RelativeLayout rlEmojiUsed, @NonNull RecyclerView rvEmojisTab,
      @NonNull RecyclerView rvEmojisUsed, @NonNull TextView tvCommentQuick,
      @NonNull TextView tvReplyContent, @NonNull TextView tvSendComment, @NonNull TextView tvUnfold,
      @NonNull View vHolderTop, @NonNull View vNavgationbarHolder, @NonNull ViewPager vpEmojis) {
    this.rootView = rootView;
    this.etWriteComment = etWriteComment;
    this.flEmojiSend = flEmojiSend;
    this.flEmojiSendReply = flEmojiSendReply;
    this.includeLine = includeLine;
    this.ivCommentQuick = ivCommentQuick;
    this.ivEmoji = ivEmoji;
    this.ivEmojiSend = ivEmojiSend;
    this.ivEmojiSendClose = ivEmojiSendClose;
    this.ivEmojiSendReply = ivEmojiSendReply;
    this.ivKeybord = ivKeybord;
    this.ivSelPic = ivSelPic;
    this.ivUnfold = ivUnfold;
    this.llCommentEdit = llCommentEdit;
    this.llCommentQuick = llCommentQuick;
    this.llCommentUsed = llCommentUsed;
    this.llEmojis = llEmojis;
    this.llReplyComment = llReplyComment;
    this.llReplyContent = llReplyContent;
    this.llRoot = llRoot;
    this.llUnfold = llUnfold;
    this.rlEmojiUsed = rlEmojiUsed;
    this.rvEmojisTab = rvEmojisTab;
    this.rvEmojisUsed = rvEmojisUsed;
    this.tvCommentQuick = tvCommentQuick;
    this.tvReplyContent = tvReplyContent;
    this.tvSendComment = tvSendComment;
    this.tvUnfold = tvUnfold;
    this.vHolderTop = vHolderTop;
    this.vNavgationbarHolder = vNavgationbarHolder;
    this.vpEmojis = vpEmojis;
  }

  /**
   * This satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * layout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it. False
    // stops the inflater from attaching, so attaching happens once below and only when asked for.
    View root = inflater.inflate(R.layout.home_dialog_write_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown after the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The order of the lookups below matters
   * only for which id is reported when several views are absent.
   */
  @NonNull
  public static HomeDialogWriteCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the one that failed. For
      // example, if et_write_comment is found but fl_emoji_send is not, the block is left with id
      // equal to R.id.fl_emoji_send.
      id = R.id.et_write_comment;
      EditText etWriteComment = rootView.findViewById(id);
      if (etWriteComment == null) {
        break missingId;
      }

      id = R.id.fl_emoji_send;
      FrameLayout flEmojiSend = rootView.findViewById(id);
      if (flEmojiSend == null) {
        break missingId;
      }

      id = R.id.fl_emoji_send_reply;
      FrameLayout flEmojiSendReply = rootView.findViewById(id);
      if (flEmojiSendReply == null) {
        break missingId;
      }

      id = R.id.include_line;
      // The include is fetched as a plain View, because only its own binding knows the views
      // inside the included layout.
      View includeLine = rootView.findViewById(id);
      if (includeLine == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own error if one of the included views
      // is missing. That happens before any of the remaining ids here are checked.
      IncludeLineHorizontalBinding binding_includeLine = IncludeLineHorizontalBinding.bind(includeLine);

      id = R.id.iv_comment_quick;
      ImageView ivCommentQuick = rootView.findViewById(id);
      if (ivCommentQuick == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_send;
      // findViewById is generic, so the cast to SketchImageView happens at this assignment. A view
      // of another type under this id throws ClassCastException rather than breaking out of the
      // block.
      SketchImageView ivEmojiSend = rootView.findViewById(id);
      if (ivEmojiSend == null) {
        break missingId;
      }

      id = R.id.iv_emoji_send_close;
      ImageView ivEmojiSendClose = rootView.findViewById(id);
      if (ivEmojiSendClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji_send_reply;
      SketchImageView ivEmojiSendReply = rootView.findViewById(id);
      if (ivEmojiSendReply == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.iv_sel_pic;
      ImageView ivSelPic = rootView.findViewById(id);
      if (ivSelPic == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.ll_comment_edit;
      LinearLayout llCommentEdit = rootView.findViewById(id);
      if (llCommentEdit == null) {
        break missingId;
      }

      id = R.id.ll_comment_quick;
      LinearLayout llCommentQuick = rootView.findViewById(id);
      if (llCommentQuick == null) {
        break missingId;
      }

      id = R.id.ll_comment_used;
      LinearLayout llCommentUsed = rootView.findViewById(id);
      if (llCommentUsed == null) {
        break missingId;
      }

      id = R.id.ll_emojis;
      LinearLayout llEmojis = rootView.findViewById(id);
      if (llEmojis == null) {
        break missingId;
      }

      id = R.id.ll_reply_comment;
      LinearLayout llReplyComment = rootView.findViewById(id);
      if (llReplyComment == null) {
        break missingId;
      }

      id = R.id.ll_reply_content;
      LinearLayout llReplyContent = rootView.findViewById(id);
      if (llReplyContent == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_unfold;
      LinearLayout llUnfold = rootView.findViewById(id);
      if (llUnfold == null) {
        break missingId;
      }

      id = R.id.rl_emoji_used;
      RelativeLayout rlEmojiUsed = rootView.findViewById(id);
      if (rlEmojiUsed == null) {
        break missingId;
      }

      id = R.id.rv_emojis_tab;
      RecyclerView rvEmojisTab = rootView.findViewById(id);
      if (rvEmojisTab == null) {
        break missingId;
      }

      id = R.id.rv_emojis_used;
      RecyclerView rvEmojisUsed = rootView.findViewById(id);
      if (rvEmojisUsed == null) {
        break missingId;
      }

      id = R.id.tv_comment_quick;
      TextView tvCommentQuick = rootView.findViewById(id);
      if (tvCommentQuick == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = rootView.findViewById(id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from net.kd.appcomment.R rather than the
      // app's R. The error below still resolves its name through the same Resources.
      id = net.kd.appcomment.R.id.v_holder_top;
      View vHolderTop = rootView.findViewById(id);
      if (vHolderTop == null) {
        break missingId;
      }

      id = R.id.v_navgationbar_holder;
      View vNavgationbarHolder = rootView.findViewById(id);
      if (vNavgationbarHolder == null) {
        break missingId;
      }

      id = R.id.vp_emojis;
      ViewPager vpEmojis = rootView.findViewById(id);
      if (vpEmojis == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires rootView to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new HomeDialogWriteCommentBinding((LinearLayout) rootView, etWriteComment,
          flEmojiSend, flEmojiSendReply, binding_includeLine, ivCommentQuick, ivEmoji, ivEmojiSend,
          ivEmojiSendClose, ivEmojiSendReply, ivKeybord, ivSelPic, ivUnfold, llCommentEdit,
          llCommentQuick, llCommentUsed, llEmojis, llReplyComment, llReplyContent, llRoot,
          llUnfold, rlEmojiUsed, rvEmojisTab, rvEmojisUsed, tvCommentQuick, tvReplyContent,
          tvSendComment, tvUnfold, vHolderTop, vNavgationbarHolder, vpEmojis);
    }
    // Only the first missing view in the checking order above is reported. The name has the form
    // package:type/entry, for example "net.landarex.club:id/tv_unfold".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result for every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
