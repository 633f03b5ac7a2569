/*
 * Lets the user pick a recharge amount from a three-column grid, start a payment and see the
 * wallet balance that MyCatFoodPresenter loads. Confirming sends the chosen price times 100 to the
 * presenter's recharge, either directly with the AI_DOU channel or with the channel picked in
 * PayWaySelectDialog. The presenter answers through rechargeSuccess, which hands the returned
 * order to the Alipay, WeChat Pay or HmSdk flow, and through updateMoneyPacketInfo, which shows
 * the balance. Every successful payment and every return from another activity reloads the
 * balance.
 */
package net.landarex.club.person.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentCatFoodBinding;
import net.landarex.club.home.listener.OnPayWaySelectListener;
import net.landarex.club.person.activity.CatFoodDetailActivity;
import net.landarex.club.person.adapter.RechargeAdapter;
import net.landarex.club.person.bean.MoneyInfo;
import net.landarex.club.person.dialog.PayWaySelectDialog;
import net.landarex.club.person.presenter.MyCatFoodPresenter;

/**
 * 我的猫粮
 *
 */
public class MyCatFoodFragment extends BaseFragment<MyCatFoodPresenter, CommonHolder> {

    private static final String TAG = "MyCatFoodFragment";

    private PersonFragmentCatFoodBinding mBinding;

    private PayWaySelectDialog mPayWaySelectDialog;

    /**
     * Amount charged on confirm; initLayout sets it to the first grid entry and each grid tap
     * replaces it.
     */
    private MoneyInfo mSelectMoneyInfo;

    /**
     * Latest wallet data stored by updateMoneyPacketInfo.
     */
    private MoneyPacketInfo mPacketInfo;

    @Override
    public MyCatFoodPresenter initPresenter() {
        return new MyCatFoodPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentCatFoodBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        getPresenter().getMoneyPacketInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the balance after any returning activity, whatever the request or result code.
        getPresenter().getMoneyPacketInfo();
    }

    @Override
    public void initLayout() {
        mBinding.rvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        // The list must hold at least one entry, because get(0) below picks the default selection.
        List<MoneyInfo> moneyInfos = PelvoVikAppUtils.getMoneyInfos();
        mBinding.rvRecharge.setAdapter(new RechargeAdapter(getContext(), moneyInfos, mItemListener));
        //设置默认选中项
        mSelectMoneyInfo = moneyInfos.get(0);
    }

    /**
     * Keeps a single selection: it clears the flag on every item, sets it on the tapped one and
     * redraws the whole grid, since the position of the previous selection is not tracked.
     */
    private OnItemClickListener mItemListener = new OnItemClickListener<MoneyInfo>() {
        @Override
        public void onItemClickListener(View view, int position, MoneyInfo item) {
            mSelectMoneyInfo = item;
            RechargeAdapter adapter = (RechargeAdapter) mBinding.rvRecharge.getAdapter();
            List<MoneyInfo> list = adapter.getItems();
            for (MoneyInfo moneyInfo : list) {
                moneyInfo.setSelect(false);
            }
            item.setSelect(true);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initEvent() {
        // Both the confirm button and the detail link are handled in onClick below.
        setOnClickListener(mBinding.btnConfirmPay, mBinding.tvCatFoodDetail);

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirmPay) {
            Log.d(TAG, "点击确认支付");
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            // Without a stored user record the tap does nothing.
            if (userInfo == null) {
                return;
            }
            if (mSelectMoneyInfo != null) {
                if (PelvoVikAppUtils.isAidouVersion()) {
                    //金额按价格×100提交
                    getPresenter().recharge(mSelectMoneyInfo.getPrice() * 100L, "AI_DOU");
                } else {
                    // The dialog is built once and reused; its callback reads mSelectMoneyInfo at
                    // the moment a way is chosen, so it charges the amount selected then, not when
                    // the dialog was created. A price of 6 is sent as 600.
                    if (mPayWaySelectDialog == null) {
                        mPayWaySelectDialog = new PayWaySelectDialog(getActivity(), new OnPayWaySelectListener() {
                            @Override
                            public void onPayWaySelect(String payWay) {
                                getPresenter().recharge(mSelectMoneyInfo.getPrice() * 100L, payWay);
                            }
                        });
                    }
                    mPayWaySelectDialog.show();
                }
            }
        } else if (v == mBinding.tvCatFoodDetail) {
            Log.d(TAG, "点击明细");
            Intent intent = new Intent(getActivity(), CatFoodDetailActivity.class);
            startActivity(intent);
        }
    }

    //更新钱包信息
    public void updateMoneyPacketInfo(MoneyPacketInfo moneyPacketInfo) {
        Log.d(TAG, "钱包信息moneyPacketInfo=" + moneyPacketInfo);
        mPacketInfo = moneyPacketInfo;
        // The raw balance is formatted by getDisplayMoney before it is shown.
        String displayMoney = PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getBalance());

        mBinding.tvCatFoodNumber.setText(displayMoney);
    }

    //充值请求成功
    public void rechargeSuccess(JsonObject jsonObject) {
        Log.d(TAG, "订单参数=" + jsonObject.toString());
        // A missing "type" throws here, outside the try blocks, and reaches the caller. Each type
        // has its own try block, and only the matching branch runs. An ALI, WX or AI_DOU error is
        // logged and shows pay_failed.
        String payType = jsonObject.get("type").getAsString();
        try {
            if ("ALI".equals(payType))
                aliPay(jsonObject.get("payInfo").getAsString());
        } catch (Exception e) {
            ToastUtils.showToast(R.string.pay_failed);
            e.printStackTrace();
        }
        try {
            if ("WX".equals(payType))
                wechatPay(jsonObject.get("payInfo").getAsJsonObject());
        } catch (Exception e) {
            ToastUtils.showToast(R.string.pay_failed);
            e.printStackTrace();
            return;
        }
        try {
            if ("AI_DOU".equals(payType))
                aiDouPay(jsonObject.get("payInfo").getAsString());
        } catch (Exception e) {
            ToastUtils.showToast(R.string.pay_failed);
            e.printStackTrace();
        }
    }

    /**
     * Passes the server's order string to Alipay through EasyPay; success shows a toast and
     * reloads the balance, while failure and cancel only show a toast.
     */
    public void aliPay(String orderInfo) {
        Log.d(TAG, "aliPay=" + orderInfo);

        AliPay aliPay = new AliPay();
        AlipayInfoImpli aliPayInfo = new AlipayInfoImpli();
        aliPayInfo.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, getActivity(), aliPayInfo, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showToast(R.string.pay_success);
                getPresenter().getMoneyPacketInfo();
            }

            @Override
            public void failed(int error, String msg) {
                Log.d(TAG, "aliPay-failed=" + msg);
                ToastUtils.showToast(R.string.pay_failed);
            }

            @Override
            public void cancel() {
                ToastUtils.showToast(R.string.pay_cancel);
            }
        });

    }

    public void wechatPay(JsonObject jsoObject) {
        Log.d(TAG, "wechatPay->jsoObject:" + jsoObject);
        // Copies seven server fields one to one onto the WeChat request; a missing key throws, and
        // rechargeSuccess catches that as a failed payment.
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(jsoObject.get("timestamp").getAsString());
        wxPayInfo.setSign(jsoObject.get("sign").getAsString());
        wxPayInfo.setPrepayId(jsoObject.get("prepayid").getAsString());
        wxPayInfo.setPartnerid(jsoObject.get("partnerid").getAsString());
        wxPayInfo.setAppid(jsoObject.get("appid").getAsString());
        wxPayInfo.setNonceStr(jsoObject.get("noncestr").getAsString());
        wxPayInfo.setPackageValue(jsoObject.get("package").getAsString());
        //支付
        EasyPay.pay(wxPay, getActivity(), wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showToast(R.string.pay_success);
                getPresenter().getMoneyPacketInfo();
            }

            @Override
            public void failed(int error, String msg) {
                ToastUtils.showToast(R.string.pay_failed);
            }

            @Override
            public void cancel() {
                ToastUtils.showToast(R.string.pay_cancel);
            }
        });
    }
    /**
     * Price uses the same ×100 units as the recharge request and is cast to int for the SDK, so a
     * price of 30 becomes 3000; the server's payInfo string travels along as extendInfo.
     */
    private void aiDouPay(String orderInfo) {
        OrderInfo orderInfoAiDou = new OrderInfo();
        orderInfoAiDou.productName = getString(R.string.person_money_packet_recharge_tip);
        orderInfoAiDou.productDesc = getString(R.string.person_money_packet_recharge_tip);
        orderInfoAiDou.productPrice = (int) (mSelectMoneyInfo.getPrice() * 100L);
        orderInfoAiDou.extendInfo = orderInfo;
        HmSdk.getInstance().pay(orderInfoAiDou, new IHmSdkCallback() {
            @Override
            public void onComplete(int result, HashMap<String, Object> values) {
                // HmSdk reports success as result 0; any other code is treated as a failure and
                // only shows a toast.
                if (result == 0) {//支付成功
                    Log.d(TAG, "爱豆支付成功");
                    ToastUtils.showToast(R.string.pay_success);
                    getPresenter().getMoneyPacketInfo();
                }else {//支付失败
                    Log.d(TAG, "爱豆支付失败");
                    ToastUtils.showToast(R.string.pay_failed);
                }
            }
        });
    }

}
