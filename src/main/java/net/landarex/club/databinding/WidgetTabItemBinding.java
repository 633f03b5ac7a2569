/*
 * Holds typed references to the views of the widget_tab_item layout, so callers need no lookups of
 * their own. inflate builds the layout, adds it to a parent if asked, and passes the root to bind.
 * bind finds each child by id and fails at once if any of them is absent. The root itself also
 * serves as layoutContainer.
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

public final class WidgetTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final LinearLayout layoutBottomItemContainer;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvMyMsgCount;

  @NonNull
  public final View viewMyDot;

  private WidgetTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBottom,
      @NonNull LinearLayout layoutBottomItemContainer,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView textDes,
      @NonNull TextView tvMyMsgCount, @NonNull View viewMyDot) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.layoutBottomItemContainer = layoutBottomItemContainer;
    this.layoutContainer = layoutContainer;
    this.textDes = textDes;
    this.tvMyMsgCount = tvMyMsgCount;
    this.viewMyDot = viewMyDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so the returned root is
    // the layout's own top view. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.widget_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = (ImageView) rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_item_container;
      LinearLayout layoutBottomItemContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomItemContainer == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast instead of looked up. A root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.text_des;
      TextView textDes = (TextView) rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tv_my_msg_count;
      TextView tvMyMsgCount = (TextView) rootView.findViewById(id);
      if (tvMyMsgCount == null) {
        break missingId;
      }

      id = R.id.view_my_dot;
      // This is looked up as a plain View, so any view type with this id is accepted.
      View viewMyDot = rootView.findViewById(id);
      if (viewMyDot == null) {
        break missingId;
      }

      return new WidgetTabItemBinding((RelativeLayout) rootView, imgBottom,
          layoutBottomItemContainer, layoutContainer, textDes, tvMyMsgCount, viewMyDot);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // net.landarex.club:id/text_des.
    String missingId = rootView.getResources().getResourceName(id);
    // All five children are required, and if any one is missing, binding stops with this exception
    // instead of returning partial references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
