/*
 * Confirms and runs a payment for either a VIP purchase (Confirm_Pay_Type 1, VipMoneyInfo extra)
 * or an author reward (type 2, RewardAuthorInfo extra), showing the item text and amount passed in
 * the launching Intent. The user picks one of four methods (ALI, WX, WALLET, AI_DOU), which is
 * stored in mPayType and sent with startVip or rewardAuthor on the presenter when the confirm
 * button is tapped. createOrderSuccess then reads the order JSON's "type" and either finishes at
 * once for WALLET or hands payInfo to the matching payment SDK. Each success path sets RESULT_OK
 * and finishes. WALLET payments outside the aidou version also need a trade password, which is
 * reset through a security screen whose result re-triggers the confirm click.
 */
package net.landarex.club.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.pelnotia.hmsdk.open.HmSdk;
import com.pelnotia.hmsdk.open.IHmSdkCallback;
import com.pelnotia.hmsdk.open.OrderInfo;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeActivityConfirmPayBinding;
import net.landarex.club.home.bean.RewardAuthorInfo;
import net.landarex.club.home.bean.VipMoneyInfo;
import net.landarex.club.home.listener.OnBuyPasswordInputListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.presenter.ConfirmPayPresenter;
import net.landarex.club.person.dialog.PayPasswordDialog;
import net.landarex.club.person.dialog.TradePasswordSetTipDialog;

/**
 * 功  能：确认支付界面
 */

public class ConfirmPayActivity extends BaseActivity<ConfirmPayPresenter, CommonHolder>
        implements OnStatusBarListener {

    private static final String TAG = "ConfirmPayActivity";
    private HomeActivityConfirmPayBinding mBinding;
    private TradePasswordSetTipDialog mTradePasswordSetDialog;
    private PayPasswordDialog mPayPasswordDialog;
    /**
     * Only one of mVipMoneyInfo and mRewardAuthorInfo is filled, chosen by mConfirmPayType; the
     * click and SDK code reads the one matching that type without null checks.
     */
    private VipMoneyInfo mVipMoneyInfo;
    private RewardAuthorInfo mRewardAuthorInfo;
    /**
     * Defaults to 1 (VIP) when the Intent lacks the extra; any value other than 1 or 2 makes the
     * confirm button send nothing.
     */
    private int mConfirmPayType;
    /**
     * Starts as "ALI", matching the one option a plain launch treats as selected until another row
     * is tapped.
     */
    private String mPayType = "ALI";

    @NonNull
    @Override
    public ConfirmPayPresenter initPresenter() {
        return new ConfirmPayPresenter();
    }

    @NonNull
    @Override
    public View initRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = HomeActivityConfirmPayBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        ((NavigationProxy) $(NavigationProxy.class)).showBackIcon();
        setTitle(R.string.confirm_pay);
        initView();
    }

    @Override
    public void initEvent() {
        // The four method rows share onClick, which switches mPayType and moves the selected
        // background and check icon.
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.btnConfirmPay, mBinding.rlAliPay, mBinding.rlWechatPay,
                mBinding.rlCatBalance, mBinding.rlAidouPay);
        // performClick runs the click handler directly, so on a channel whose name contains
        // "aidou" the pay type becomes AI_DOU without a tap, even though initView hides that row.
        if (PelvoVikGradle.channelName.contains("aidou")) {
            mBinding.rlAidouPay.performClick();
        }
    }

    @Override
    public void initData() {
        // Requests the wallet data; updateMoneyPacketInfo is the method here that shows its
        // balance.
        getPresenter().getMoneyPacketInfo();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Fills the header from the extras; when the expected info object is missing it returns
        // early, which also skips the method-row visibility settings at the end.
        mConfirmPayType = intent.getIntExtra(AppMoneyIntent.Confirm_Pay_Type, 1);
        if (mConfirmPayType == 1) {
            mVipMoneyInfo = (VipMoneyInfo) intent.getSerializableExtra(AppMoneyIntent.Vip_Money_Info);
            if (mVipMoneyInfo == null) {
                return;
            }
            mBinding.tvPayDes.setText(getString(R.string.vip_month_count, mVipMoneyInfo.getMonth()));
            mBinding.tvPayMoney.setText(PelvoVikAppUtils.getDisplayMoney(mVipMoneyInfo.getMoney()));
            mBinding.ivHeadBg.setBackgroundResource(R.mipmap.person_ic_vip_bg);
            mBinding.ivMyUserHead.setVisibility(View.GONE);
        } else if (mConfirmPayType == 2) {
            mRewardAuthorInfo = (RewardAuthorInfo) intent.getSerializableExtra(AppMoneyIntent.Reward_Author_Info);
            if (mRewardAuthorInfo == null) {
                return;
            }
            mBinding.tvPayDes.setText(getString(R.string.author_praise, mRewardAuthorInfo.getNickName()));
            mBinding.tvPayMoney.setText(PelvoVikAppUtils.getDisplayMoney(mRewardAuthorInfo.getAmount()));
            mBinding.ivHeadBg.setBackgroundResource(R.mipmap.home_ic_reward_author_bg);
            mBinding.ivMyUserHead.setVisibility(View.VISIBLE);
            // Only the reward case shows the author avatar; the VIP case hides that view and uses
            // a fixed VIP background.
            mBinding.ivMyUserHead.setImageURI(mRewardAuthorInfo.getAvatar(), this);
        }
        // WeChat and Alipay rows are forced visible and the AI_DOU row hidden for both payment
        // types.
        mBinding.rlWechatPay.setVisibility(View.VISIBLE);
        mBinding.rlAliPay.setVisibility(View.VISIBLE);
        mBinding.rlAidouPay.setVisibility(View.GONE);

    }

    /**
     * Builds the balance line as the balance label, two spaces, the money sign and the formatted
     * balance.
     */
    public void updateMoneyPacketInfo(MoneyPacketInfo moneyPacketInfo){
        mBinding.tvCatBalance.setText(getString(R.string.cat_balance)+ "  "+getString(R.string.money_sign)+
                PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getBalance()));
    }

    @Override
    public void initStatusBar() {
        ((StatusBarProxy)$(StatusBarProxy.class)).setStatusBar(Color.parseColor("#231F35"));
    }

    /**
     * Dispatches on the "type" field of the server reply; an unknown type, or a missing "type",
     * does nothing here, and a missing field throws when read.
     */
    public void createOrderSuccess(JsonObject jsonObj) {
        if ("WALLET".equals(jsonObj.get("type").getAsString())){
            ToastUtils.showToast(R.string.pay_success);
            Intent intent = new Intent();
            // payType in the result Intent is 3 for wallet, 2 for Alipay and 1 for WeChat; the
            // AI_DOU path sets RESULT_OK with no data Intent.
            intent.putExtra("payType", 3);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else if ("ALI".equals(jsonObj.get("type").getAsString())){
            // Exceptions from a malformed Alipay payInfo are only printed, with no toast, unlike
            // the WeChat branch which also shows the failure toast.
            try {
                aliPay(jsonObj.get("payInfo").getAsString());
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if ("AI_DOU".equals(jsonObj.get("type").getAsString())){
            // AI_DOU payInfo is read as a string and handed to the order's extendInfo without a
            // try block.
            aiDouPay(jsonObj.get("payInfo").getAsString());
        }else if ("WX".equals(jsonObj.get("type").getAsString())){
            try {
                wechatPay(jsonObj.get("payInfo").getAsJsonObject());
            }catch (Exception e){
                ToastUtils.showToast(R.string.pay_failed);
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the signed order string from the server to the Alipay SDK via EasyPay; only the
     * success callback finishes the screen, while failure and cancel leave it open so the user can
     * retry or switch method.
     */
    public void aliPay(String orderInfo) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showToast(R.string.pay_success);
                Intent intent = new Intent();
                intent.putExtra("payType", 2);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void failed(int errCode, String errMsg) {
                ToastUtils.showToast(R.string.pay_failed);
            }

            @Override
            public void cancel() {
                ToastUtils.showToast(R.string.pay_cancel);
            }
        });
    }

    /**
     * Maps the server's WeChat prepay object onto WXPayInfoImpli; each of the seven keys must be
     * present, or getAsString throws and the caller's catch shows the failure toast.
     */
    public void wechatPay(JsonObject jsonObj) {
        LogUtils.d(TAG, "wechatPay->jsoObject:" + jsonObj);
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(jsonObj.get("timestamp").getAsString());
        wxPayInfoImpli.setSign(jsonObj.get("sign").getAsString());
        wxPayInfoImpli.setPrepayId(jsonObj.get("prepayid").getAsString());
        wxPayInfoImpli.setPartnerid(jsonObj.get("partnerid").getAsString());
        wxPayInfoImpli.setAppid(jsonObj.get("appid").getAsString());
        wxPayInfoImpli.setNonceStr(jsonObj.get("noncestr").getAsString());
        wxPayInfoImpli.setPackageValue(jsonObj.get("package").getAsString());
        // Same callback pattern as Alipay: success returns payType 1 and finishes, failure and
        // cancel only toast.
        EasyPay.pay(wxPay, this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showToast(R.string.pay_success);
                Intent intent = new Intent();
                intent.putExtra("payType", 1);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void failed(int errCode, String errMsg) {
                ToastUtils.showToast(R.string.pay_failed);
            }

            @Override
            public void cancel() {
                ToastUtils.showToast(R.string.pay_cancel);
            }
        });
    }

    /**
     * Builds the AI_DOU SDK order from the header text and the chosen item's amount, which the
     * cast to int truncates, e.g. 9.9 becomes 9; the server order string rides along as
     * extendInfo.
     */
    private void aiDouPay(String order) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.productName = mBinding.tvPayDes.getText().toString();
        orderInfo.productDesc = mBinding.tvPayDes.getText().toString();
        if(mConfirmPayType == 1) {
            orderInfo.productPrice = (int) mVipMoneyInfo.getMoney();
        }else if(mConfirmPayType == 2) {
            orderInfo.productPrice = (int) mRewardAuthorInfo.getAmount();
        }
        orderInfo.extendInfo = order;
        HmSdk.getInstance().pay(orderInfo,new IHmSdkCallback(){
            @Override
            public void onComplete(int status, HashMap<String, Object> data) {
                // Status 0 from the SDK is treated as success; any other status only shows the
                // failure toast and keeps the screen open.
                if (status == 0) {
                    LogUtils.d(TAG,"爱豆支付成功");
                    ToastUtils.showToast(R.string.pay_success);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    LogUtils.d(TAG,"爱豆支付失败");
                    ToastUtils.showToast(R.string.pay_failed);
                }
            }
        });
    }

    /**
     * Handles back, confirm and the four method rows; the rows only change state, and the confirm
     * button alone sends a request.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.btnConfirmPay) {
            // A missing cached user info makes the confirm tap silently do nothing.
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            if (userInfo == null) {
                return;
            }
            if ("WALLET".equals(mPayType)) {
                // In the aidou version wallet payments skip the trade password: null password and
                // final argument 2, where the password path below passes 1.
                if(PelvoVikAppUtils.isAidouVersion()){//爱逗：屏蔽交易密码
                    if(mConfirmPayType == 1) {
                        getPresenter().startVip(mVipMoneyInfo.getMoney(), mPayType, mVipMoneyInfo.getMonth(), null, 2);
                    }else  if(mConfirmPayType == 2) {
                        getPresenter().rewardAuthor(mRewardAuthorInfo.getAmount(), mRewardAuthorInfo.getArticleId(), mPayType, null, mRewardAuthorInfo.getTagId(), mRewardAuthorInfo.getAuthorId(), 2);
                    }
                }else {
                    // Without a trade password the tip dialog is shown instead; its confirm leads
                    // to the reset flow, and onActivityResult later clicks confirm again.
                    if (!userInfo.isTradeCodes()) {//未设置交易密码，弹框提醒
                        LogUtils.d(TAG, "未设置交易密码，弹框提醒");
                        // Both dialogs are created once and reused, so their listeners stay bound
                        // to this activity for its lifetime.
                        if (mTradePasswordSetDialog == null) {
                            mTradePasswordSetDialog = new TradePasswordSetTipDialog(this, new OnConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    goToResetTradePasswordVerifyActivity();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        mTradePasswordSetDialog.show();
                        return;
                    }
                    if (mPayPasswordDialog == null) {
                        mPayPasswordDialog = new PayPasswordDialog(this, new OnBuyPasswordInputListener() {
                            @Override
                            public void onPasswordInput(String Password) {
                                // mConfirmPayType and the info objects are read when the password
                                // is entered, not when the dialog was built.
                                if(mConfirmPayType == 1) {
                                    getPresenter().startVip(mVipMoneyInfo.getMoney(), mPayType, mVipMoneyInfo.getMonth(), Password, 1);
                                }else  if(mConfirmPayType == 2) {
                                    getPresenter().rewardAuthor(mRewardAuthorInfo.getAmount(), mRewardAuthorInfo.getArticleId(), mPayType, Password, mRewardAuthorInfo.getTagId(), mRewardAuthorInfo.getAuthorId(), 1);
                                }

                            }

                            @Override
                            public void onResetBuyPassword() {
                                goToResetTradePasswordVerifyActivity();
                            }
                        });
                    }
                    mPayPasswordDialog.show();
                }
            } else {
                // Third-party methods send no password; the final argument is 2 in the aidou
                // version and 1 otherwise, the same switch the wallet path uses.
                if(mConfirmPayType == 1) {
                    getPresenter().startVip(mVipMoneyInfo.getMoney(), mPayType, mVipMoneyInfo.getMonth(), null, PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
                }else if(mConfirmPayType == 2) {
                    getPresenter().rewardAuthor(mRewardAuthorInfo.getAmount(), mRewardAuthorInfo.getArticleId(), mPayType, null, mRewardAuthorInfo.getTagId(), mRewardAuthorInfo.getAuthorId(), PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
                }
            }
        } else if (v == mBinding.rlAliPay) {
            // Each row branch sets mPayType and gives the selected background and check icon to
            // exactly one row; ivCatFoodPay is the icon of the wallet row rlCatBalance.
            mPayType = "ALI";
            mBinding.rlAliPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_select);
            mBinding.rlWechatPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlCatBalance.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlAidouPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.ivAliPay.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivWechatPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivCatFoodPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivAidouPay.setImageResource(R.mipmap.common_btn_wxz);
        } else if (v == mBinding.rlWechatPay) {
            mPayType = "WX";
            mBinding.rlAliPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlWechatPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_select);
            mBinding.rlCatBalance.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlAidouPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.ivAliPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivWechatPay.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivCatFoodPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivAidouPay.setImageResource(R.mipmap.common_btn_wxz);
        } else if (v == mBinding.rlCatBalance) {
            mPayType = "WALLET";
            mBinding.rlAliPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlWechatPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlCatBalance.setBackgroundResource(R.drawable.home_shape_pay_way_bg_select);
            mBinding.rlAidouPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.ivAliPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivWechatPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivCatFoodPay.setImageResource(R.mipmap.person_ic_xz);
            mBinding.ivAidouPay.setImageResource(R.mipmap.common_btn_wxz);
        }else if (v == mBinding.rlAidouPay) {
            mPayType = "AI_DOU";
            mBinding.rlAliPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlWechatPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlCatBalance.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            mBinding.rlAidouPay.setBackgroundResource(R.drawable.home_shape_pay_way_bg_select);
            mBinding.ivAliPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivWechatPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivCatFoodPay.setImageResource(R.mipmap.common_btn_wxz);
            mBinding.ivAidouPay.setImageResource(R.mipmap.person_ic_xz);
        }
    }

    public void goToResetTradePasswordVerifyActivity() {//重置支付密码
        // Stops when checkBinding reports false for this activity; otherwise opens the security
        // screen with auth type 2 and request code 2002, which onActivityResult matches.
        if(!PelvoVikAppUtils.checkBinding(this)){
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put(CommonAuthIntent.Type, 2);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity", paramMap,this, 2002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 2002 is handled; other results and request codes
        // are ignored.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == 2002) {
                LogUtils.d(TAG,"重置交易密码成功");
                UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
                if(userInfo!=null){
                    // Marks the cached user as having a trade password so the repeated confirm
                    // click passes the isTradeCodes check and opens the password dialog.
                    userInfo.setTradeCodes(true);
                    MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
                    mBinding.btnConfirmPay.performClick();
                }
            }
        }
    }
}
