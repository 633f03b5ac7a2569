/*
 * Holds direct references to the views of the audio player layout, found once by id so callers
 * skip repeated lookups. inflate builds the layout from its resource and hands the new root to
 * bind. bind looks up each required view in turn and wraps the two included sub-layouts in their
 * own binding classes. The first id that is not found stops binding with a NullPointerException
 * naming that id, so a binding either has every view or is never created. getRoot gives back the
 * LinearLayout the views were found under.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.appcommon.widget.JustifyTextView;
import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_audio_player.
 */
public final class HomeActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding includeNav;

  @NonNull
  public final SimpleDraweeView ivAudioCover;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPauseResume;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivSoundSource;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final JustifyTextView jtvAudioContent;

  /**
   * Binding for the layout_account view, built by HomeIncludeAccountAudioPlayBinding.bind.
   */
  @NonNull
  public final HomeIncludeAccountAudioPlayBinding layoutAccount;

  @NonNull
  public final LinearLayout layoutAccountGround;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSoundSource;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private: instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private HomeActivityAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeNav, @NonNull SimpleDraweeView ivAudioCover,
      @NonNull ImageView ivList, @NonNull ImageView ivNext, @NonNull ImageView ivPauseResume,
      @NonNull ImageView ivPre, @NonNull ImageView ivSoundSource, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivTimer, @NonNull JustifyTextView jtvAudioContent,
      @NonNull HomeIncludeAccountAudioPlayBinding layoutAccount,
      @NonNull LinearLayout layoutAccountGround, @NonNull SeekBar sbProgress,
      @NonNull TextView tvAccountName, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvList, @NonNull TextView tvSoundSource,
      @NonNull TextView tvSpeed, @NonNull TextView tvTimer, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.includeNav = includeNav;
    this.ivAudioCover = ivAudioCover;
    this.ivList = ivList;
    this.ivNext = ivNext;
    this.ivPauseResume = ivPauseResume;
    this.ivPre = ivPre;
    this.ivSoundSource = ivSoundSource;
    this.ivSpeed = ivSpeed;
    this.ivTimer = ivTimer;
    this.jtvAudioContent = jtvAudioContent;
    this.layoutAccount = layoutAccount;
    this.layoutAccountGround = layoutAccountGround;
    this.sbProgress = sbProgress;
    this.tvAccountName = tvAccountName;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.tvList = tvList;
    this.tvSoundSource = tvSoundSource;
    this.tvSpeed = tvSpeed;
    this.tvTimer = tvTimer;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only the layout params. Attaching is done separately by the
    // addView below.
    View root = inflater.inflate(R.layout.home_activity_audio_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails, it still holds the missing id for the
    // error path after the block.
    int id;
    missingId: {
      id = R.id.include_nav;
      View includeNav = rootView.findViewById(id);
      if (includeNav == null) {
        // break leaves the labelled block and goes straight to the error path, skipping all later
        // lookups.
        break missingId;
      }
      // The id looked up is the include tag's. The view found there is handed to its binding
      // class.
      HomeIncludeTitleBinding binding_includeNav = HomeIncludeTitleBinding.bind(includeNav);

      id = R.id.iv_audio_cover;
      SimpleDraweeView ivAudioCover = rootView.findViewById(id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = rootView.findViewById(id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pause_resume;
      ImageView ivPauseResume = rootView.findViewById(id);
      if (ivPauseResume == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_sound_source;
      ImageView ivSoundSource = rootView.findViewById(id);
      if (ivSoundSource == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.jtv_audio_content;
      JustifyTextView jtvAudioContent = rootView.findViewById(id);
      if (jtvAudioContent == null) {
        break missingId;
      }

      id = R.id.layout_account;
      View layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }
      // The second included sub-layout is wrapped the same way as include_nav.
      HomeIncludeAccountAudioPlayBinding binding_layoutAccount = HomeIncludeAccountAudioPlayBinding.bind(layoutAccount);

      id = R.id.layout_account_ground;
      LinearLayout layoutAccountGround = rootView.findViewById(id);
      if (layoutAccountGround == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_sound_source;
      TextView tvSoundSource = rootView.findViewById(id);
      if (tvSoundSource == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only if all 21 lookups found a view. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new HomeActivityAudioPlayerBinding((LinearLayout) rootView, binding_includeNav,
          ivAudioCover, ivList, ivNext, ivPauseResume, ivPre, ivSoundSource, ivSpeed, ivTimer,
          jtvAudioContent, binding_layoutAccount, layoutAccountGround, sbProgress, tvAccountName,
          tvAudioTitle, tvCurrentTime, tvList, tvSoundSource, tvSpeed, tvTimer, tvTotalTime);
    }
    // Turns the numeric id into its resource name, in package:type/entry form. For example, a
    // missing iv_next gives a name ending in id/iv_next, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
