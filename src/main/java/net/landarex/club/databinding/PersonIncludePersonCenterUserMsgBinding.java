/*
 * Holds references to the 19 views of a user profile header: four buttons, an avatar drawee, six
 * LinearLayout groups and eight text views, plus the RelativeLayout root. inflate creates the
 * layout and hands its root to bind. bind looks up every view by id and throws a
 * NullPointerException naming the first one that is absent. Every field is final and set once in
 * the private constructor, and bind calls that constructor only after all lookups succeed, so a
 * binding always has all its views.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_person_center_user_msg.
 */
public final class PersonIncludePersonCenterUserMsgBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the view it is given. Handing bind any
   * other root type throws ClassCastException once all the lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthorVerify;

  @NonNull
  public final Button btnEditInfo;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnRelieveBlock;

  /**
   * This is a Fresco SimpleDraweeView, not a plain ImageView, so the avatar is loaded into it
   * through Fresco, for example with setImageURI or a drawee controller.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final LinearLayout llAuthorVerifyState;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llPrivateMsg;

  @NonNull
  public final LinearLayout llScoreCount;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansDes;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowDes;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView verifyAuthorInfo;

  /**
   * Private, so bind is the only caller. Because bind calls it only after every lookup found a
   * view, none of these fields is ever null.
   */
  private PersonIncludePersonCenterUserMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthorVerify, @NonNull Button btnEditInfo, @NonNull Button btnFollow,
      @NonNull Button btnRelieveBlock, @NonNull SimpleDraweeView ivHead,
      @NonNull LinearLayout llAuthorVerifyState, @NonNull LinearLayout llMyInfo,
      @NonNull LinearLayout llOtherInfo, @NonNull LinearLayout llPrivateMsg,
      @NonNull LinearLayout llScoreCount, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvFansCount, @NonNull TextView tvFansDes, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowDes, @NonNull TextView tvRemark, @NonNull TextView tvScoreCount,
      @NonNull TextView tvUserName, @NonNull TextView verifyAuthorInfo) {
    this.rootView = rootView;
    this.btnAuthorVerify = btnAuthorVerify;
    this.btnEditInfo = btnEditInfo;
    this.btnFollow = btnFollow;
    this.btnRelieveBlock = btnRelieveBlock;
    this.ivHead = ivHead;
    this.llAuthorVerifyState = llAuthorVerifyState;
    this.llMyInfo = llMyInfo;
    this.llOtherInfo = llOtherInfo;
    this.llPrivateMsg = llPrivateMsg;
    this.llScoreCount = llScoreCount;
    this.llUserInfo = llUserInfo;
    this.tvFansCount = tvFansCount;
    this.tvFansDes = tvFansDes;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowDes = tvFollowDes;
    this.tvRemark = tvRemark;
    this.tvScoreCount = tvScoreCount;
    this.tvUserName = tvUserName;
    this.verifyAuthorInfo = verifyAuthorInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludePersonCenterUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from. The root's own layout_
    // attributes are therefore dropped until the caller adds it to a container with params of its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludePersonCenterUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its type can supply layout params. Attaching is left to the next
    // lines, so that both the attached and the detached case pass the same root to bind.
    View root = inflater.inflate(R.layout.person_include_person_center_user_msg, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludePersonCenterUserMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if the view is not found. The
    // id left behind is the first missing view in the order below, and later views are never
    // looked up.
    missingId: {
      id = R.id.btn_author_verify;
      Button btnAuthorVerify = rootView.findViewById(id);
      if (btnAuthorVerify == null) {
        break missingId;
      }

      id = R.id.btn_edit_info;
      Button btnEditInfo = rootView.findViewById(id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_relieve_block;
      Button btnRelieveBlock = rootView.findViewById(id);
      if (btnRelieveBlock == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_author_verify_state;
      LinearLayout llAuthorVerifyState = rootView.findViewById(id);
      if (llAuthorVerifyState == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = rootView.findViewById(id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = rootView.findViewById(id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_private_msg;
      LinearLayout llPrivateMsg = rootView.findViewById(id);
      if (llPrivateMsg == null) {
        break missingId;
      }

      id = R.id.ll_score_count;
      LinearLayout llScoreCount = rootView.findViewById(id);
      if (llScoreCount == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_des;
      TextView tvFansDes = rootView.findViewById(id);
      if (tvFansDes == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_des;
      TextView tvFollowDes = rootView.findViewById(id);
      if (tvFollowDes == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = rootView.findViewById(id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.verify_author_info;
      TextView verifyAuthorInfo = rootView.findViewById(id);
      if (verifyAuthorInfo == null) {
        break missingId;
      }

      // Reached only after all 19 lookups found a view. The arguments must follow the
      // constructor's parameter order exactly: many share a type, so a swapped pair would still
      // compile but bind the wrong view.
      return new PersonIncludePersonCenterUserMsgBinding((RelativeLayout) rootView, btnAuthorVerify,
          btnEditInfo, btnFollow, btnRelieveBlock, ivHead, llAuthorVerifyState, llMyInfo,
          llOtherInfo, llPrivateMsg, llScoreCount, llUserInfo, tvFansCount, tvFansDes,
          tvFollowCount, tvFollowDes, tvRemark, tvScoreCount, tvUserName, verifyAuthorInfo);
    }
    // getResourceName turns the failing id into its full resource name for the message. A missing
    // tv_remark, for example, is reported by a name ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
