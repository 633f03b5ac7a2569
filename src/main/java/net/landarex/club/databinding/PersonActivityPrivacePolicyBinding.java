/*
 * Inflates or wraps the person_activity_privace_policy layout and exposes its root LinearLayout,
 * an included title section and a WebView as final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the holder only when every view is
 * found, so no public field is ever null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * @desc : 隐私政策
 */
public final class PersonActivityPrivacePolicyBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final HomeIncludeTitleBinding layoutTitle;

   @NonNull
   public final WebView wvContent;

   /**
    * Private, so instances come only from bind, after each view has been found.
    */
   private PersonActivityPrivacePolicyBinding(@NonNull LinearLayout rootView,
       @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull WebView wvContent) {
      this.rootView = rootView;
      this.layoutTitle = layoutTitle;
      this.wvContent = wvContent;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityPrivacePolicyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The layout is always inflated with attachToParent false and then added by hand, so the method
    * returns the new root rather than the parent; passing true needs a non-null parent.
    */
   @NonNull
   public static PersonActivityPrivacePolicyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_privace_policy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityPrivacePolicyBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets a failed lookup jump straight to the error path while id still
      // holds the id being searched; a missing wv_content leaves id at R.id.wv_content.
      missingId: {
        id = R.id.layout_title;
        View layoutTitle = rootView.findViewById(id);
        if (layoutTitle == null) {
          break missingId;
        }
        HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

        id = R.id.wv_content;
        WebView wvContent = rootView.findViewById(id);
        if (wvContent == null) {
          break missingId;
        }

        return new PersonActivityPrivacePolicyBinding((LinearLayout) rootView, binding_layoutTitle,
            wvContent);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
