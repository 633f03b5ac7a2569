/*
 * Binds the search EditText, back ImageView and search TextView of the home_include_channel_search
 * layout to final fields over a RelativeLayout root. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves every view by id and throws a NullPointerException naming
 * the first missing one, so a built binding has no null field.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeChannelSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  private HomeIncludeChannelSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeChannelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeChannelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects; addView then
    // attaches it by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_include_channel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeChannelSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_search, iv_back, tv_search and stop at the first miss; id is set
    // before each, so it names the view that broke out.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new HomeIncludeChannelSearchBinding((RelativeLayout) rootView, etSearch, ivBack,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
