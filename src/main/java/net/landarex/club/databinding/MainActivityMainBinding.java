/*
 * Binds the main screen layout, whose root is a RelativeLayout, to a FrameLayout, a LinearLayout,
 * a ViewPager and a plain View. Callers get an instance from inflate, which builds the tree and
 * calls bind, or by calling bind directly on an existing tree. bind looks up all four ids before
 * constructing anything, so a returned instance never holds a null field.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.landarex.club.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ViewPager pagerContent;

  /**
   * Declared as a plain View, so any widget with id view_line_bottom satisfies the lookup without
   * a type mismatch.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Receives the views already found by bind, and stores them without any further checks.
   */
  private MainActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutTab,
      @NonNull ViewPager pagerContent, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutTab = layoutTab;
    this.pagerContent = pagerContent;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, which is the one-argument case, no layout params are built from the XML
    // root. When parent is given, it supplies them without the root being attached here.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      // Calling this path with a null parent while attachToParent is true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The search includes rootView and its descendants. Lookups run in field order, and id is
      // reassigned before each one so the failure path can name it.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.pager_content;
      ViewPager pagerContent = rootView.findViewById(id);
      if (pagerContent == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The final cast requires the view passed to bind to be a RelativeLayout. Otherwise this
      // line throws ClassCastException even though all four children were found.
      return new MainActivityMainBinding((RelativeLayout) rootView, fragmentContainer, layoutTab,
          pagerContent, viewLineBottom);
    }
    // Example: fragment_container and layout_tab are found but pager_content is missing. id is
    // R.id.pager_content at the break, view_line_bottom is never searched, and the message names
    // pager_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
