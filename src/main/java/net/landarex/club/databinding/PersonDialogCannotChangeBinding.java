/*
 * Binds the person_dialog_cannot_change layout: a LinearLayout root with one required TextView,
 * tv_knew. Inflation routes through bind, which resolves that view once and throws a
 * NullPointerException naming the id if it is absent.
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

public final class PersonDialogCannotChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKnew;

    /**
     * Private constructor; instances come only from bind, after tv_knew has been found.
     */
    private PersonDialogCannotChangeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvKnew) {
        this.rootView = rootView;
        this.tvKnew = tvKnew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogCannotChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogCannotChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root rather than the parent because attachToRoot is
        // false. A true attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.person_dialog_cannot_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogCannotChangeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so the error path below can name the missing view.
        missingId: {
            id = R.id.tv_knew;
            TextView tvKnew = rootView.findViewById(id);
            if (tvKnew == null) {
                break missingId;
            }

            return new PersonDialogCannotChangeBinding((LinearLayout) rootView, tvKnew);
        }
        // Reached only when tv_knew is absent. The exception message carries the resource name for
        // R.id.tv_knew.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
