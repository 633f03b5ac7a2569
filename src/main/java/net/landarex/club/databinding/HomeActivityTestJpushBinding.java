/*
 * Binds the home_activity_test_jpush layout, whose LinearLayout root holds a single TextView,
 * tvPushContent. inflate builds the tree and bind looks up that one view by id, throwing a
 * NullPointerException that names tv_push_content if it is absent.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * 测试极光推送
 */
public final class HomeActivityTestJpushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushContent;

  private HomeActivityTestJpushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPushContent) {
    this.rootView = rootView;
    this.tvPushContent = tvPushContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTestJpushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTestJpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here, so attachToParent set to true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.home_activity_test_jpush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTestJpushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_push_content;
      TextView tvPushContent = rootView.findViewById(id);
      if (tvPushContent == null) {
        break missingId;
      }

      // The cast requires that the view passed to bind is the LinearLayout root of this layout.
      // Any other view type throws ClassCastException.
      return new HomeActivityTestJpushBinding((LinearLayout) rootView, tvPushContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
