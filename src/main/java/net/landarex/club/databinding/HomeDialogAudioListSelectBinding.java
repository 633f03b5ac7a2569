/*
 * Wraps the home_dialog_audio_list_select layout in a typed holder for the AppRefreshLayout,
 * RecyclerView, LoadingView, RelativeLayout and LockableLinearLayout it contains, plus two
 * included layouts. Callers either inflate through one of the overloads or pass an already
 * inflated root to bind. Both paths end in bind, which resolves the seven children in a fixed
 * order and constructs the object only when all are present. A missing child produces a
 * NullPointerException carrying the resource name of the first id not found.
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
import net.kd.appcommon.widget.LockableLinearLayout;
import net.landarex.club.R;

public final class HomeDialogAudioListSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppRefreshLayout arlContent;

    @NonNull
    public final HomeIncludeAudioDialogHeadBinding includeHead;

    @NonNull
    public final LockableLinearLayout lllRoot;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final RelativeLayout rlLoadFailed;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Unlike includeHead, this include's id is taken from net.kd.appcomment.R, so the include in
     * the layout must carry that id for bind to find it.
     */
    @NonNull
    public final IncludeHolderHeightWeight1Binding vHolderTop;

    private HomeDialogAudioListSelectBinding(@NonNull LinearLayout rootView,
            @NonNull AppRefreshLayout arlContent, @NonNull HomeIncludeAudioDialogHeadBinding includeHead,
            @NonNull LockableLinearLayout lllRoot, @NonNull LoadingView lvLoading,
            @NonNull RelativeLayout rlLoadFailed, @NonNull RecyclerView rvContent,
            @NonNull IncludeHolderHeightWeight1Binding vHolderTop) {
        this.rootView = rootView;
        this.arlContent = arlContent;
        this.includeHead = includeHead;
        this.lllRoot = lllRoot;
        this.lvLoading = lvLoading;
        this.rlLoadFailed = rlLoadFailed;
        this.rvContent = rvContent;
        this.vHolderTop = vHolderTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogAudioListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogAudioListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_dialog_audio_list_select, parent, false);
        if (attachToParent) {
            // Attaching happens only here, after a detached inflate, so the parent is never
            // returned in place of the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogAudioListSelectBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so on the first null it names the missing view. When
        // all seven are present, the constructor receives them in lookup order, which matches its
        // parameter list.
        missingId: {
            id = R.id.arl_content;
            // The cast checks the view's class as well as its presence. A view of another type
            // under arl_content throws ClassCastException rather than the missing-view exception.
            AppRefreshLayout arlContent = (AppRefreshLayout) rootView.findViewById(id);
            if (arlContent != null) {
                id = R.id.include_head;
                View includeHead = rootView.findViewById(id);
                if (includeHead != null) {
                    // The header is bound as soon as it is found, before lll_root and the later
                    // ids are checked, so a failure inside the header surfaces ahead of any
                    // missing sibling.
                    HomeIncludeAudioDialogHeadBinding binding_includeHead = HomeIncludeAudioDialogHeadBinding.bind(includeHead);
                    id = R.id.lll_root;
                    LockableLinearLayout lllRoot = (LockableLinearLayout) rootView.findViewById(id);
                    if (lllRoot != null) {
                        id = R.id.lv_loading;
                        LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
                        if (lvLoading != null) {
                            id = R.id.rl_load_failed;
                            RelativeLayout rlLoadFailed = (RelativeLayout) rootView.findViewById(id);
                            if (rlLoadFailed != null) {
                                id = R.id.rv_content;
                                RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
                                if (rvContent != null) {
                                    id = net.kd.appcomment.R.id.v_holder_top;
                                    View vHolderTop = rootView.findViewById(id);
                                    if (vHolderTop != null) {
                                        IncludeHolderHeightWeight1Binding binding_vHolderTop = IncludeHolderHeightWeight1Binding.bind(vHolderTop);
                                        // rootView is cast to LinearLayout to match getRoot, so a
                                        // root of another type fails here even after every lookup
                                        // succeeded.
                                        return new HomeDialogAudioListSelectBinding((LinearLayout) rootView, arlContent, binding_includeHead, lllRoot, lvLoading, rlLoadFailed, rvContent, binding_vHolderTop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; id then holds that lookup's id, from
        // whichever R class it came from.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
