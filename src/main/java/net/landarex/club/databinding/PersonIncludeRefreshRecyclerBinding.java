/*
 * Wraps a LinearLayout that holds a refresh container, a RecyclerView and a "look more" text, with
 * one final reference to each. inflate builds the layout and passes the root to bind. bind returns
 * a holder only when all three ids resolve and otherwise throws with the name of the first missing
 * one. The holder adds no behaviour, and callers drive the views through these fields.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_refresh_recycler.
 */
public final class PersonIncludeRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLookMore;

  private PersonIncludeRefreshRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.rvContent = rvContent;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params from it, while attach stays false.
    // Attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.person_include_refresh_recycler, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. When a lookup breaks out, the message below
    // reports exactly that id. With arl_content present and rv_content absent, it reports
    // rv_content and never checks tv_look_more.
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind only accepts this layout's root type. Any other root
      // throws ClassCastException here.
      return new PersonIncludeRefreshRecyclerBinding((LinearLayout) rootView, arlContent, rvContent,
          tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
