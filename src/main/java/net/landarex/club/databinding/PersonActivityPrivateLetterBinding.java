/*
 * Wraps the person_activity_private_letter layout: a send button, a text input, an included title
 * section and a RecyclerView under a root LinearLayout. bind finds each view by id in a fixed
 * order and builds the holder only when all four are present. Otherwise it throws with the
 * resource name of the first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * @desc : 私信详情界面
 */
public final class PersonActivityPrivateLetterBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final Button btnSend;

   @NonNull
   public final EditText etContent;

   @NonNull
   public final HomeIncludeTitleBinding layoutTitle;

   @NonNull
   public final RecyclerView rvChatContent;

   /**
    * Private, so a holder exists only after bind has found every view.
    */
   private PersonActivityPrivateLetterBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnSend, @NonNull EditText etContent,
       @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull RecyclerView rvChatContent) {
      this.rootView = rootView;
      this.btnSend = btnSend;
      this.etContent = etContent;
      this.layoutTitle = layoutTitle;
      this.rvChatContent = rvChatContent;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates without attaching, then calls addView itself when asked, so the returned
    * binding's root is the inflated layout; attachToParent true needs a non-null parent.
    */
   @NonNull
   public static PersonActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_private_letter, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityPrivateLetterBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookups run in this order: send button, input, title, list. If both btn_send and
        // et_content are absent, the error names btn_send, since the first failed check ends the
        // block.
        id = R.id.btn_send;
        Button btnSend = rootView.findViewById(id);
        if (btnSend == null) {
          break missingId;
        }

        id = R.id.et_content;
        EditText etContent = rootView.findViewById(id);
        if (etContent == null) {
          break missingId;
        }

        id = R.id.layout_title;
        View layoutTitle = rootView.findViewById(id);
        if (layoutTitle == null) {
          break missingId;
        }
        // The included title root is wrapped by HomeIncludeTitleBinding.bind, so its inner views
        // come through layoutTitle.
        HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

        id = R.id.rv_chat_content;
        RecyclerView rvChatContent = rootView.findViewById(id);
        if (rvChatContent == null) {
          break missingId;
        }

        return new PersonActivityPrivateLetterBinding((LinearLayout) rootView, btnSend, etContent,
            binding_layoutTitle, rvChatContent);
      }
      // id still holds the failed lookup's id, and getResourceName gives its full name for the
      // NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
