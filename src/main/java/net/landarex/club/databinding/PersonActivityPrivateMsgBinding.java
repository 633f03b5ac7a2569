/*
 * Wraps the person_activity_private_msg layout: an AppRefreshLayout, an included title section, a
 * RelativeLayout and a RecyclerView, under a root LinearLayout. bind looks these up by id in order
 * and stops at the first one absent. The root is also exposed a second time as
 * layoutPrivateMsgRoot, so that field and getRoot return the same object.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * @desc : 私信界面
 */
public final class PersonActivityPrivateMsgBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final AppRefreshLayout arlContent;

   @NonNull
   public final HomeIncludeTitleBinding includeTitle;

   /**
    * The same object as rootView, assigned in bind with no lookup.
    */
   @NonNull
   public final LinearLayout layoutPrivateMsgRoot;

   @NonNull
   public final RelativeLayout rlNoMsg;

   @NonNull
   public final RecyclerView rvPrivateMsg;

   private PersonActivityPrivateMsgBinding(@NonNull LinearLayout rootView,
       @NonNull AppRefreshLayout arlContent, @NonNull HomeIncludeTitleBinding includeTitle,
       @NonNull LinearLayout layoutPrivateMsgRoot, @NonNull RelativeLayout rlNoMsg,
       @NonNull RecyclerView rvPrivateMsg) {
      this.rootView = rootView;
      this.arlContent = arlContent;
      this.includeTitle = includeTitle;
      this.layoutPrivateMsgRoot = layoutPrivateMsgRoot;
      this.rlNoMsg = rlNoMsg;
      this.rvPrivateMsg = rvPrivateMsg;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityPrivateMsgBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflation never attaches; the method adds the root to parent itself when attachToParent is
    * true, which needs parent to be non-null.
    */
   @NonNull
   public static PersonActivityPrivateMsgBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_private_msg, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityPrivateMsgBinding bind(@NonNull View rootView) {
      int id;
      // A failed check breaks out of this block with id still set to the missing view's id, which
      // the code after the block reports.
      missingId: {
        id = R.id.arl_content;
        AppRefreshLayout arlContent = rootView.findViewById(id);
        if (arlContent == null) {
          break missingId;
        }

        id = R.id.include_title;
        View includeTitle = rootView.findViewById(id);
        if (includeTitle == null) {
          break missingId;
        }
        // The found include root is wrapped in its own binding, so the title's children are
        // reached through includeTitle.
        HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

        // No lookup here: the root itself fills this field, so it can never be the missing view;
        // the cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout layoutPrivateMsgRoot = (LinearLayout) rootView;

        id = R.id.rl_no_msg;
        RelativeLayout rlNoMsg = rootView.findViewById(id);
        if (rlNoMsg == null) {
          break missingId;
        }

        id = R.id.rv_private_msg;
        RecyclerView rvPrivateMsg = rootView.findViewById(id);
        if (rvPrivateMsg == null) {
          break missingId;
        }

        return new PersonActivityPrivateMsgBinding((LinearLayout) rootView, arlContent,
            binding_includeTitle, layoutPrivateMsgRoot, rlNoMsg, rvPrivateMsg);
      }
      // Only the first missing id is named; later ids are never checked once a lookup fails.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
