/*
 * Inflates or wraps the person_activity_problem_view layout and holds its root LinearLayout, an
 * included title section and a WebView. Both inflate overloads reach bind, which finds each child
 * by id and creates the holder only when both are present. Otherwise it throws a
 * NullPointerException naming the absent id.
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
 * @desc : 常见问题界面
 */
public final class PersonActivityProblemViewBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final HomeIncludeTitleBinding layoutTitle;

   @NonNull
   public final WebView wvContent;

   /**
    * Private, so only bind creates holders, after checking every view.
    */
   private PersonActivityProblemViewBinding(@NonNull LinearLayout rootView,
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
   public static PersonActivityProblemViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates with attachToParent false and then adds the root by hand, so the result wraps
    * the new layout; true needs a non-null parent.
    */
   @NonNull
   public static PersonActivityProblemViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_problem_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityProblemViewBinding bind(@NonNull View rootView) {
      int id;
      // The title is checked before the WebView, so if both are missing only layout_title is
      // reported.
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

        return new PersonActivityProblemViewBinding((LinearLayout) rootView, binding_layoutTitle,
            wvContent);
      }
      // id holds the lookup that failed, and getResourceName expands it to a full resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
