/*
 * Holds typed references to the views of the home_dialog_audio_control_timer layout, so callers
 * avoid repeated lookups and casts. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and wraps each included sub-layout in its own
 * binding object. Instances can only be created through bind, so every field is set once and is
 * never null afterwards. If a required id is absent, bind throws a NullPointerException naming the
 * first missing resource instead of returning a partly filled object.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogAudioControlTimerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout, so bind must receive a LinearLayout or its cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding of an included layout, not a View; that layout's child views are reached
     * through this object's own fields.
     */
    @NonNull
    public final HomeIncludeAudioDialogHeadBinding includeHead;

    @NonNull
    public final IncludeHolderHeightWeight1Binding includeHolderTop;

    /**
     * The six layoutSel fields share one binding type because the same included layout appears six
     * times; they differ only by the include id each one was found under.
     */
    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel1;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel2;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel3;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel4;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel5;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding layoutSel6;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * Private so that instances come only from bind, which checks every argument for null before
     * calling this constructor.
     */
    private HomeDialogAudioControlTimerBinding(@NonNull LinearLayout rootView,
            @NonNull HomeIncludeAudioDialogHeadBinding includeHead,
            @NonNull IncludeHolderHeightWeight1Binding includeHolderTop,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel1,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel2,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel3,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel4,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel5,
            @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel6,
            @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.includeHolderTop = includeHolderTop;
        this.layoutSel1 = layoutSel1;
        this.layoutSel2 = layoutSel2;
        this.layoutSel3 = layoutSel3;
        this.layoutSel4 = layoutSel4;
        this.layoutSel5 = layoutSel5;
        this.layoutSel6 = layoutSel6;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root's parent-dependent layout attributes are not
     * applied, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static HomeDialogAudioControlTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogAudioControlTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asked to attach. Had it been true,
        // inflate would return the parent instead of the layout root, and bind would then search
        // and cast the wrong view. The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.home_dialog_audio_control_timer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogAudioControlTimerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sits inside the previous one's null check, so the first missing view stops
        // all later lookups. Control then drops out of this block with id still holding that
        // view's id. For example, if layout_sel3 is absent, id ends as R.id.layout_sel3, and
        // layout_sel4 through ll_root are never searched.
        missingId: {
            // id is assigned before each lookup so that it names the view being searched for when
            // that lookup fails.
            id = R.id.include_head;
            View includeHead = rootView.findViewById(id);
            if (includeHead != null) {
                // Binding the include runs that layout's own bind, which can throw for its own
                // missing children before this method finishes.
                HomeIncludeAudioDialogHeadBinding binding_includeHead = HomeIncludeAudioDialogHeadBinding.bind(includeHead);
                id = R.id.include_holder_top;
                View includeHolderTop = rootView.findViewById(id);
                if (includeHolderTop != null) {
                    IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);
                    id = R.id.layout_sel1;
                    View layoutSel1 = rootView.findViewById(id);
                    if (layoutSel1 != null) {
                        HomeIncludeAudioControlSelectItemBinding binding_layoutSel1 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel1);
                        id = R.id.layout_sel2;
                        View layoutSel2 = rootView.findViewById(id);
                        if (layoutSel2 != null) {
                            HomeIncludeAudioControlSelectItemBinding binding_layoutSel2 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel2);
                            id = R.id.layout_sel3;
                            View layoutSel3 = rootView.findViewById(id);
                            if (layoutSel3 != null) {
                                HomeIncludeAudioControlSelectItemBinding binding_layoutSel3 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel3);
                                id = R.id.layout_sel4;
                                View layoutSel4 = rootView.findViewById(id);
                                if (layoutSel4 != null) {
                                    HomeIncludeAudioControlSelectItemBinding binding_layoutSel4 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel4);
                                    id = R.id.layout_sel5;
                                    View layoutSel5 = rootView.findViewById(id);
                                    if (layoutSel5 != null) {
                                        HomeIncludeAudioControlSelectItemBinding binding_layoutSel5 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel5);
                                        id = R.id.layout_sel6;
                                        View layoutSel6 = rootView.findViewById(id);
                                        if (layoutSel6 != null) {
                                            HomeIncludeAudioControlSelectItemBinding binding_layoutSel6 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel6);
                                            id = R.id.ll_root;
                                            // findViewById searches rootView and its descendants.
                                            // The cast assumes the view under ll_root is a
                                            // LinearLayout and throws ClassCastException
                                            // otherwise.
                                            LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
                                            if (llRoot != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // cast of rootView holds only if the caller passed
                                                // this layout's LinearLayout root.
                                                return new HomeDialogAudioControlTimerBinding((LinearLayout) rootView, binding_includeHead, binding_includeHolderTop, binding_layoutSel1, binding_layoutSel2, binding_layoutSel3, binding_layoutSel4, binding_layoutSel5, binding_layoutSel6, llRoot);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
