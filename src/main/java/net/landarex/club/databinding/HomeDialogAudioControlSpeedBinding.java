/*
 * Binds the home_dialog_audio_control_speed layout, a LinearLayout root built mostly from
 * includes. These are a dialog head, a holder row and five select rows that share one binding
 * type, plus a LinearLayout found under ll_root. inflate builds the tree and bind resolves the
 * includes first, wrapping the root of each in its own nested binding, and finds ll_root last.
 * Views inside the includes are reached through those nested bindings rather than through fields
 * of this class.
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

/**
 * 音频控制速度弹窗
 */
public final class HomeDialogAudioControlSpeedBinding implements ViewBinding {
  /**
   * The root of the whole dialog layout. llRoot is filled separately from the ll_root id, so the
   * two are the same view only if the root itself carries that id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the view found under include_head.
   */
  @NonNull
  public final HomeIncludeAudioDialogHeadBinding includeHead;

  /**
   * A nested binding for the include_holder_top include, bound before any of the select rows.
   */
  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  /**
   * All five rows share one binding type. They differ only in the include id each was bound from,
   * layout_sel1 to layout_sel5.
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

  /**
   * Whatever findViewById returns for ll_root. It is looked up after all five select rows.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Private; bind reaches it only after all eight lookups and all seven nested binds have
   * succeeded.
   */
  private HomeDialogAudioControlSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeAudioDialogHeadBinding includeHead,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop,
      @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel1,
      @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel2,
      @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel3,
      @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel4,
      @NonNull HomeIncludeAudioControlSelectItemBinding layoutSel5, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.includeHolderTop = includeHolderTop;
    this.layoutSel1 = layoutSel1;
    this.layoutSel2 = layoutSel2;
    this.layoutSel3 = layoutSel3;
    this.layoutSel4 = layoutSel4;
    this.layoutSel5 = layoutSel5;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogAudioControlSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogAudioControlSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_audio_control_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogAudioControlSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For each include, the id is stored before the lookup, so a null result leaves id naming
      // that include for the error message.
      id = R.id.include_head;
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // A throw from this nested bind skips the missingId path entirely, and none of the later ids
      // are searched.
      HomeIncludeAudioDialogHeadBinding binding_includeHead = HomeIncludeAudioDialogHeadBinding.bind(includeHead);

      id = R.id.include_holder_top;
      View includeHolderTop = rootView.findViewById(id);
      if (includeHolderTop == null) {
        break missingId;
      }
      // A second nested binding, built only after include_head has been found and bound.
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      // The select items are bound one by one. If, say, layout_sel3 is missing, the error names
      // it and sel4, sel5 and ll_root are never looked up.
      id = R.id.layout_sel1;
      View layoutSel1 = rootView.findViewById(id);
      if (layoutSel1 == null) {
        break missingId;
      }
      HomeIncludeAudioControlSelectItemBinding binding_layoutSel1 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel1);

      id = R.id.layout_sel2;
      View layoutSel2 = rootView.findViewById(id);
      if (layoutSel2 == null) {
        break missingId;
      }
      HomeIncludeAudioControlSelectItemBinding binding_layoutSel2 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel2);

      id = R.id.layout_sel3;
      View layoutSel3 = rootView.findViewById(id);
      if (layoutSel3 == null) {
        break missingId;
      }
      HomeIncludeAudioControlSelectItemBinding binding_layoutSel3 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel3);

      id = R.id.layout_sel4;
      View layoutSel4 = rootView.findViewById(id);
      if (layoutSel4 == null) {
        break missingId;
      }
      HomeIncludeAudioControlSelectItemBinding binding_layoutSel4 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel4);

      id = R.id.layout_sel5;
      View layoutSel5 = rootView.findViewById(id);
      if (layoutSel5 == null) {
        break missingId;
      }
      HomeIncludeAudioControlSelectItemBinding binding_layoutSel5 = HomeIncludeAudioControlSelectItemBinding.bind(layoutSel5);

      // Looked up only after all seven include bindings have been built.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      return new HomeDialogAudioControlSpeedBinding((LinearLayout) rootView, binding_includeHead,
          binding_includeHolderTop, binding_layoutSel1, binding_layoutSel2, binding_layoutSel3,
          binding_layoutSel4, binding_layoutSel5, llRoot);
    }
    // For example, if layout_sel2 was missing, id still holds the layout_sel2 id, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
