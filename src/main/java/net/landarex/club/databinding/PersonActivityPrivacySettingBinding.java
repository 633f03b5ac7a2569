/*
 * Wraps the person_activity_privacy_setting layout: a root LinearLayout, an included title section
 * and four SettingSelectView rows. inflate builds the view tree and passes it to bind, which
 * checks the ids in order (title, blacklist, fans, message, reply) and stops at the first absent
 * one. A holder is created only when all five are present, and its fields are then fixed.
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
import net.landarex.club.common.widget.SettingSelectView;

/**
 * @desc : 设置隐私界面
 */
public final class PersonActivityPrivacySettingBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final HomeIncludeTitleBinding layoutTitle;

   @NonNull
   public final SettingSelectView ssvBlacklist;

   @NonNull
   public final SettingSelectView ssvFans;

   @NonNull
   public final SettingSelectView ssvMessage;

   @NonNull
   public final SettingSelectView ssvReply;

   /**
    * Only bind calls this, so each field is set once, to a view already found.
    */
   private PersonActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
       @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull SettingSelectView ssvBlacklist,
       @NonNull SettingSelectView ssvFans, @NonNull SettingSelectView ssvMessage,
       @NonNull SettingSelectView ssvReply) {
      this.rootView = rootView;
      this.layoutTitle = layoutTitle;
      this.ssvBlacklist = ssvBlacklist;
      this.ssvFans = ssvFans;
      this.ssvMessage = ssvMessage;
      this.ssvReply = ssvReply;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is given to the inflater only to build layout parameters; attaching happens
    * through addView afterwards, so attachToParent true with a null parent fails there.
    */
   @NonNull
   public static PersonActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_privacy_setting, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityPrivacySettingBinding bind(@NonNull View rootView) {
      int id;
      // When several views are absent, only the first in this order is reported, because the first
      // failed check exits the block.
      missingId: {
        id = R.id.layout_title;
        View layoutTitle = rootView.findViewById(id);
        if (layoutTitle == null) {
          break missingId;
        }
        // The include's root view is wrapped in its own binding, so the title's children are
        // reached through layoutTitle and not through this class.
        HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

        id = R.id.ssv_blacklist;
        SettingSelectView ssvBlacklist = rootView.findViewById(id);
        if (ssvBlacklist == null) {
          break missingId;
        }

        id = R.id.ssv_fans;
        SettingSelectView ssvFans = rootView.findViewById(id);
        if (ssvFans == null) {
          break missingId;
        }

        id = R.id.ssv_message;
        SettingSelectView ssvMessage = rootView.findViewById(id);
        if (ssvMessage == null) {
          break missingId;
        }

        id = R.id.ssv_reply;
        SettingSelectView ssvReply = rootView.findViewById(id);
        if (ssvReply == null) {
          break missingId;
        }

        // The cast expects the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here, not the missing-view error.
        return new PersonActivityPrivacySettingBinding((LinearLayout) rootView, binding_layoutTitle,
            ssvBlacklist, ssvFans, ssvMessage, ssvReply);
      }
      // getResourceName turns the id left by the failed lookup into its full resource name for the
      // message; if ssv_fans is absent, the message names ssv_fans and no later id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
