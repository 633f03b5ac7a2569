/*
 * Turns the article-post layout into a holder of 25 typed public fields: inflate creates the view
 * tree, bind resolves every child by id, and the private constructor stores them. The lookups run
 * in alphabetical id order and stop at the first missing view. If a layout change drops or renames
 * any of these ids, bind throws instead of returning a partly filled binding. Each lookup's result
 * is cast to the field's declared class, so the layout's view classes must match those types or be
 * subclasses of them.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.functionhtmleditor.widget.RichEditorNew;
import net.landarex.club.R;

public final class PersonActivityArticlePostBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, cast to LinearLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RichEditorNew rather than EditText, so the view under et_normal_text must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RichEditorNew etNormalText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivArticleTypeMore;

  @NonNull
  public final ImageView ivOriginCreate;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostTypeMore;

  @NonNull
  public final ImageView ivReprint;

  @NonNull
  public final RelativeLayout layoutArticleType;

  @NonNull
  public final LinearLayout layoutCloseSoftInput;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final RelativeLayout layoutPostType;

  @NonNull
  public final LinearLayout layoutRedo;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTextSize;

  /**
   * A nested binding for the included title layout, not a View; its children are reached through
   * it.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutUndo;

  @NonNull
  public final RelativeLayout rlImageTextSelectType;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleType;

  @NonNull
  public final TextView tvOriginCreate;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvReprint;

  /**
   * Private, so instances come only from bind, after every lookup succeeded. Many parameters share
   * a type (six ImageViews, six TextViews, several LinearLayouts), so a swapped argument in bind's
   * final call still compiles but wires the wrong view to a field.
   */
  private PersonActivityArticlePostBinding(@NonNull LinearLayout rootView,
      @NonNull RichEditorNew etNormalText, @NonNull EditText etTitle, @NonNull ImageView ivArticle,
      @NonNull ImageView ivArticleTypeMore, @NonNull ImageView ivOriginCreate,
      @NonNull ImageView ivPost, @NonNull ImageView ivPostTypeMore, @NonNull ImageView ivReprint,
      @NonNull RelativeLayout layoutArticleType, @NonNull LinearLayout layoutCloseSoftInput,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutOp,
      @NonNull RelativeLayout layoutPostType, @NonNull LinearLayout layoutRedo,
      @NonNull LinearLayout layoutSelect, @NonNull LinearLayout layoutTextSize,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull LinearLayout layoutUndo,
      @NonNull RelativeLayout rlImageTextSelectType, @NonNull TextView tvArticle,
      @NonNull TextView tvArticleType, @NonNull TextView tvOriginCreate, @NonNull TextView tvPost,
      @NonNull TextView tvPostType, @NonNull TextView tvReprint) {
    this.rootView = rootView;
    this.etNormalText = etNormalText;
    this.etTitle = etTitle;
    this.ivArticle = ivArticle;
    this.ivArticleTypeMore = ivArticleTypeMore;
    this.ivOriginCreate = ivOriginCreate;
    this.ivPost = ivPost;
    this.ivPostTypeMore = ivPostTypeMore;
    this.ivReprint = ivReprint;
    this.layoutArticleType = layoutArticleType;
    this.layoutCloseSoftInput = layoutCloseSoftInput;
    this.layoutImage = layoutImage;
    this.layoutOp = layoutOp;
    this.layoutPostType = layoutPostType;
    this.layoutRedo = layoutRedo;
    this.layoutSelect = layoutSelect;
    this.layoutTextSize = layoutTextSize;
    this.layoutTitle = layoutTitle;
    this.layoutUndo = layoutUndo;
    this.rlImageTextSelectType = rlImageTextSelectType;
    this.tvArticle = tvArticle;
    this.tvArticleType = tvArticleType;
    this.tvOriginCreate = tvOriginCreate;
    this.tvPost = tvPost;
    this.tvPostType = tvPostType;
    this.tvReprint = tvReprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityArticlePostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityArticlePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the layout root that bind expects; when
    // attachToParent is true, attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.person_activity_article_post, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityArticlePostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was
    // missing. Later lookups are skipped, so only the first absence is reported even when several
    // ids are gone.
    missingId: {
      id = R.id.et_normal_text;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id; the generic result is cast to the declared type on assignment.
      RichEditorNew etNormalText = rootView.findViewById(R.id.et_normal_text);
      if (etNormalText == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      // The ImageView lookups share one pattern. Adding a view means adding, together, its id
      // assignment, lookup, null check, field, constructor parameter and constructor argument.
      id = R.id.iv_article;
      ImageView ivArticle = rootView.findViewById(R.id.iv_article);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_article_type_more;
      ImageView ivArticleTypeMore = rootView.findViewById(R.id.iv_article_type_more);
      if (ivArticleTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_origin_create;
      ImageView ivOriginCreate = rootView.findViewById(R.id.iv_origin_create);
      if (ivOriginCreate == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(R.id.iv_post);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_post_type_more;
      ImageView ivPostTypeMore = rootView.findViewById(R.id.iv_post_type_more);
      if (ivPostTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_reprint;
      ImageView ivReprint = rootView.findViewById(R.id.iv_reprint);
      if (ivReprint == null) {
        break missingId;
      }

      // Containers are typed per the layout, as RelativeLayout or LinearLayout. If the layout
      // changes a container's class, the assignment throws ClassCastException rather than the
      // missing-view error below.
      id = R.id.layout_article_type;
      RelativeLayout layoutArticleType = rootView.findViewById(R.id.layout_article_type);
      if (layoutArticleType == null) {
        break missingId;
      }

      id = R.id.layout_close_soft_input;
      LinearLayout layoutCloseSoftInput = rootView.findViewById(R.id.layout_close_soft_input);
      if (layoutCloseSoftInput == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = rootView.findViewById(R.id.layout_image);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(R.id.layout_op);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.layout_post_type;
      RelativeLayout layoutPostType = rootView.findViewById(R.id.layout_post_type);
      if (layoutPostType == null) {
        break missingId;
      }

      id = R.id.layout_redo;
      LinearLayout layoutRedo = rootView.findViewById(R.id.layout_redo);
      if (layoutRedo == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = rootView.findViewById(R.id.layout_select);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_text_size;
      LinearLayout layoutTextSize = rootView.findViewById(R.id.layout_text_size);
      if (layoutTextSize == null) {
        break missingId;
      }

      // The include is found as a plain View and only then wrapped. If
      // HomeIncludeTitleBinding.bind throws, its exception surfaces before layout_undo and the
      // later ids are checked.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.layout_undo;
      LinearLayout layoutUndo = rootView.findViewById(R.id.layout_undo);
      if (layoutUndo == null) {
        break missingId;
      }

      id = R.id.rl_image_text_select_type;
      RelativeLayout rlImageTextSelectType = rootView.findViewById(R.id.rl_image_text_select_type);
      if (rlImageTextSelectType == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = rootView.findViewById(R.id.tv_article);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_type;
      TextView tvArticleType = rootView.findViewById(R.id.tv_article_type);
      if (tvArticleType == null) {
        break missingId;
      }

      id = R.id.tv_origin_create;
      TextView tvOriginCreate = rootView.findViewById(R.id.tv_origin_create);
      if (tvOriginCreate == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(R.id.tv_post);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = rootView.findViewById(R.id.tv_post_type);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_reprint;
      TextView tvReprint = rootView.findViewById(R.id.tv_reprint);
      if (tvReprint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Arguments follow the constructor's parameter order
      // one for one.
      return new PersonActivityArticlePostBinding((LinearLayout) rootView, etNormalText, etTitle,
          ivArticle, ivArticleTypeMore, ivOriginCreate, ivPost, ivPostTypeMore, ivReprint,
          layoutArticleType, layoutCloseSoftInput, layoutImage, layoutOp, layoutPostType, layoutRedo,
          layoutSelect, layoutTextSize, binding_layoutTitle, layoutUndo, rlImageTextSelectType,
          tvArticle, tvArticleType, tvOriginCreate, tvPost, tvPostType, tvReprint);
    }
    // For example, if every other id resolves but tv_reprint is absent, id is R.id.tv_reprint and
    // the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/tv_reprint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
