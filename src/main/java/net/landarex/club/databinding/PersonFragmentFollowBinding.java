/*
 * Binds the person_fragment_follow layout's empty-state container, refresh layout and list to
 * fields, and exposes the root under a second field name as well. Callers go through inflate,
 * which builds the tree and then calls bind, or call bind directly on an existing tree. bind
 * checks each lookup in a fixed order and throws on the first view it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class PersonFragmentFollowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNoContent;

    @NonNull
    public final AppRefreshLayout refreshLayoutFollows;

    /**
     * Holds the same view as rootView, because bind fills it by casting the root rather than by
     * searching for an ID.
     */
    @NonNull
    public final RelativeLayout rlFollowRoot;

    @NonNull
    public final RecyclerView rvFollows;

    private PersonFragmentFollowBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout llNoContent,
                                    @NonNull AppRefreshLayout refreshLayoutFollows,
                                    @NonNull RelativeLayout rlFollowRoot,
                                    @NonNull RecyclerView rvFollows) {
        this.rootView = rootView;
        this.llNoContent = llNoContent;
        this.refreshLayoutFollows = refreshLayoutFollows;
        this.rlFollowRoot = rlFollowRoot;
        this.rvFollows = rvFollows;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root. Attaching, if
        // asked for, happens in the next step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.person_fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentFollowBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the error. Because id
        // is reassigned before each lookup, it then names the first view that was missing.
        missingId:
        {
            id = R.id.ll_no_content;
            LinearLayout llNoContent = (LinearLayout) rootView.findViewById(id);
            if (llNoContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout_follows;
            AppRefreshLayout refreshLayoutFollows = (AppRefreshLayout) rootView.findViewById(id);
            if (refreshLayoutFollows == null) {
                break missingId;
            }

            // The root layout itself is the follow root container
            RelativeLayout rlFollowRoot = (RelativeLayout) rootView;

            // If the root is not a RelativeLayout, the cast above has already thrown
            // ClassCastException, so this lookup is not reached.
            id = R.id.rv_follows;
            RecyclerView rvFollows = (RecyclerView) rootView.findViewById(id);
            if (rvFollows == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's first argument, and the same object is
            // also passed as rlFollowRoot.
            return new PersonFragmentFollowBinding((RelativeLayout) rootView, llNoContent,
                    refreshLayoutFollows, rlFollowRoot, rvFollows);
        }
        // Turns the ID into its resource name for the message. For example, a missing refresh
        // layout reports the name for refresh_layout_follows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
