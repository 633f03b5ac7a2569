/*
 * Binds the person_dialog_confirm_exit_login layout: an included section at include_confirm_cancel
 * and a TextView tv_delete_detail, under a LinearLayout root. bind resolves the include first,
 * wraps it in IncludeConfirmCancelBinding, then finds the TextView. Any absent id ends in a
 * NullPointerException naming it, so a returned binding always has both fields set.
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

public final class PersonDialogConfirmExitLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the included view; its own fields hold that section's children.
     */
    @NonNull
    public final IncludeConfirmCancelBinding includeConfirmCancel;

    @NonNull
    public final TextView tvDeleteDetail;

    private PersonDialogConfirmExitLoginBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeConfirmCancelBinding includeConfirmCancel,
            @NonNull TextView tvDeleteDetail) {
        this.rootView = rootView;
        this.includeConfirmCancel = includeConfirmCancel;
        this.tvDeleteDetail = tvDeleteDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogConfirmExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogConfirmExitLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns this layout's root because attachToRoot is false. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.person_dialog_confirm_exit_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogConfirmExitLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is resolved and bound before tv_delete_detail is searched, so a missing
            // include is reported first.
            id = R.id.include_confirm_cancel;
            View includeConfirmCancel = rootView.findViewById(id);
            if (includeConfirmCancel == null) {
                break missingId;
            }
            // The nested binding is created before the TextView lookup, so its bind is called even
            // if tv_delete_detail turns out to be missing.
            IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

            id = R.id.tv_delete_detail;
            TextView tvDeleteDetail = rootView.findViewById(id);
            if (tvDeleteDetail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root class throws ClassCastException
            // here.
            return new PersonDialogConfirmExitLoginBinding((LinearLayout) rootView,
                    binding_includeConfirmCancel, tvDeleteDetail);
        }
        // id still names the lookup that returned null, which is either the include or the
        // TextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
