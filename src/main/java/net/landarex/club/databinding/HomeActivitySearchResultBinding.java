/*
 * Binds the home_activity_search_result layout, which needs a single view, a RecyclerView under
 * R.id.rv_history, beneath a LinearLayout root. inflate builds the tree and bind finds that view
 * or throws naming it. The binding exposes the root and the list as final fields.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHistory;

    private HomeActivitySearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_activity_search_result, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivitySearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // the list was found.
            return new HomeActivitySearchResultBinding((LinearLayout) rootView, rvHistory);
        }
        // With only one lookup, the name reported here can only be the one for R.id.rv_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
