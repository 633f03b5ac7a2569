/*
 * Binds the person_dialog_article_type_select layout, whose root must be a LinearLayout containing
 * a RecyclerView with id rv_article_type. Both inflate overloads end in bind. bind looks the list
 * up once and stores it in a final field, so callers can reach it without searching the view tree
 * again.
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

public final class PersonDialogArticleTypeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvArticleType;

    private PersonDialogArticleTypeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvArticleType) {
        this.rootView = rootView;
        this.rvArticleType = rvArticleType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDialogArticleTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must place getRoot() into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonDialogArticleTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the layout's own root rather than
        // the parent. Attaching is done by hand below, and passing true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.person_dialog_article_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonDialogArticleTypeSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the identifier that was not found.
        missingId: {
            id = R.id.rv_article_type;
            RecyclerView rvArticleType = rootView.findViewById(id);
            if (rvArticleType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new PersonDialogArticleTypeSelectBinding((LinearLayout) rootView, rvArticleType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
