/*
 * Wraps the view tree of the person_activity_my_collect layout and keeps a typed, final reference
 * to each of its named views, so callers need no lookups of their own. The inflate overloads build
 * the tree through a LayoutInflater and hand its root to bind. bind finds 24 views by id, in a
 * fixed order, under that root and also takes the root itself. It calls the private constructor
 * only once all of them are found. A missing id ends bind with a NullPointerException naming that
 * id, and a view whose class differs from its field's type fails at the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class PersonActivityMyCollectBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind passes the same rootView, cast to
   * LinearLayout, for both this field and layoutCollectRoot, so the two are one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutCollectRoot;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutNoContent;

  @NonNull
  public final RelativeLayout layoutOp;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llArticleSort;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollectSort;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemoveToOtherSort;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewArticleLine;

  @NonNull
  public final View viewTotalLine;

  @NonNull
  public final View viewVideoLine;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null. The constructor itself checks nothing and only stores its arguments.
   */
  private PersonActivityMyCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layoutCollectRoot,
      @NonNull LinearLayout layoutDelete, @NonNull RelativeLayout layoutNoContent,
      @NonNull RelativeLayout layoutOp, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llArticleSort, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llVideo, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollect, @NonNull RecyclerView rvCollectSort,
      @NonNull RelativeLayout rvTitle, @NonNull TextView tvAllSelect, @NonNull TextView tvArticle,
      @NonNull TextView tvDelete, @NonNull TextView tvRemoveToOtherSort, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvVideo,
      @NonNull View viewArticleLine, @NonNull View viewTotalLine, @NonNull View viewVideoLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.layoutCollectRoot = layoutCollectRoot;
    this.layoutDelete = layoutDelete;
    this.layoutNoContent = layoutNoContent;
    this.layoutOp = layoutOp;
    this.llArticle = llArticle;
    this.llArticleSort = llArticleSort;
    this.llTotal = llTotal;
    this.llVideo = llVideo;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.rvCollectSort = rvCollectSort;
    this.rvTitle = rvTitle;
    this.tvAllSelect = tvAllSelect;
    this.tvArticle = tvArticle;
    this.tvDelete = tvDelete;
    this.tvRemoveToOtherSort = tvRemoveToOtherSort;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVideo = tvVideo;
    this.viewArticleLine = viewArticleLine;
    this.viewTotalLine = viewTotalLine;
    this.viewVideoLine = viewVideoLine;
  }

  /**
   * Returns the root stored during bind. The return type narrows ViewBinding's View to
   * LinearLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root
   * element's own layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static PersonActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, a null parent
   * reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static PersonActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build
    // LayoutParams of the parent's type from the root's layout_ attributes. Attaching, if
    // requested, is done separately just below.
    View root = inflater.inflate(R.layout.person_activity_my_collect, parent, false);
    // The root is added before bind runs, so it is already inside parent even if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout, including one inflated elsewhere.
   * findViewById searches the root and all of its descendants, so these ids may sit at any depth.
   */
  @NonNull
  public static PersonActivityMyCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported when several are missing: the
      // first absent one in this sequence wins, and later lookups never run. For example, if both
      // iv_back and tv_title are missing, only iv_back is named.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is taken directly rather than found by id, so it needs no null check. If it is
      // not a LinearLayout, this cast throws ClassCastException before any later lookup.
      LinearLayout layoutCollectRoot = (LinearLayout) rootView;

      id = R.id.layout_delete;
      LinearLayout layoutDelete = (LinearLayout) rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      RelativeLayout layoutNoContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layout_op;
      RelativeLayout layoutOp = (RelativeLayout) rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = (LinearLayout) rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_article_sort;
      LinearLayout llArticleSort = (LinearLayout) rootView.findViewById(id);
      if (llArticleSort == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = (RecyclerView) rootView.findViewById(id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.rv_collect_sort;
      RecyclerView rvCollectSort = (RecyclerView) rootView.findViewById(id);
      if (rvCollectSort == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = (RelativeLayout) rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = (TextView) rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = (TextView) rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remove_to_other_sort;
      TextView tvRemoveToOtherSort = (TextView) rootView.findViewById(id);
      if (tvRemoveToOtherSort == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_article_line;
      // A plain View is enough here, so no cast is made and any view class with this id is
      // accepted; only its absence is checked.
      View viewArticleLine = rootView.findViewById(id);
      if (viewArticleLine == null) {
        break missingId;
      }

      id = R.id.view_total_line;
      View viewTotalLine = rootView.findViewById(id);
      if (viewTotalLine == null) {
        break missingId;
      }

      id = R.id.view_video_line;
      View viewVideoLine = rootView.findViewById(id);
      if (viewVideoLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views, so no field of the returned
      // binding is null.
      return new PersonActivityMyCollectBinding((LinearLayout) rootView, ivBack, ivDelete,
          layoutCollectRoot, layoutDelete, layoutNoContent, layoutOp, llArticle, llArticleSort,
          llTotal, llVideo, refreshLayout, rvCollect, rvCollectSort, rvTitle, tvAllSelect,
          tvArticle, tvDelete, tvRemoveToOtherSort, tvRight, tvTitle, tvTotal, tvVideo,
          viewArticleLine, viewTotalLine, viewVideoLine);
    }
    // Runs only after a break, so id still holds the constant assigned just before the failed
    // lookup. getResourceName turns it into package:type/entry form, ending in id/iv_delete when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
