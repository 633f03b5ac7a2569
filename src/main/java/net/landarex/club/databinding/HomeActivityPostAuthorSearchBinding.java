/*
 * Binds the home_activity_post_author_search layout. Two included sections become their own nested
 * bindings, and four more views become direct fields. inflate produces the tree and delegates to
 * bind, which walks the ids in a fixed order and binds each include as soon as it is found. It
 * then either returns a complete binding or throws naming the first missing id. The result only
 * holds references and keeps no other state.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.landarex.club.R;

public final class HomeActivityPostAuthorSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included search head, so its inner views are reached through it, not
     * through this class.
     */
    @NonNull
    public final HomeIncludePostAuthorSearchHeadBinding includePostAuthorSearchHead;

    /**
     * Separate nested binding for the search-history include. Its root is looked up by id and then
     * bound, just like the head.
     */
    @NonNull
    public final HomeIncludeSearchHistoryBinding includeSearchHistory;

    @NonNull
    public final LinearLayout llSearchResult;

    @NonNull
    public final RelativeLayout rlSearchHistory;

    /**
     * Typed as the Material TabLayout, so the view under R.id.tl_tab must be that class or the
     * lookup's cast fails.
     */
    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager vpResult;

    private HomeActivityPostAuthorSearchBinding(@NonNull LinearLayout rootView,
            @NonNull HomeIncludePostAuthorSearchHeadBinding includePostAuthorSearchHead,
            @NonNull HomeIncludeSearchHistoryBinding includeSearchHistory,
            @NonNull LinearLayout llSearchResult, @NonNull RelativeLayout rlSearchHistory,
            @NonNull TabLayout tlTab, @NonNull ViewPager vpResult) {
        this.rootView = rootView;
        this.includePostAuthorSearchHead = includePostAuthorSearchHead;
        this.includeSearchHistory = includeSearchHistory;
        this.llSearchResult = llSearchResult;
        this.rlSearchHistory = rlSearchHistory;
        this.tlTab = tlTab;
        this.vpResult = vpResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityPostAuthorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is returned detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityPostAuthorSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.home_activity_post_author_search, parent, false);
        // True requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityPostAuthorSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include_post_author_search_head;
            View includePostAuthorSearchHead = rootView.findViewById(id);
            if (includePostAuthorSearchHead == null) {
                break missingId;
            }
            // Binding the include here means its own required views are resolved before the
            // remaining ids below are even looked up.
            HomeIncludePostAuthorSearchHeadBinding binding_includePostAuthorSearchHead = HomeIncludePostAuthorSearchHeadBinding.bind(includePostAuthorSearchHead);

            id = R.id.include_search_history;
            View includeSearchHistory = rootView.findViewById(id);
            if (includeSearchHistory == null) {
                break missingId;
            }
            HomeIncludeSearchHistoryBinding binding_includeSearchHistory = HomeIncludeSearchHistoryBinding.bind(includeSearchHistory);

            id = R.id.ll_search_result;
            LinearLayout llSearchResult = rootView.findViewById(id);
            if (llSearchResult == null) {
                break missingId;
            }

            id = R.id.rl_search_history;
            RelativeLayout rlSearchHistory = rootView.findViewById(id);
            if (rlSearchHistory == null) {
                break missingId;
            }

            id = R.id.tl_tab;
            TabLayout tlTab = rootView.findViewById(id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.vp_result;
            ViewPager vpResult = rootView.findViewById(id);
            if (vpResult == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. A top view that is not a LinearLayout
            // fails this cast with ClassCastException.
            return new HomeActivityPostAuthorSearchBinding((LinearLayout) rootView,
                    binding_includePostAuthorSearchHead, binding_includeSearchHistory,
                    llSearchResult, rlSearchHistory, tlTab, vpResult);
        }
        // Reports the first missing view by full resource name, e.g. "net.landarex.club:id/tl_tab".
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never see a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
