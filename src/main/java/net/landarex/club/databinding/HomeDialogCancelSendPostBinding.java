/*
 * Binds home_dialog_cancel_send_post, a LinearLayout holding an IncludeConfirmCancelBinding
 * include and a TextView. inflate delegates to bind, which requires both children and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class HomeDialogCancelSendPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding whose own views are reached through its fields; it is bound before
     * tv_content is checked.
     */
    @NonNull
    public final IncludeConfirmCancelBinding includeConfirmCancel;

    @NonNull
    public final TextView tvContent;

    private HomeDialogCancelSendPostBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeConfirmCancelBinding includeConfirmCancel,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.includeConfirmCancel = includeConfirmCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogCancelSendPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogCancelSendPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches when asked, and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.home_dialog_cancel_send_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogCancelSendPostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If include_confirm_cancel is missing, tv_content is never searched and id stays
            // R.id.include_confirm_cancel for the message.
            id = R.id.include_confirm_cancel;
            View includeConfirmCancel = rootView.findViewById(id);
            if (includeConfirmCancel != null) {
                IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);
                id = R.id.tv_content;
                TextView tvContent = (TextView) rootView.findViewById(id);
                if (tvContent != null) {
                    // rootView must be this layout's LinearLayout root for the cast to succeed.
                    return new HomeDialogCancelSendPostBinding((LinearLayout) rootView, binding_includeConfirmCancel, tvContent);
                }
            }
        }
        // Reached when either lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
