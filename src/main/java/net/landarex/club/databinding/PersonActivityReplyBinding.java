/*
 * Wraps the person_activity_reply layout: an AppRefreshLayout, an included title section, a
 * RelativeLayout and a RecyclerView under a root LinearLayout. bind finds them by id in order and
 * builds the holder only when all are found, or throws naming the first absent id. layoutReplyRoot
 * is the root itself, so it and getRoot return the same LinearLayout.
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
 * @desc : 回复消息界面
 */
public final class PersonActivityReplyBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final AppRefreshLayout arlContent;

   @NonNull
   public final HomeIncludeTitleBinding includeTitle;

   /**
    * The same object as rootView; bind assigns it without a lookup.
    */
   @NonNull
   public final LinearLayout layoutReplyRoot;

   @NonNull
   public final RelativeLayout llNoMsg;

   @NonNull
   public final RecyclerView rvReply;

   private PersonActivityReplyBinding(@NonNull LinearLayout rootView,
       @NonNull AppRefreshLayout arlContent, @NonNull HomeIncludeTitleBinding includeTitle,
       @NonNull LinearLayout layoutReplyRoot, @NonNull RelativeLayout llNoMsg,
       @NonNull RecyclerView rvReply) {
      this.rootView = rootView;
      this.arlContent = arlContent;
      this.includeTitle = includeTitle;
      this.layoutReplyRoot = layoutReplyRoot;
      this.llNoMsg = llNoMsg;
      this.rvReply = rvReply;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The inflater never attaches; when attachToParent is true the root is added via addView, so
    * parent must not be null then.
    */
   @NonNull
   public static PersonActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_reply, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityReplyBinding bind(@NonNull View rootView) {
      int id;
      // Each failed check leaves this labeled block with id set to the id just searched, which the
      // exception after the block reports.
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
        // The include's root is wrapped in HomeIncludeTitleBinding, so the title's inner views are
        // reached through includeTitle.
        HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

        // Reuses the root as layoutReplyRoot, so this field cannot fail a lookup; a root that is
        // not a LinearLayout throws ClassCastException here.
        LinearLayout layoutReplyRoot = (LinearLayout) rootView;

        id = R.id.ll_no_msg;
        RelativeLayout llNoMsg = rootView.findViewById(id);
        if (llNoMsg == null) {
          break missingId;
        }

        id = R.id.rv_reply;
        RecyclerView rvReply = rootView.findViewById(id);
        if (rvReply == null) {
          break missingId;
        }

        return new PersonActivityReplyBinding((LinearLayout) rootView, arlContent,
            binding_includeTitle, layoutReplyRoot, llNoMsg, rvReply);
      }
      // Only the first missing view is named; lookups after it never run.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
