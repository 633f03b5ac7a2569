/*
 * Wraps the person_activity_message_send_setting layout, whose root must be a LinearLayout.
 * inflate creates the layout and hands its root to bind, which finds three each of ImageView,
 * RelativeLayout and TextView, plus the title include, and returns them as final fields. A missing
 * id makes bind throw a NullPointerException naming the first absent id, so an instance only
 * exists when all ten views were found.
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
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * The First, Second and Third fields repeat the same three widget classes. Mixing up, say,
 * ivSecond and ivThird therefore compiles without any error.
 */
public final class PersonActivityMessageSendSettingBinding implements ViewBinding {
  /**
   * The root view given to bind, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  /**
   * A nested HomeIncludeTitleBinding built from the view with id layout_title; the message center
   * binding uses the same class for its title.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private PersonActivityMessageSendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull RelativeLayout layoutFirst, @NonNull RelativeLayout layoutSecond,
      @NonNull RelativeLayout layoutThird, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutTitle = layoutTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the root already cast to LinearLayout in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element yield no
   * LayoutParams.
   */
  @NonNull
  public static PersonActivityMessageSendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PersonActivityMessageSendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent while
    // the add stays under this method's control.
    View root = inflater.inflate(R.layout.person_activity_message_send_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from iv_first through tv_third, and the first null ends the
   * labelled block with id still set to that view's id.
   */
  @NonNull
  public static PersonActivityMessageSendSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      RelativeLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      RelativeLayout layoutThird = rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      // Found as a plain View because it is passed straight to HomeIncludeTitleBinding.bind rather
      // than stored.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // The constructor arguments mirror the parameter order. The cast to LinearLayout throws
      // ClassCastException if the root is of another class, even though every lookup succeeded.
      return new PersonActivityMessageSendSettingBinding((LinearLayout) rootView, ivFirst, ivSecond,
          ivThird, layoutFirst, layoutSecond, layoutThird, binding_layoutTitle, tvFirst, tvSecond,
          tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
