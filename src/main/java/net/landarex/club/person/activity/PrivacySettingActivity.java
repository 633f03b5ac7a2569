/*
 * Shows the user's current privacy choices for messages, fans and replies, and opens an editor
 * screen for each. The settings are requested from the presenter on every onResume, and
 * updateSecretInfo maps the returned codes onto the row labels and keeps the SecretInfo for later
 * navigation. Each editable row opens the same route with a different Privacy_Type and the current
 * SecretInfo, asking for a result under Request_Secret_Setting, and a returned SecretInfo is
 * applied directly. A switch callback forwards the secret status to the presenter, and a
 * successful update made with the switch on shows a tip dialog.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.SecretInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPrivacySettingBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnSettingSwitchListener;
import net.landarex.club.person.dialog.PrivaceSettingTipDialog;
import net.landarex.club.person.presenter.PrivacySettingPresenter;

public class PrivacySettingActivity extends BaseActivity<PrivacySettingPresenter,CommonHolder> implements OnSettingSwitchListener{
    private PersonActivityPrivacySettingBinding mBinding;
    /**
     * Null until the first updateSecretInfo; the message, fans and reply rows do nothing while it
     * is null.
     */
    private SecretInfo mSecretInfo;

    /**
     * Holds the last value passed to onSwitch; updateSecretStatusSuccess reads it to decide
     * whether to show the tip.
     */
    private boolean mIsSecretOn;

    /**
     * Created lazily on the first successful switch-on and reused afterwards.
     */
    private PrivaceSettingTipDialog mPrivaceSettingTipDialog;

    private static final String TAG = "PrivacySettingActivity";
    @Override
    public PrivacySettingPresenter initPresenter() {
        return new PrivacySettingPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityPrivacySettingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_privacy_setting,Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack,mBinding.ssvMessage,mBinding.ssvFans,mBinding.ssvReply,mBinding.ssvBlacklist);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on each resume rather than once in initData keeps the values current whenever
        // the screen becomes visible again, including after returning from an editor.
        getPresenter().queryPrivacySetting();
    }

    public void updateSecretInfo(SecretInfo secretInfo) {
        // secretInfo must be non-null. A code matching none of the literals leaves that row's
        // previous label unchanged; equals is called on the literal, so a null code is simply
        // unmatched.
        this.mSecretInfo = secretInfo;

        // Fans and reply both accept all and self but differ in the third code (mFocus versus
        // oFocus), while message uses all, each and close.
        if("all".equals(secretInfo.getFans())){//所有人可见
            mBinding.ssvFans.setValue(getString(R.string.person_all_people));
        }else if("mFocus".equals(secretInfo.getFans())){//我的关注可见
            mBinding.ssvFans.setValue(getString(R.string.person_my_follow_people));
        }else if("self".equals(secretInfo.getFans())){//仅我自己可见
            mBinding.ssvFans.setValue(getString(R.string.person_only_my_self));
        }

        if("all".equals(secretInfo.getMessage())){//所有人可见
            mBinding.ssvMessage.setValue(getString(R.string.person_all_people));
        }else if("each".equals(secretInfo.getMessage())){//互相关注可见
            mBinding.ssvMessage.setValue(getString(R.string.person_only_follow_each_other));
        }else if("close".equals(secretInfo.getMessage())){//不允许给我发消息
            mBinding.ssvMessage.setValue(getString(R.string.person_not_allow_send_msg_to_me));
        }

        if("all".equals(secretInfo.getReply())){//所有人可见
            mBinding.ssvReply.setValue(getString(R.string.person_all_people));
        }else if("oFocus".equals(secretInfo.getReply())){//关注我的人可见
            mBinding.ssvReply.setValue(getString(R.string.person_follow_my_people));
        }else if("self".equals(secretInfo.getReply())){//仅我自己可见
            mBinding.ssvReply.setValue(getString(R.string.person_only_my_self));
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.layoutTitle.ivBack){
            finish();
        }else if(v == mBinding.ssvMessage){
            if(mSecretInfo == null){
                return;
            }
            goToMessageActivity();
        }else if(v == mBinding.ssvFans){
            if(mSecretInfo == null){
                return;
            }
            goToFansActivity();
        }else if(v == mBinding.ssvReply){
            if(mSecretInfo == null){
                return;
            }
            goToReplyActivity();
        }else if(v == mBinding.ssvBlacklist){
            // The blacklist row does not need mSecretInfo and opens without requesting a result.
            RouteManager.startActivity("/kdd/club/person/activity/BlacklistActivity");
        }
    }

    private void goToMessageActivity(){
        HashMap<String, Object> params = new HashMap<>();
        // Type 1 marks the message setting, fans uses 2 and reply 4, all on the same route and
        // request code, so onActivityResult applies the returned SecretInfo without checking which
        // row was edited.
        params.put(AppPrivacyIntent.Privacy_Type, 1);
        params.put(AppPrivacyIntent.Privacy_Info,mSecretInfo);
        RouteManager.startActivity("/kdd/club/person/activity/MessageSendSettingActivity",params,PrivacySettingActivity.this,KdNets.ActivityRequestCode.Request_Secret_Setting);
    }

    private void goToFansActivity(){
        HashMap<String, Object> params = new HashMap<>();
        params.put(AppPrivacyIntent.Privacy_Type, 2);
        params.put(AppPrivacyIntent.Privacy_Info,mSecretInfo);
        RouteManager.startActivity("/kdd/club/person/activity/MessageSendSettingActivity",params,PrivacySettingActivity.this,KdNets.ActivityRequestCode.Request_Secret_Setting);
    }

    private void goToTopicActivity(){
        HashMap<String, Object> params = new HashMap<>();
        params.put(AppPrivacyIntent.Privacy_Type, 3);
        params.put(AppPrivacyIntent.Privacy_Info,mSecretInfo);
        RouteManager.startActivity("/kdd/club/person/activity/MessageSendSettingActivity",params,PrivacySettingActivity.this,KdNets.ActivityRequestCode.Request_Secret_Setting);
    }

    private void goToReplyActivity(){
        HashMap<String, Object> params = new HashMap<>();
        params.put(AppPrivacyIntent.Privacy_Type, 4);
        params.put(AppPrivacyIntent.Privacy_Info,mSecretInfo);
        RouteManager.startActivity("/kdd/club/person/activity/MessageSendSettingActivity",params,PrivacySettingActivity.this,KdNets.ActivityRequestCode.Request_Secret_Setting);
    }

    public void updateSecretStatusSuccess() {
        // Does nothing when the switch was last turned off.
        if(mIsSecretOn){
            if(mPrivaceSettingTipDialog == null){
                mPrivaceSettingTipDialog = new PrivaceSettingTipDialog(PrivacySettingActivity.this, new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            mPrivaceSettingTipDialog.show();
        }
    }

    @Override
    public void onSwitch(View v, boolean isSwitch) {
        // Stored before the request so that updateSecretStatusSuccess knows which state was sent.
        mIsSecretOn = isSwitch;
        getPresenter().setSecretStatus(isSwitch);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only for this request code with RESULT_OK, non-null data and a
        // SecretInfo extra; every other case keeps the current state. Android delivers this before
        // onResume, whose query then refreshes the values again.
        if (requestCode != KdNets.ActivityRequestCode.Request_Secret_Setting) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        LogUtils.d(TAG,"onActivityResult->ok");
        if (data == null) {
            return;
        }
        SecretInfo secretInfo = (SecretInfo)data.getSerializableExtra(AppPrivacyIntent.Privacy_Info);
        if (secretInfo == null) {
            return;
        }
        LogUtils.d(TAG,"onActivityResult->secretInfo:" + secretInfo);
        updateSecretInfo(secretInfo);
    }
}
