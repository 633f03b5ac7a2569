/*
 * Binds the person_dialog_customer_phone layout, which has no required child lookups: the root
 * itself must be a LinearLayout. bind checks for null, casts the root, and stores the same object
 * as both rootView and llRoot.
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

public final class PersonDialogCustomerPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the very same object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    private PersonDialogCustomerPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.person_dialog_customer_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogCustomerPhoneBinding bind(@NonNull View rootView) {
        // This is an explicit null check because there are no child lookups whose failure could
        // report an id; a null root gets a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout llRoot = (LinearLayout) rootView;

        return new PersonDialogCustomerPhoneBinding((LinearLayout) rootView, llRoot);
    }
}
