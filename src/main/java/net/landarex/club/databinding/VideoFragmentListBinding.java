/*
 * Binds the video_fragment_list layout to final fields: an AppRefreshLayout, a LinearLayout, a
 * LoadingView and a RecyclerView inside a RelativeLayout root. Callers either inflate through the
 * overloads or bind an existing tree. In both cases bind resolves the four ids in order and either
 * returns a complete holder or throws.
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
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class VideoFragmentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppRefreshLayout arlContent;

    @NonNull
    public final LinearLayout llNoContent;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final RecyclerView rvContent;

    private VideoFragmentListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppRefreshLayout arlContent, @NonNull LinearLayout llNoContent,
            @NonNull LoadingView lvLoading, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.arlContent = arlContent;
        this.llNoContent = llNoContent;
        this.lvLoading = lvLoading;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root gets no layout parameters from a container;
        // callers must add it to a hierarchy themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters here. Attachment happens just after,
        // so passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.video_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFragmentListBinding bind(@NonNull View rootView) {
        int id;
        // Because findViewById searches every descendant, each field may come from any depth of
        // the tree, not only from direct children of the root. id is updated before every lookup,
        // so the break below leaves it naming the first view that was not found.
        missingId: {
            id = R.id.arl_content;
            AppRefreshLayout arlContent = (AppRefreshLayout) rootView.findViewById(id);
            if (arlContent != null) {
                id = R.id.ll_no_content;
                LinearLayout llNoContent = (LinearLayout) rootView.findViewById(id);
                if (llNoContent != null) {
                    id = R.id.lv_loading;
                    LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
                    if (lvLoading != null) {
                        id = R.id.rv_content;
                        RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
                        if (rvContent != null) {
                            // The cast throws ClassCastException if the view given to bind is not
                            // a RelativeLayout, even when all four children were found.
                            return new VideoFragmentListBinding((RelativeLayout) rootView, arlContent,
                                llNoContent, lvLoading, rvContent);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
