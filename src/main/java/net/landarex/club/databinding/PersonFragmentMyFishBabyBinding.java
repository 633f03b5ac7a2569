/*
 * Binds the person_fragment_my_fish_baby layout: an empty-state container, a refresh layout, a
 * record list and six text views. inflate builds the tree from the layout and hands its root to
 * bind. bind looks up nine views by ID in a fixed order and builds the object only when all of
 * them exist, otherwise throwing for the first missing one. The resulting object keeps no state
 * beyond these references.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class PersonFragmentMyFishBabyBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot. It is cast to LinearLayout in bind, so a
     * layout with any other top element fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutNoContent;

    @NonNull
    public final AppRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFishBabyRecord;

    @NonNull
    public final TextView tvFishBabyNumber;

    @NonNull
    public final TextView tvFishBabyWithDraw;

    @NonNull
    public final TextView tvLookMoneyCanDetail;

    @NonNull
    public final TextView tvMoneyCanChange;

    @NonNull
    public final TextView tvMoneyCanNumber;

    @NonNull
    public final TextView tvWithDrawAccount;

    /**
     * Private, so instances come only from bind, once each of the nine lookups has returned
     * non-null.
     */
    private PersonFragmentMyFishBabyBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout layoutNoContent,
                                        @NonNull AppRefreshLayout refreshLayout,
                                        @NonNull RecyclerView rvFishBabyRecord,
                                        @NonNull TextView tvFishBabyNumber,
                                        @NonNull TextView tvFishBabyWithDraw,
                                        @NonNull TextView tvLookMoneyCanDetail,
                                        @NonNull TextView tvMoneyCanChange,
                                        @NonNull TextView tvMoneyCanNumber,
                                        @NonNull TextView tvWithDrawAccount) {
        this.rootView = rootView;
        this.layoutNoContent = layoutNoContent;
        this.refreshLayout = refreshLayout;
        this.rvFishBabyRecord = rvFishBabyRecord;
        this.tvFishBabyNumber = tvFishBabyNumber;
        this.tvFishBabyWithDraw = tvFishBabyWithDraw;
        this.tvLookMoneyCanDetail = tvLookMoneyCanDetail;
        this.tvMoneyCanChange = tvMoneyCanChange;
        this.tvMoneyCanNumber = tvMoneyCanNumber;
        this.tvWithDrawAccount = tvWithDrawAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentMyFishBabyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentMyFishBabyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the root is added to
        // parent in the next step, so parent must then be non-null.
        View root = inflater.inflate(R.layout.person_fragment_my_fish_baby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentMyFishBabyBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break out of this block leaves it on the first
        // ID that failed. For example, if only tv_money_can_number is absent, the first seven
        // lookups pass and id stops on that ID.
        missingId:
        {
            id = R.id.layout_no_content;
            LinearLayout layoutNoContent = (LinearLayout) rootView.findViewById(id);
            if (layoutNoContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_fish_baby_record;
            RecyclerView rvFishBabyRecord = (RecyclerView) rootView.findViewById(id);
            if (rvFishBabyRecord == null) {
                break missingId;
            }

            id = R.id.tv_fish_baby_number;
            TextView tvFishBabyNumber = (TextView) rootView.findViewById(id);
            if (tvFishBabyNumber == null) {
                break missingId;
            }

            // The text-view lookups all use the same cast. A view with one of these IDs that is
            // not a TextView throws ClassCastException rather than the missing-view error.
            id = R.id.tv_fish_baby_with_draw;
            TextView tvFishBabyWithDraw = (TextView) rootView.findViewById(id);
            if (tvFishBabyWithDraw == null) {
                break missingId;
            }

            id = R.id.tv_look_money_can_detail;
            TextView tvLookMoneyCanDetail = (TextView) rootView.findViewById(id);
            if (tvLookMoneyCanDetail == null) {
                break missingId;
            }

            id = R.id.tv_money_can_change;
            TextView tvMoneyCanChange = (TextView) rootView.findViewById(id);
            if (tvMoneyCanChange == null) {
                break missingId;
            }

            id = R.id.tv_money_can_number;
            TextView tvMoneyCanNumber = (TextView) rootView.findViewById(id);
            if (tvMoneyCanNumber == null) {
                break missingId;
            }

            id = R.id.tv_with_draw_account;
            TextView tvWithDrawAccount = (TextView) rootView.findViewById(id);
            if (tvWithDrawAccount == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded. The root is cast again for the
            // constructor.
            return new PersonFragmentMyFishBabyBinding((LinearLayout) rootView, layoutNoContent,
                    refreshLayout, rvFishBabyRecord, tvFishBabyNumber, tvFishBabyWithDraw,
                    tvLookMoneyCanDetail, tvMoneyCanChange, tvMoneyCanNumber, tvWithDrawAccount);
        }
        // Converts the failing ID into its resource name so the message names the view, for
        // example one ending in id/tv_with_draw_account.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
