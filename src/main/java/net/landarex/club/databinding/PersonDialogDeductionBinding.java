/*
 * Binds the person_dialog_deduction layout: an included section at include_confirm_cancel and five
 * TextViews, under a LinearLayout root. The five TextViews are account money, deduction money,
 * month total withdrawal money, service charge and withdrawal money. Both inflate overloads end in
 * bind. bind resolves the include and wraps it in IncludeConfirmCancelBinding, then finds the five
 * TextViews in a fixed order. Any absent id ends in a NullPointerException naming it, so a
 * returned binding has all six fields set.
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

public final class PersonDialogDeductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the included section; its children are reached through it.
     */
    @NonNull
    public final IncludeConfirmCancelBinding includeConfirmCancel;

    @NonNull
    public final TextView tvAccountMoney;

    @NonNull
    public final TextView tvDeductionMoney;

    @NonNull
    public final TextView tvMonthTotalWithdrawalMoney;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView tvWithdrawalMoney;

    /**
     * Private constructor, called only from bind after the include and all five TextViews were
     * found.
     */
    private PersonDialogDeductionBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeConfirmCancelBinding includeConfirmCancel,
            @NonNull TextView tvAccountMoney, @NonNull TextView tvDeductionMoney,
            @NonNull TextView tvMonthTotalWithdrawalMoney, @NonNull TextView tvServiceCharge,
            @NonNull TextView tvWithdrawalMoney) {
        this.rootView = rootView;
        this.includeConfirmCancel = includeConfirmCancel;
        this.tvAccountMoney = tvAccountMoney;
        this.tvDeductionMoney = tvDeductionMoney;
        this.tvMonthTotalWithdrawalMoney = tvMonthTotalWithdrawalMoney;
        this.tvServiceCharge = tvServiceCharge;
        this.tvWithdrawalMoney = tvWithdrawalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogDeductionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here; the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogDeductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns this layout's root because attachToRoot is false. Attaching is
        // manual and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.person_dialog_deduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogDeductionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first absent id. For example, if tv_service_charge is missing, id is
        // set to R.id.tv_service_charge, the null check breaks out, and tv_withdrawal_money is
        // never searched.
        missingId: {
            id = R.id.include_confirm_cancel;
            View includeConfirmCancel = rootView.findViewById(id);
            if (includeConfirmCancel == null) {
                break missingId;
            }
            // The nested binding is built before any TextView is checked, so its bind runs even
            // when a later TextView is absent.
            IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

            // The lookup uses the id exactly as tv_Account_money, with the capital A, while the
            // field is tvAccountMoney.
            id = R.id.tv_Account_money;
            TextView tvAccountMoney = rootView.findViewById(id);
            if (tvAccountMoney == null) {
                break missingId;
            }

            id = R.id.tv_deduction_money;
            TextView tvDeductionMoney = rootView.findViewById(id);
            if (tvDeductionMoney == null) {
                break missingId;
            }

            // Like the other TextView lookups, this one uses the generic findViewById, so a view
            // with this id but another class throws ClassCastException instead of failing the null
            // check.
            id = R.id.tv_month_total_withdrawal_money;
            TextView tvMonthTotalWithdrawalMoney = rootView.findViewById(id);
            if (tvMonthTotalWithdrawalMoney == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = rootView.findViewById(id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_money;
            TextView tvWithdrawalMoney = rootView.findViewById(id);
            if (tvWithdrawalMoney == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root class throws ClassCastException
            // even when all children were found.
            return new PersonDialogDeductionBinding((LinearLayout) rootView,
                    binding_includeConfirmCancel, tvAccountMoney, tvDeductionMoney,
                    tvMonthTotalWithdrawalMoney, tvServiceCharge, tvWithdrawalMoney);
        }
        // id holds the one lookup that returned null, and getResourceName turns it into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
