/*
 * Shows a wallet screen with a three-column grid of preset top-up amounts, the balance and
 * withdrawable figures, a withdraw entry and a pay button. The presenter loads the wallet info and
 * hands it back through updateMoneyPacketInfo. The pay button opens a pay-way dialog whose choice
 * goes to the presenter's recharge call, and the reply arrives in rechargeSuccess. That method
 * starts the Alipay, WeChat or HmSdk flow according to the reply's type, and each successful
 * payment reloads the wallet info. mSelectMoneyInfo is shared by the grid listener, the recharge
 * request and aiDouPay, so all of them use the same chosen amount.
 */
package net.landarex.club.person.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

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
import java.util.List;
import java.util.Map;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentTopupWithdrawBinding;
import net.landarex.club.home.listener.OnPayWaySelectListener;
import net.landarex.club.person.adapter.RechargeAdapter;
import net.landarex.club.person.bean.MoneyInfo;
import net.landarex.club.person.dialog.PayWaySelectDialog;
import net.landarex.club.person.presenter.TopUpWithdrawPresenter;

public class TopUpWithdrawFragment extends BaseFragment<TopUpWithdrawPresenter, CommonHolder> {
    private static final String TAG = "TopUpWithdrawFragment";
    private PersonFragmentTopupWithdrawBinding mBinding;
    /**
     * The amount the pay button charges. It starts as the first preset and is replaced whenever a
     * grid item is clicked.
     */
    private MoneyInfo mSelectMoneyInfo;
    /**
     * Built on the first pay click and reused by every later click.
     */
    private PayWaySelectDialog mPayWaySelectDialog;
    /**
     * Last wallet info from the presenter. It stays null until updateMoneyPacketInfo runs, and the
     * withdraw button checks it.
     */
    private MoneyPacketInfo mPacketInfo;

    @Override
    public TopUpWithdrawPresenter initPresenter() {
        return new TopUpWithdrawPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentTopupWithdrawBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Shows three presets per row and scrolls vertically.
        mBinding.rvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        List<MoneyInfo> moneyInfos = PelvoVikAppUtils.getMoneyInfos();
        // mItemListener is set by a field initializer, so it is already assigned when this line
        // runs.
        mBinding.rvRecharge.setAdapter(new RechargeAdapter(getContext(), moneyInfos, mItemListener));
        // Selects the first preset by default, so paying works without a grid click. This expects
        // the preset list to hold at least one entry.
        mSelectMoneyInfo = moneyInfos.get(0);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivWithDraw, mBinding.btnConfirmPay);
    }

    @Override
    public void initData() {
        getPresenter().getMoneyPacketInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the wallet figures unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // returned from the VIP activity
            case 2012:
                getPresenter().getMoneyPacketInfo();
                break;
        }
    }

    @Override
    public void onClick(View v) {

        if (v == mBinding.ivWithDraw) {
            // With no wallet info loaded yet, the click only requests it again. The user must tap
            // once more after it arrives to open the withdraw screen.
            if (mPacketInfo == null) {
                getPresenter().getMoneyPacketInfo();
                return;
            }
            LogUtils.d(TAG, "点击提现");
            Map<String, Object> mapWithDraw = new HashMap<>();
            mapWithDraw.put(AppMoneyIntent.Packet_Info, mPacketInfo);
            // Request code 2012 sends the return to onActivityResult, which reloads the wallet.
            RouteManager.startActivity("/kdd/club/person/activity/VIPActivity", mapWithDraw, getActivity(), 2012);
        }

        if (v == mBinding.btnConfirmPay) {
            LogUtils.d(TAG, "点击确认支付");
            UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            // Paying needs a stored user. Without one the click does nothing.
            if (info == null) {
                return;
            }
            if (mSelectMoneyInfo == null) {
                return;
            }
            if (mPayWaySelectDialog == null) {
                mPayWaySelectDialog = new PayWaySelectDialog(getActivity(), new OnPayWaySelectListener() {
                    @Override
                    public void onPayWaySelect(String payWay) {
                        // mSelectMoneyInfo is read when a way is chosen, not when the dialog was
                        // built, so later grid picks still apply. For example, a price of 30 sends
                        // 3000.
                        getPresenter().recharge(mSelectMoneyInfo.getPrice() * 100L, payWay);
                    }
                });
            }
            mPayWaySelectDialog.show();
        }
    }

    /**
     * Called with the presenter's wallet result. It keeps the result for the withdraw button and
     * formats both figures through getDisplayMoney.
     */
    public void updateMoneyPacketInfo(MoneyPacketInfo moneyPacketInfo) {
        Log.d(TAG, "钱包信息moneyPacketInfo.getBalance=" + moneyPacketInfo.getBalance() + "_getWithdraw= " + moneyPacketInfo.getWithdraw());
        mPacketInfo = moneyPacketInfo;
        mBinding.tvAccountLeftMoney.setText(PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getBalance()));
        mBinding.tvTixianMoney.setText(PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getWithdraw()));
    }


    /**
     * 充值充值成功 下一步支付
     */
    public void rechargeSuccess(JsonObject jsonObject) {
        String type = jsonObject.get("type").getAsString();
        try {
            // Only ALI, WX and AI_DOU start a payment. Any other type does nothing.
            if ("ALI".equals(type)) {
                // Alipay errors are caught here; they print and show the pay-failed toast.
                try {
                    aliPay(jsonObject.get("payInfo").getAsString());
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.pay_failed);
                    e.printStackTrace();
                }
            }
            if ("WX".equals(type)) {
                // Errors from the WX and AI_DOU branches, such as a missing payInfo field, reach
                // the outer catch and show the pay-failed toast.
                wechatPay(jsonObject.get("payInfo").getAsJsonObject());
            }
            if ("AI_DOU".equals(type)) {
                aiDouPay(jsonObject.get("payInfo").getAsString());
            }
        } catch (Exception e) {
            ToastUtils.showToast(R.string.pay_failed);
            e.printStackTrace();
        }
    }

    /**
     * 支付宝充值
     */
    public void aliPay(String jsonPayInfo) {
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        // The payInfo string from the reply is passed on unchanged as the Alipay order string.
        alipayInfo.setOrderInfo(jsonPayInfo);
        EasyPay.pay(new AliPay(), getActivity(), alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showToast(R.string.pay_success);
                // Reloading after success makes the new balance show.
                getPresenter().getMoneyPacketInfo();
            }

            @Override
            public void failed(int status, String des) {
                ToastUtils.showToast(R.string.pay_failed);
            }

            @Override
            public void cancel() {
                ToastUtils.showToast(R.string.pay_cancel);
            }
        });
    }

    /**
     * 微信充值
     */
    public void wechatPay(JsonObject jsoObject) {
        LogUtils.d(TAG, "wechatPay->jsoObject:" + jsoObject);
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        // Each field is copied from payInfo by its key. A missing key makes getAsString throw, and
        // rechargeSuccess catches that.
        wxPayInfo.setTimestamp(jsoObject.get("timestamp").getAsString());
        wxPayInfo.setSign(jsoObject.get("sign").getAsString());
        wxPayInfo.setPrepayId(jsoObject.get("prepayid").getAsString());
        wxPayInfo.setPartnerid(jsoObject.get("partnerid").getAsString());
        wxPayInfo.setAppid(jsoObject.get("appid").getAsString());
        wxPayInfo.setNonceStr(jsoObject.get("noncestr").getAsString());
        wxPayInfo.setPackageValue(jsoObject.get("package").getAsString());
        EasyPay.pay(wxPay, getActivity(), wxPayInfo
                , new IPayCallback() {
                    @Override
                    public void success() {
                        ToastUtils.showToast(R.string.pay_success);
                        getPresenter().getMoneyPacketInfo();
                    }

                    @Override
                    public void failed(int status, String des) {
                        ToastUtils.showToast(R.string.pay_failed);
                    }

                    @Override
                    public void cancel() {
                        ToastUtils.showToast(R.string.pay_cancel);
                    }
                });
    }

    /**
     * 爱豆支付
     */
    private void aiDouPay(String orderInfo) {
        OrderInfo seOrderInfo = new OrderInfo();
        seOrderInfo.productName = getString(R.string.person_money_packet_recharge_tip);
        seOrderInfo.productDesc = getString(R.string.person_money_packet_recharge_tip);
        // The price is recomputed from the current selection and narrowed to int, so a price of 30
        // gives 3000. The server's orderInfo travels in extendInfo.
        seOrderInfo.productPrice = (int) (mSelectMoneyInfo.getPrice()*100L);
        seOrderInfo.extendInfo = orderInfo;

        HmSdk.getInstance().pay(seOrderInfo, new IHmSdkCallback() {
            @Override
            public void onComplete(int errcode, HashMap<String, Object> map) {
                // An errcode of 0 counts as success. Any other value shows the failure toast.
                if (errcode == 0) {
                    LogUtils.d(TAG, "爱豆支付成功");
                    ToastUtils.showToast(R.string.pay_success);
                    getPresenter().getMoneyPacketInfo();
                } else {
                    LogUtils.d(TAG, "爱豆支付失败");
                    ToastUtils.showToast(R.string.pay_failed);
                }
            }
        });
    }


    /**
     * Keeps the grid single-select: it clears every item's flag, marks the clicked item, and
     * redraws the whole list. It also changes the amount used for paying.
     */
    private OnItemClickListener mItemListener = new OnItemClickListener<MoneyInfo>() {
        @Override
        public void onItemClickListener(View v, int position, MoneyInfo item) {
            mSelectMoneyInfo = item;
            RechargeAdapter adapter = (RechargeAdapter) mBinding.rvRecharge.getAdapter();
            for (MoneyInfo moneyInfo : adapter.getItems()) {
                moneyInfo.setSelect(false);
            }
            item.setSelect(true);
            adapter.notifyDataSetChanged();
        }
    };

}
