/*
 * Wraps the person_activity_restart_app layout and exposes only its root LinearLayout. No child
 * views are looked up, so bind just checks and casts the root.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * @desc : 重启界面
 */
public final class PersonActivityRestartAppBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   private PersonActivityRestartAppBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityRestartAppBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflation never attaches; the root is added by hand when attachToParent is true, which needs
    * a non-null parent.
    */
   @NonNull
   public static PersonActivityRestartAppBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_restart_app, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityRestartAppBinding bind(@NonNull View rootView) {
      // With no child lookups, this null check is the only validation, and it throws with the
      // message rootView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new PersonActivityRestartAppBinding((LinearLayout) rootView);
   }
}
