/*
 * Binds the person_dialog_birthday_select layout and exposes eleven child views, plus the
 * LinearLayout root, as final fields. They are a cancel image, a confirm text and a title text,
 * two LinearLayout containers, and for each of day, month and year both a ListSelectView and a
 * RecyclerView. Both inflate overloads route through bind. bind resolves every id in a fixed order
 * and either returns a fully populated binding or throws, so no field is ever left null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.person.widget.ListSelectView;

public final class PersonDialogBirthdaySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ListSelectView listDay;

    @NonNull
    public final ListSelectView listMonth;

    @NonNull
    public final ListSelectView listYear;

    @NonNull
    public final LinearLayout llListContainer;

    @NonNull
    public final LinearLayout llRecyclerContainer;

    @NonNull
    public final RecyclerView rvDay;

    @NonNull
    public final RecyclerView rvMonth;

    @NonNull
    public final RecyclerView rvYear;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Only bind calls this constructor, and only after all eleven lookups have returned non-null
     * views.
     */
    private PersonDialogBirthdaySelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCancel, @NonNull ListSelectView listDay,
            @NonNull ListSelectView listMonth, @NonNull ListSelectView listYear,
            @NonNull LinearLayout llListContainer, @NonNull LinearLayout llRecyclerContainer,
            @NonNull RecyclerView rvDay, @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear,
            @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.listDay = listDay;
        this.listMonth = listMonth;
        this.listYear = listYear;
        this.llListContainer = llListContainer;
        this.llRecyclerContainer = llRecyclerContainer;
        this.rvDay = rvDay;
        this.rvMonth = rvMonth;
        this.rvYear = rvYear;
        this.tvConfirm = tvConfirm;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the returned root is detached and must be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater hands back the layout root itself, so bind receives
        // that root and not the parent. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.person_dialog_birthday_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogBirthdaySelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and stop at the first absent view. For example, if
        // list_month is missing, id becomes R.id.list_month, findViewById returns null, and the
        // break leaves the block, so list_year through tv_dialog_title are never searched.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            // The generic findViewById result is cast to the declared type on assignment, so a
            // view with this id but a different class fails with ClassCastException rather than
            // reaching the null check.
            id = R.id.list_day;
            ListSelectView listDay = rootView.findViewById(id);
            if (listDay == null) {
                break missingId;
            }

            id = R.id.list_month;
            ListSelectView listMonth = rootView.findViewById(id);
            if (listMonth == null) {
                break missingId;
            }

            id = R.id.list_year;
            ListSelectView listYear = rootView.findViewById(id);
            if (listYear == null) {
                break missingId;
            }

            id = R.id.ll_list_container;
            LinearLayout llListContainer = rootView.findViewById(id);
            if (llListContainer == null) {
                break missingId;
            }

            id = R.id.ll_recycler_container;
            LinearLayout llRecyclerContainer = rootView.findViewById(id);
            if (llRecyclerContainer == null) {
                break missingId;
            }

            // The RecyclerView lookups are separate from the ListSelectView ones. The layout must
            // contain both sets, or bind throws.
            id = R.id.rv_day;
            RecyclerView rvDay = rootView.findViewById(id);
            if (rvDay == null) {
                break missingId;
            }

            id = R.id.rv_month;
            RecyclerView rvMonth = rootView.findViewById(id);
            if (rvMonth == null) {
                break missingId;
            }

            id = R.id.rv_year;
            RecyclerView rvYear = rootView.findViewById(id);
            if (rvYear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of any other class throws
            // ClassCastException even when every child was found.
            return new PersonDialogBirthdaySelectBinding((LinearLayout) rootView, ivCancel, listDay,
                    listMonth, listYear, llListContainer, llRecyclerContainer, rvDay, rvMonth, rvYear,
                    tvConfirm, tvDialogTitle);
        }
        // This line is reached only through a break, so id always names the missing view.
        // getResourceName turns that numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
