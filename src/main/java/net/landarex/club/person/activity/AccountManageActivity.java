/*
 * Shows and edits the account's security settings: bound phone and email, login and trade
 * passwords, WeChat/QQ/Weibo bindings and account deletion. initData asks the presenter for the
 * profile, and updatePersonInfo stores it in mPersonalInfo and paints every row; the click
 * handlers read that field before acting. Phone, email and password flows run in other activities
 * started through RouteManager, and their request codes bring the result back to onActivityResult,
 * which patches mPersonalInfo and saves it to MMKV. Third-party binding goes through the
 * PlatformActionListener callbacks, which post message codes 14, 15 and 16 to onHandler, which
 * then calls the presenter's bind request.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonintent.intent.AppPersonIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdLoginUtils;
import net.landarex.club.databinding.PersonActivityAccountManageBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.dialog.DeleteAccountWithdrawDialog;
import net.landarex.club.person.dialog.LoginPasswordChangeDialog;
import net.landarex.club.person.dialog.TradePasswordChangeDialog;
import net.landarex.club.person.listener.OnLoginPasswordChangeListener;
import net.landarex.club.person.listener.OnTradePasswordChangeListener;
import net.landarex.club.person.presenter.AccountManagePresenter;

/**
 * Acts as its own PlatformActionListener, so the third-party auth results for the rows below come
 * back to onComplete, onError and onCancel here.
 */
public class AccountManageActivity extends BaseActivity<AccountManagePresenter, CommonHolder> implements PlatformActionListener{
    private final static String TAG = "AccountManageActivity";

    private PersonActivityAccountManageBinding mBinding;
    /**
     * Null until updatePersonInfo runs; every bind and password click returns early while it is
     * null.
     */
    private PersonalInfo mPersonalInfo;
    /**
     * Platform name of the bind request in flight; bindThirdAuthSuccess compares it to pick the
     * row to mark as bound.
     */
    private String mCurrentThirdPlatformName;
    /**
     * The two password dialogs are created on first use and then reused, so each listener is
     * attached only once.
     */
    private LoginPasswordChangeDialog mLoginPasswordChangeDialog;
    private TradePasswordChangeDialog mTradePasswordChangeDialog;
    private DeleteAccountWithdrawDialog mWithdrawDialog;
    @Override
    public AccountManagePresenter initPresenter() {
        return new AccountManagePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityAccountManageBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_setting_account_manage,Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack,
                mBinding.ssvPhoneBind,
                mBinding.ssvEmailBind,
                mBinding.ssvLoginPassword,
                mBinding.ssvTradePassword
                );
        setOnClickListener(mBinding.ssvWechat,
                mBinding.ssvQq,
                mBinding.ssvWeibo,
                mBinding.ssvToutiao);

        setOnClickListener(mBinding.ssvDeleteAccount);
    }

    @Override
    public void initData() {
        getPresenter().getPersonInfo();
    }

    /**
     * Rows use grey text with the "already" label when the item is present and black text with the
     * "unbind" or "not set" label when it is missing.
     */
    public void updatePersonInfo(PersonalInfo personalInfo){
        mPersonalInfo = personalInfo;

        // Phone and email first get the raw values, and the checks at the end of this method swap
        // in the unbind label when a value is empty.
        mBinding.ssvPhoneBind.setValue(mPersonalInfo.getPhoneNumber());
        mBinding.ssvEmailBind.setValue(mPersonalInfo.getEmail());

        String wxId = mPersonalInfo.getWxId();
        String qqId = mPersonalInfo.getQqId();
        String wbId = mPersonalInfo.getWbId();

        int hasBindColor = ResUtils.getColor(R.color.gray_B9BEC7);
        if(TextUtils.isEmpty(wxId)){
            mBinding.ssvWechat.setValue(getString(R.string.person_unbind));
            mBinding.ssvWechat.setValueTextColor(Color.BLACK);
        }else{
            mBinding.ssvWechat.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvWechat.setValueTextColor(hasBindColor);
        }

        if(TextUtils.isEmpty(qqId)){
            mBinding.ssvQq.setValueTextColor(Color.BLACK);
            mBinding.ssvQq.setValue(getString(R.string.person_unbind));
        }else{
            mBinding.ssvQq.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvQq.setValueTextColor(hasBindColor);
        }

        if(TextUtils.isEmpty(wbId)){
            mBinding.ssvWeibo.setValueTextColor(Color.BLACK);
            mBinding.ssvWeibo.setValue(getString(R.string.person_unbind));
        }else{
            mBinding.ssvWeibo.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvWeibo.setValueTextColor(hasBindColor);
        }

        if(mPersonalInfo.isAccessCodes()){
            mBinding.ssvLoginPassword.setValueTextColor(hasBindColor);
            mBinding.ssvLoginPassword.setValue(getString(R.string.person_alerady_setting));
        }else{
            mBinding.ssvLoginPassword.setValueTextColor(Color.BLACK);
            mBinding.ssvLoginPassword.setValue(getString(R.string.person_un_setting));
        }

        if(mPersonalInfo.isTradeCodes()){
            mBinding.ssvTradePassword.setValueTextColor(hasBindColor);
            mBinding.ssvTradePassword.setValue(getString(R.string.person_alerady_setting));
        }else{
            mBinding.ssvTradePassword.setValueTextColor(Color.BLACK);
            mBinding.ssvTradePassword.setValue(getString(R.string.person_un_setting));
        }
        if (TextUtils.isEmpty(personalInfo.getPhoneNumber())) {
            mBinding.ssvPhoneBind.setValue(getString(R.string.person_unbind));
        }

        if (TextUtils.isEmpty(personalInfo.getEmail())) {
            mBinding.ssvEmailBind.setValue(getString(R.string.person_unbind));
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.layoutTitle.ivBack){
            finish();
        }else if(v == mBinding.ssvPhoneBind){
            LogUtils.d(TAG,"手机号绑定");
            if(mPersonalInfo == null) return;
            // No phone or email bound yet: associate an account first
            if (TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getPhoneNumber()) && TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail())) {
                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put(AppPersonIntent.Binding_Type, "phone");
                // Uses the same request code as a direct phone bind, so the result reaches the
                // same onActivityResult branch.
                RouteManager.startActivity("/kdd/club/person/activity/AssociatedAccountActivity", param, this, KdNets.ActivityRequestCode.Request_Bind_Phone_Number);
                return;
            }
            // Type is 3 when the profile has no phone number yet and 8 when one is already bound.
            goToBindPhoneNumberActivity(TextUtils.isEmpty(mPersonalInfo.getPhoneNumber()) ? 3 : 8);
        }else if(v == mBinding.ssvEmailBind){
            LogUtils.d(TAG,"邮箱绑定");
            if(mPersonalInfo == null) return;
            if (TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getPhoneNumber()) && TextUtils.isEmpty(MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail())) {
                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put(AppPersonIntent.Binding_Type, "email");
                RouteManager.startActivity("/kdd/club/person/activity/AssociatedAccountActivity", param, this, KdNets.ActivityRequestCode.Request_Bind_Email);
                return;
            }
            // Type is 4 when the profile has no email yet and 10 when one is already bound.
            goToBindEmailActivity(TextUtils.isEmpty(mPersonalInfo.getEmail()) ? 4 : 10);
        }else if(v == mBinding.ssvLoginPassword){
            LogUtils.d(TAG,"设置登录密码");
            if(mPersonalInfo == null) return;
            // checkBinding receives the activity; a false result stops the flow before any dialog
            // or page opens.
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }
            // With a login password already set, the dialog comes first and only its onChange goes
            // on to verification; with none set, verification opens directly.
            if(mPersonalInfo.isAccessCodes()){
                if(mLoginPasswordChangeDialog == null){
                    mLoginPasswordChangeDialog = new LoginPasswordChangeDialog(this);
                    mLoginPasswordChangeDialog.setOnLoginPasswordChangeListener(new OnLoginPasswordChangeListener() {
                        @Override
                        public void onChange() {
                            goToResetLoginPasswordVerifyActivity();
                        }
                    });
                }
                mLoginPasswordChangeDialog.show();
            }else{
                goToResetLoginPasswordVerifyActivity();
            }
        }else if(v == mBinding.ssvTradePassword){
            LogUtils.d(TAG,"设置交易密码");
            if(mPersonalInfo == null) return;
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }
            // Same pattern as the login password row, but driven by isTradeCodes and the trade
            // dialog.
            if(mPersonalInfo.isTradeCodes()){
                if(mTradePasswordChangeDialog == null){
                    mTradePasswordChangeDialog = new TradePasswordChangeDialog(this);
                    mTradePasswordChangeDialog.setOnTradePasswordChangeListener(new OnTradePasswordChangeListener() {
                        @Override
                        public void onChange() {
                            goToResetTradePasswordVerifyActivity();
                        }
                    });
                }
                mTradePasswordChangeDialog.show();
            }else{
                goToResetTradePasswordVerifyActivity();
            }
        }else if(v == mBinding.ssvWechat){
            LogUtils.d(TAG,"绑定微信");
            if(mPersonalInfo == null) return;
            String wxId = mPersonalInfo.getWxId();
            // A row that is already bound ignores taps, so an existing binding is never replaced
            // from this screen.
            if(!TextUtils.isEmpty(wxId)) return;
            ThirdLoginUtils.wechatLogin(this);
        }else if(v == mBinding.ssvQq){
            LogUtils.d(TAG,"绑定QQ");
            if(mPersonalInfo == null) return;
            String qqId = mPersonalInfo.getQqId();
            if(!TextUtils.isEmpty(qqId)) return;
            ThirdLoginUtils.qqLogin(this);
        }else if(v == mBinding.ssvWeibo){
            LogUtils.d(TAG,"绑定微博");
            if(mPersonalInfo == null) return;
            String wbId = mPersonalInfo.getWbId();
            if(!TextUtils.isEmpty(wbId)) return;
            ThirdLoginUtils.sinaWeiboLogin(this);
        }else if(v == mBinding.ssvToutiao){
            // The Toutiao row only logs; it neither checks the profile nor starts any auth.
            LogUtils.d(TAG,"绑定头条");
        }else if(v == mBinding.ssvDeleteAccount){
            LogUtils.d(TAG,"注销账号");
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }
            // The next step, a withdraw prompt or the delete page, is left to the presenter once
            // it has the wallet info.
            getPresenter().getMoneyPacketInfo();
        }
    }

    /**
     * Stores the platform name before the request so the success callback can tell which row to
     * update.
     */
    private void bindThirdAccount(String platformName,String thirdAccountId,String payId){
        mCurrentThirdPlatformName = platformName;
        getPresenter().bindThirdAuth(mCurrentThirdPlatformName,thirdAccountId, payId);
    }

    /**
     * Name strings must match platform.getName() as passed from onComplete; any other name still
     * shows the success toast but changes no row.
     */
    public void bindThirdAuthSuccess(){
        LogUtils.d(TAG,"绑定第三方账户成功");
        int hasBindColor = ResUtils.getColor(R.color.gray_B9BEC7);
        if("Wechat".equals(mCurrentThirdPlatformName)){
            mBinding.ssvWechat.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvWechat.setValueTextColor(hasBindColor);
        }else if("SinaWeibo".equals(mCurrentThirdPlatformName)){
            mBinding.ssvWeibo.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvWeibo.setValueTextColor(hasBindColor);
        }else if("QQ".equals(mCurrentThirdPlatformName)){
            mBinding.ssvQq.setValue(getString(R.string.person_alerady_bind));
            mBinding.ssvQq.setValueTextColor(hasBindColor);
        }
        ToastUtils.showToast(R.string.person_bind_success);

    }

    /**
     * All four goTo methods open SecurityVerifyActivity; Type 1 means login password and 2 means
     * trade password, and the request code decides which onActivityResult branch handles the
     * result.
     */
    public void goToResetLoginPasswordVerifyActivity(){
        HashMap<String,Object> param = new HashMap<>();
        param.put(CommonAuthIntent.Type, 1);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity",param,this,KdNets.ActivityRequestCode.Request_Set_Login_Password);
    }

    public void goToResetTradePasswordVerifyActivity(){
        HashMap<String,Object> param = new HashMap<>();
        param.put(CommonAuthIntent.Type, 2);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity",param,this,KdNets.ActivityRequestCode.Request_Set_Trade_Password);
    }

    public void goToBindPhoneNumberActivity(int type){
        HashMap<String,Object> param = new HashMap<>();
        param.put(CommonAuthIntent.Type,type);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity",param,this,KdNets.ActivityRequestCode.Request_Bind_Phone_Number);
    }
    public void goToBindEmailActivity(int type){
        HashMap<String,Object> param = new HashMap<>();
        param.put(CommonAuthIntent.Type,type);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity",param,this,KdNets.ActivityRequestCode.Request_Bind_Email);
    }
    public void goToDeleteAccountPage() {
        PelvoVikAppUtils.goToDeleteAccountPage(this);
    }

    /**
     * Request code -1 routes no result to any branch of onActivityResult.
     */
    private void gotWithdrawPage() {
        HashMap<String, Object> param = new HashMap<>();
        param.put(AppMoneyIntent.Withdraw_Of_Delete_Account, true);
        RouteManager.startActivity("/kdd/club/person/activity/WithdrawalActivity", param, this, -1);
    }

    /**
     * Built on first call and reused, with onConfirmCancelListener deciding the next page.
     */
    public void showWithdrawDialog() {
        if (mWithdrawDialog == null) {
            mWithdrawDialog = new DeleteAccountWithdrawDialog(this, onConfirmCancelListener);
        }
        mWithdrawDialog.show();
    }

    /**
     * Confirm opens the withdrawal page flagged for account deletion; cancel goes straight to the
     * delete-account page.
     */
    private OnConfirmCancelListener onConfirmCancelListener = new OnConfirmCancelListener() {
        @Override
        public void onConfirm() {
            gotWithdrawPage();
        }

        @Override
        public void onCancel() {
            goToDeleteAccountPage();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored and nothing is saved.
        if(resultCode == Activity.RESULT_OK){
            switch(requestCode){
                case KdNets.ActivityRequestCode.Request_Set_Login_Password:
                    LogUtils.d(TAG,"重置登录密码成功");
                    mBinding.ssvLoginPassword.setValueTextColor(Color.parseColor("#B9BEC7"));
                    mBinding.ssvLoginPassword.setValue(getString(R.string.person_alerady_setting));
                    mPersonalInfo.setAccessCodes(true);
                    break;
                case KdNets.ActivityRequestCode.Request_Set_Trade_Password:
                    LogUtils.d(TAG,"重置交易密码成功");
                    mBinding.ssvTradePassword.setValueTextColor(Color.parseColor("#B9BEC7"));
                    mBinding.ssvTradePassword.setValue(getString(R.string.person_alerady_setting));
                    mPersonalInfo.setTradeCodes(true);
                    break;
                case KdNets.ActivityRequestCode.Request_Bind_Phone_Number:
                case KdNets.ActivityRequestCode.Request_Change_Phone_Number:
                    LogUtils.d(TAG,"绑定手机号成功");
                    // Bind and change results share a branch; both read the new address from the
                    // Bind_Account extra and show it as is.
                    String phoneNumber = data.getStringExtra(CommonUserIntent.Bind_Account);
                    mPersonalInfo.setPhoneNumber(phoneNumber);
                    mBinding.ssvPhoneBind.setValue(phoneNumber);
                    break;
                case KdNets.ActivityRequestCode.Request_Bind_Email:
                case KdNets.ActivityRequestCode.Request_Change_Email:
                    LogUtils.d(TAG, "绑定邮箱号成功");
                    String email = data.getStringExtra(CommonUserIntent.Bind_Account);
                    mPersonalInfo.setEmail(email);
                    mBinding.ssvEmailBind.setValue(email);
                    break;
            }
            // Persist the updated account info locally
            UserInfo userInfo = PelvoVikAppUtils.getUserInfo(mPersonalInfo);
            MMKVManager.putParcelable(CommonUserKey.Info,userInfo);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG,"授权成功");
        Message msg = Message.obtain();
        msg.what = 16;
        Bundle bundle = new Bundle();
        bundle.putString("platformName",platform.getName());
        bundle.putString("userId", PelvoVikAppUtils.getUserId(platform, hashMap));
        // payId comes from the platform's stored user id, while userId comes from
        // PelvoVikAppUtils.getUserId. Both are passed to the bind request.
        bundle.putString("payId",platform.getDb().getUserId());
        msg.setData(bundle);
        // The result goes to the activity's handler rather than being handled here; onHandler
        // performs the bind.
        getHandler().sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(TAG,"授权错误");
        throwable.printStackTrace();
        Message msg = Message.obtain();
        msg.what = 15;
        msg.obj = throwable;
        getHandler().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG,"onCancel");
        // Code 14 maps to the cancel toast in onHandler.
        getHandler().sendEmptyMessage(14);
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // The message codes match the callbacks: 14 is cancel, 15 is error with the Throwable in
        // obj, and 16 is success with the bundle.
        switch (msg.what){
            case 14:
                ToastUtils.showToast(R.string.cancel_auth);
                break;
            case 16:
                Bundle data = msg.getData();
                String platformName = data.getString("platformName");
                String userId = data.getString("userId");
                String payId = data.getString("payId");
                LogUtils.d(TAG,"第三方授权->platformName:" + platformName);
                LogUtils.d(TAG,"第三方收取->userId:" + userId);
                bindThirdAccount(platformName,userId, payId);
                break;
            case 15:
                Throwable throwable = (Throwable)msg.obj;
                PelvoVikAppUtils.showThirdLoginError(throwable);
                break;
        }
    }



}
