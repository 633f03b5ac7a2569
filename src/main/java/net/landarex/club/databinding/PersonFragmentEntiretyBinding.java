/*
 * Binds the views of the person_fragment_entirety layout to typed final fields, so callers can
 * reach them without their own lookups. A caller either uses inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a tree it already has. bind looks up seven views
 * by ID in a fixed order and stops at the first one that is absent. The finished object only holds
 * these references and keeps no other state.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class PersonFragmentEntiretyBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot. bind casts it to LinearLayout, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ableWithdrawMoney;

    @NonNull
    public final Button btnToWithdraw;

    @NonNull
    public final ImageView ivWithdrawQuestion;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final AppRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvIncomeDetails;

    @NonNull
    public final TextView withdrawRecord;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private PersonFragmentEntiretyBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView ableWithdrawMoney, @NonNull Button btnToWithdraw,
                                     @NonNull ImageView ivWithdrawQuestion, @NonNull NestedScrollView nsvContent,
                                     @NonNull AppRefreshLayout refreshLayout,
                                     @NonNull RecyclerView rvIncomeDetails, @NonNull TextView withdrawRecord) {
        this.rootView = rootView;
        this.ableWithdrawMoney = ableWithdrawMoney;
        this.btnToWithdraw = btnToWithdraw;
        this.ivWithdrawQuestion = ivWithdrawQuestion;
        this.nsvContent = nsvContent;
        this.refreshLayout = refreshLayout;
        this.rvIncomeDetails = rvIncomeDetails;
        this.withdrawRecord = withdrawRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentEntiretyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentEntiretyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so the value returned is
        // the inflated root itself and not the parent. A non-null parent still supplies layout
        // params during inflation.
        View root = inflater.inflate(R.layout.person_fragment_entirety, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentEntiretyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break out of this block therefore
        // leaves id holding the first ID that was not found, and the lines after the block turn it
        // into the error message.
        missingId:
        {
            id = R.id.able_withdraw_money;
            TextView ableWithdrawMoney = (TextView) rootView.findViewById(id);
            if (ableWithdrawMoney == null) {
                break missingId;
            }

            id = R.id.btn_to_withdraw;
            Button btnToWithdraw = (Button) rootView.findViewById(id);
            if (btnToWithdraw == null) {
                break missingId;
            }

            id = R.id.iv_withdraw_question;
            ImageView ivWithdrawQuestion = (ImageView) rootView.findViewById(id);
            if (ivWithdrawQuestion == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_income_details;
            RecyclerView rvIncomeDetails = (RecyclerView) rootView.findViewById(id);
            if (rvIncomeDetails == null) {
                break missingId;
            }

            id = R.id.withdraw_record;
            TextView withdrawRecord = (TextView) rootView.findViewById(id);
            if (withdrawRecord == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast throws
            // ClassCastException if the top element is not a LinearLayout.
            return new PersonFragmentEntiretyBinding((LinearLayout) rootView, ableWithdrawMoney,
                    btnToWithdraw, ivWithdrawQuestion, nsvContent, refreshLayout, rvIncomeDetails,
                    withdrawRecord);
        }
        // Turns the numeric ID into its resource name. For example, a missing withdraw button
        // gives a message ending in a name of the form package:id/btn_to_withdraw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
