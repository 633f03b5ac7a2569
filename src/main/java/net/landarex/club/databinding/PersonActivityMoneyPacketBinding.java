/*
 * Binds the person_activity_money_packet layout, whose root must be a RelativeLayout. The title
 * include is wrapped in a PersonIncludePagesTitleBinding rather than the HomeIncludeTitleBinding
 * used by the other screens here. inflate passes the inflated root to bind, which finds a
 * LinearLayout, the title include and a ViewPager in that order. bind throws a
 * NullPointerException naming the first id it cannot find.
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

import net.landarex.club.R;

/**
 * Unlike its neighbours, the root type here is RelativeLayout, so getRoot and the cast in bind
 * both use that class.
 */
public final class PersonActivityMoneyPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMoneyPacketTitle;

  /**
   * Built by PersonIncludePagesTitleBinding.bind from the view with id layout_title. The same id
   * maps to a different binding class in the other layouts.
   */
  @NonNull
  public final PersonIncludePagesTitleBinding layoutTitle;

  /**
   * Held as the androidx ViewPager class, so the layout must declare that class, or a subclass,
   * under vp_money_packet.
   */
  @NonNull
  public final ViewPager vpMoneyPacket;

  /**
   * Private, so every instance has passed all three lookups in bind.
   */
  private PersonActivityMoneyPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMoneyPacketTitle, @NonNull PersonIncludePagesTitleBinding layoutTitle,
      @NonNull ViewPager vpMoneyPacket) {
    this.rootView = rootView;
    this.layoutMoneyPacketTitle = layoutMoneyPacketTitle;
    this.layoutTitle = layoutTitle;
    this.vpMoneyPacket = vpMoneyPacket;
  }

  /**
   * Returns the root already cast to RelativeLayout in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMoneyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PersonActivityMoneyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent; it is
    // added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.person_activity_money_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and all its descendants.
   */
  @NonNull
  public static PersonActivityMoneyPacketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // If layout_money_packet_title is absent, the block exits at once, and the message names that
    // id even when the other two are missing too.
    missingId: {
      id = R.id.layout_money_packet_title;
      LinearLayout layoutMoneyPacketTitle = rootView.findViewById(id);
      if (layoutMoneyPacketTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind surfaces before vp_money_packet is looked up.
      PersonIncludePagesTitleBinding binding_layoutTitle = PersonIncludePagesTitleBinding.bind(layoutTitle);

      id = R.id.vp_money_packet;
      ViewPager vpMoneyPacket = rootView.findViewById(id);
      if (vpMoneyPacket == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup
      // succeeded.
      return new PersonActivityMoneyPacketBinding((RelativeLayout) rootView, layoutMoneyPacketTitle,
          binding_layoutTitle, vpMoneyPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly filled binding escapes to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
