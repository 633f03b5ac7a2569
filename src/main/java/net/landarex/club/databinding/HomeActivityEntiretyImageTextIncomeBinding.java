/*
 * Collects the views of the home_activity_entirety_image_text_income layout into final fields: one
 * ImageView, four LinearLayouts, two TextViews and a ViewPager. inflate creates the layout and
 * hands its root to bind, which can also take a view inflated elsewhere. bind checks each ID in
 * field order and throws on the first one it cannot find, so every view field of a built instance
 * is non-null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_entirety_image_text_income.
 */
public final class HomeActivityEntiretyImageTextIncomeBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEntiretyIncome;

  @NonNull
  public final LinearLayout llEntiretyLine;

  @NonNull
  public final LinearLayout llImageTextIncome;

  @NonNull
  public final LinearLayout llImageTextLine;

  @NonNull
  public final TextView tvEntirety;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final ViewPager vpEntiretyImageText;

  private HomeActivityEntiretyImageTextIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEntiretyIncome,
      @NonNull LinearLayout llEntiretyLine, @NonNull LinearLayout llImageTextIncome,
      @NonNull LinearLayout llImageTextLine, @NonNull TextView tvEntirety,
      @NonNull TextView tvImageText, @NonNull ViewPager vpEntiretyImageText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEntiretyIncome = llEntiretyIncome;
    this.llEntiretyLine = llEntiretyLine;
    this.llImageTextIncome = llImageTextIncome;
    this.llImageTextLine = llImageTextLine;
    this.tvEntirety = tvEntirety;
    this.tvImageText = tvImageText;
    this.vpEntiretyImageText = vpEntiretyImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityEntiretyImageTextIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, no layout params come from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityEntiretyImageTextIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the value bind receives; attaching happens
    // only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_entirety_image_text_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityEntiretyImageTextIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was not found.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_entirety_income;
      LinearLayout llEntiretyIncome = rootView.findViewById(id);
      if (llEntiretyIncome == null) {
        break missingId;
      }

      id = R.id.ll_entirety_line;
      LinearLayout llEntiretyLine = rootView.findViewById(id);
      if (llEntiretyLine == null) {
        break missingId;
      }

      id = R.id.ll_image_text_income;
      LinearLayout llImageTextIncome = rootView.findViewById(id);
      if (llImageTextIncome == null) {
        break missingId;
      }

      id = R.id.ll_image_text_line;
      LinearLayout llImageTextLine = rootView.findViewById(id);
      if (llImageTextLine == null) {
        break missingId;
      }

      id = R.id.tv_entirety;
      TextView tvEntirety = rootView.findViewById(id);
      if (tvEntirety == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = rootView.findViewById(id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.vp_entirety_image_text;
      ViewPager vpEntiretyImageText = rootView.findViewById(id);
      if (vpEntiretyImageText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast comes last and throws
      // ClassCastException rather than the NullPointerException below.
      return new HomeActivityEntiretyImageTextIncomeBinding((LinearLayout) rootView, ivBack,
          llEntiretyIncome, llEntiretyLine, llImageTextIncome, llImageTextLine, tvEntirety,
          tvImageText, vpEntiretyImageText);
    }
    // Turns the last ID tried into its full resource name. For example, if tv_entirety is absent,
    // the message ends in id/tv_entirety.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
