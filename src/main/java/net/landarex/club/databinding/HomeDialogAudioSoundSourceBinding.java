/*
 * Gives typed access to the home_dialog_audio_sound_source layout. It holds a header include,
 * eleven includes of one select-item layout, a LockableLinearLayout, a LockableNestedScrollView
 * and an IncludeHolderHeightWeight1Binding include. bind is the only path that builds an instance;
 * both inflate overloads call it after inflating. It fails fast with a NullPointerException naming
 * the first required id it cannot find. Lookups and constructor arguments follow the lexical order
 * of the names, not numeric order, so include_sel10 and include_sel11 are handled between
 * include_sel1 and include_sel2.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.LockableLinearLayout;
import net.kd.appcommon.widget.LockableNestedScrollView;
import net.landarex.club.R;

public final class HomeDialogAudioSoundSourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same binding type as the header in the other audio dialogs, but here it is found
     * under include_head_top.
     */
    @NonNull
    public final HomeIncludeAudioDialogHeadBinding includeHeadTop;

    /**
     * Item fields are declared in lexical name order: includeSel1, includeSel10, includeSel11,
     * then includeSel2 to includeSel9. Match them to rows by name, never by position.
     */
    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel1;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel10;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel11;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel2;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel3;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel4;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel5;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel6;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel7;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel8;

    @NonNull
    public final HomeIncludeAudioControlSelectItemBinding includeSel9;

    /**
     * lllRoot and lnsvScroll keep their lockable widget types, so callers reach those classes' own
     * methods without casting.
     */
    @NonNull
    public final LockableLinearLayout lllRoot;

    @NonNull
    public final LockableNestedScrollView lnsvScroll;

    @NonNull
    public final IncludeHolderHeightWeight1Binding vHolderTop;

    /**
     * Parameter order mirrors the field order. Counting rootView, includeSel10 is the fourth
     * argument and includeSel11 the fifth. Swapping any two item bindings would still compile,
     * since all share one type, but would attach those fields to the wrong views.
     */
    private HomeDialogAudioSoundSourceBinding(@NonNull LinearLayout rootView,
            @NonNull HomeIncludeAudioDialogHeadBinding includeHeadTop,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel1,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel10,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel11,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel2,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel3,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel4,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel5,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel6,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel7,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel8,
            @NonNull HomeIncludeAudioControlSelectItemBinding includeSel9,
            @NonNull LockableLinearLayout lllRoot, @NonNull LockableNestedScrollView lnsvScroll,
            @NonNull IncludeHolderHeightWeight1Binding vHolderTop) {
        this.rootView = rootView;
        this.includeHeadTop = includeHeadTop;
        this.includeSel1 = includeSel1;
        this.includeSel10 = includeSel10;
        this.includeSel11 = includeSel11;
        this.includeSel2 = includeSel2;
        this.includeSel3 = includeSel3;
        this.includeSel4 = includeSel4;
        this.includeSel5 = includeSel5;
        this.includeSel6 = includeSel6;
        this.includeSel7 = includeSel7;
        this.includeSel8 = includeSel8;
        this.includeSel9 = includeSel9;
        this.lllRoot = lllRoot;
        this.lnsvScroll = lnsvScroll;
        this.vHolderTop = vHolderTop;
    }

    /**
     * Returns the same LinearLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogAudioSoundSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogAudioSoundSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives this layout's root rather than the parent; the
        // optional attach follows through addView.
        View root = inflater.inflate(R.layout.home_dialog_audio_sound_source, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogAudioSoundSourceBinding bind(@NonNull View rootView) {
        int id;
        // Fifteen lookups nest here, each guarded by the previous one's success. The first null
        // leaves id set to the failing lookup's id and skips everything after it, including
        // binding the remaining includes.
        missingId: {
            id = R.id.include_head_top;
            View includeHeadTop = rootView.findViewById(id);
            if (includeHeadTop != null) {
                HomeIncludeAudioDialogHeadBinding binding_includeHeadTop = HomeIncludeAudioDialogHeadBinding.bind(includeHeadTop);
                // Worked order: if include_sel2 is missing, include_head_top, include_sel1,
                // include_sel10 and include_sel11 have already been found and bound, and the
                // exception names include_sel2.
                id = R.id.include_sel1;
                View includeSel1 = rootView.findViewById(id);
                if (includeSel1 != null) {
                    HomeIncludeAudioControlSelectItemBinding binding_includeSel1 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel1);
                    // include_sel10 is searched third because ids are visited in the lexical order
                    // of their names.
                    id = R.id.include_sel10;
                    View includeSel10 = rootView.findViewById(id);
                    if (includeSel10 != null) {
                        HomeIncludeAudioControlSelectItemBinding binding_includeSel10 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel10);
                        id = R.id.include_sel11;
                        View includeSel11 = rootView.findViewById(id);
                        if (includeSel11 != null) {
                            HomeIncludeAudioControlSelectItemBinding binding_includeSel11 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel11);
                            id = R.id.include_sel2;
                            View includeSel2 = rootView.findViewById(id);
                            if (includeSel2 != null) {
                                HomeIncludeAudioControlSelectItemBinding binding_includeSel2 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel2);
                                id = R.id.include_sel3;
                                View includeSel3 = rootView.findViewById(id);
                                if (includeSel3 != null) {
                                    HomeIncludeAudioControlSelectItemBinding binding_includeSel3 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel3);
                                    id = R.id.include_sel4;
                                    View includeSel4 = rootView.findViewById(id);
                                    if (includeSel4 != null) {
                                        HomeIncludeAudioControlSelectItemBinding binding_includeSel4 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel4);
                                        id = R.id.include_sel5;
                                        View includeSel5 = rootView.findViewById(id);
                                        if (includeSel5 != null) {
                                            HomeIncludeAudioControlSelectItemBinding binding_includeSel5 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel5);
                                            id = R.id.include_sel6;
                                            View includeSel6 = rootView.findViewById(id);
                                            if (includeSel6 != null) {
                                                HomeIncludeAudioControlSelectItemBinding binding_includeSel6 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel6);
                                                id = R.id.include_sel7;
                                                View includeSel7 = rootView.findViewById(id);
                                                if (includeSel7 != null) {
                                                    HomeIncludeAudioControlSelectItemBinding binding_includeSel7 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel7);
                                                    id = R.id.include_sel8;
                                                    View includeSel8 = rootView.findViewById(id);
                                                    if (includeSel8 != null) {
                                                        HomeIncludeAudioControlSelectItemBinding binding_includeSel8 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel8);
                                                        id = R.id.include_sel9;
                                                        View includeSel9 = rootView.findViewById(id);
                                                        if (includeSel9 != null) {
                                                            // By this point the header and all eleven item
                                                            // includes are bound; only the last three children
                                                            // can still fail.
                                                            HomeIncludeAudioControlSelectItemBinding binding_includeSel9 = HomeIncludeAudioControlSelectItemBinding.bind(includeSel9);
                                                            id = R.id.lll_root;
                                                            LockableLinearLayout lllRoot = (LockableLinearLayout) rootView.findViewById(id);
                                                            if (lllRoot != null) {
                                                                id = R.id.lnsv_scroll;
                                                                LockableNestedScrollView lnsvScroll = (LockableNestedScrollView) rootView.findViewById(id);
                                                                if (lnsvScroll != null) {
                                                                    // This id is read from net.kd.appcomment.R, while
                                                                    // the others come from net.landarex.club.R.
                                                                    // findViewById compares only the integer, so the
                                                                    // include must carry exactly this id.
                                                                    id = net.kd.appcomment.R.id.v_holder_top;
                                                                    View vHolderTop = rootView.findViewById(id);
                                                                    if (vHolderTop != null) {
                                                                        IncludeHolderHeightWeight1Binding binding_vHolderTop = IncludeHolderHeightWeight1Binding.bind(vHolderTop);
                                                                        // Argument order equals the lookup order above,
                                                                        // which is how each include binding reaches its
                                                                        // matching field.
                                                                        return new HomeDialogAudioSoundSourceBinding((LinearLayout) rootView, binding_includeHeadTop, binding_includeSel1, binding_includeSel10, binding_includeSel11, binding_includeSel2, binding_includeSel3, binding_includeSel4, binding_includeSel5, binding_includeSel6, binding_includeSel7, binding_includeSel8, binding_includeSel9, lllRoot, lnsvScroll, binding_vHolderTop);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id against rootView's resources, so the message shows the
        // full name of whichever id failed, for example include_sel2 in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
