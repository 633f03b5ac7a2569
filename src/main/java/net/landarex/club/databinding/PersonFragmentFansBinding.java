/*
 * Binds the person_fragment_fans layout: an empty-state container, a refresh layout and a list,
 * plus the root itself under a second field name. inflate builds the tree and hands its root to
 * bind, and bind checks each looked-up view in order, throwing on the first one that is missing.
 * The resulting object only holds these references.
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

public final class PersonFragmentFansBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNoContent;

    @NonNull
    public final AppRefreshLayout refreshLayoutFans;

    /**
     * Same object as the root. bind assigns it by casting rootView rather than by a lookup, so it
     * needs no null check and is always present.
     */
    @NonNull
    public final RelativeLayout rlFansRoot;

    @NonNull
    public final RecyclerView rvFans;

    private PersonFragmentFansBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout llNoContent,
                                      @NonNull AppRefreshLayout refreshLayoutFans,
                                      @NonNull RelativeLayout rlFansRoot, @NonNull RecyclerView rvFans) {
        this.rootView = rootView;
        this.llNoContent = llNoContent;
        this.refreshLayoutFans = refreshLayoutFans;
        this.rlFansRoot = rlFansRoot;
        this.rvFans = rvFans;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand, so the root of this layout is what
        // gets bound. The parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.person_fragment_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentFansBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves it set to the ID that failed.
        // That ID is what the error below reports.
        missingId:
        {
            id = R.id.ll_no_content;
            LinearLayout llNoContent = (LinearLayout) rootView.findViewById(id);
            if (llNoContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout_fans;
            AppRefreshLayout refreshLayoutFans = (AppRefreshLayout) rootView.findViewById(id);
            if (refreshLayoutFans == null) {
                break missingId;
            }

            // The root layout itself is the fans root container
            RelativeLayout rlFansRoot = (RelativeLayout) rootView;

            // If the root cast above fails, a ClassCastException is thrown before this lookup, not
            // the missing-view error.
            id = R.id.rv_fans;
            RecyclerView rvFans = (RecyclerView) rootView.findViewById(id);
            if (rvFans == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rlFansRoot, so getRoot and rlFansRoot
            // return the same view.
            return new PersonFragmentFansBinding((RelativeLayout) rootView, llNoContent,
                    refreshLayoutFans, rlFansRoot, rvFans);
        }
        // Only reached by a break. For example, a missing list reports the resource name for
        // rv_fans.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
