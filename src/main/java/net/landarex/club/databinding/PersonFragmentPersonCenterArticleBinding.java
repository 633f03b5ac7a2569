/*
 * Binds the person_fragment_person_center_article layout: two included sub-layouts, each wrapped
 * in its own binding class, and a RelativeLayout container. inflate builds the tree and passes its
 * root to bind. bind looks up the include roots, binds each one immediately, then finds the
 * container, throwing for the first view that is absent. The resulting object only holds these
 * references.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonFragmentPersonCenterArticleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Built from the include's root view by that class's bind. Views inside the include are
     * reached through this object.
     */
    @NonNull
    public final PersonIncludeNoContentBinding includeNoContent;

    @NonNull
    public final PersonIncludeRefreshRecyclerBinding includeRv;

    @NonNull
    public final RelativeLayout rlNoContent;

    private PersonFragmentPersonCenterArticleBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull PersonIncludeNoContentBinding includeNoContent,
                                                 @NonNull PersonIncludeRefreshRecyclerBinding includeRv,
                                                 @NonNull RelativeLayout rlNoContent) {
        this.rootView = rootView;
        this.includeNoContent = includeNoContent;
        this.includeRv = includeRv;
        this.rlNoContent = rlNoContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentPersonCenterArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentPersonCenterArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards, so the value bound is this layout's
        // own root.
        View root = inflater.inflate(R.layout.person_fragment_person_center_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentPersonCenterArticleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving this block by break leaves it on the first ID
        // that was not found.
        missingId:
        {
            id = R.id.include_no_content;
            View includeNoContent = rootView.findViewById(id);
            if (includeNoContent == null) {
                break missingId;
            }
            // Runs only once the include root is known to be non-null. An exception from the
            // nested bind propagates directly instead of reaching the error below.
            PersonIncludeNoContentBinding binding_includeNoContent = PersonIncludeNoContentBinding.bind(includeNoContent);

            id = R.id.include_rv;
            View includeRv = rootView.findViewById(id);
            if (includeRv == null) {
                break missingId;
            }
            PersonIncludeRefreshRecyclerBinding binding_includeRv = PersonIncludeRefreshRecyclerBinding.bind(includeRv);

            id = R.id.rl_no_content;
            RelativeLayout rlNoContent = (RelativeLayout) rootView.findViewById(id);
            // Same null test as the others, written with the constant first. A null here also
            // breaks to the error.
            if (null == rlNoContent) {
                break missingId;
            }
            // Reached only when both includes and the container were found. The root must be a
            // RelativeLayout for the cast to succeed.
            return new PersonFragmentPersonCenterArticleBinding((RelativeLayout) rootView, binding_includeNoContent,
                    binding_includeRv, rlNoContent);
        }
        // Turns the failing ID into its resource name. For example, a missing container gives a
        // message ending in id/rl_no_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
