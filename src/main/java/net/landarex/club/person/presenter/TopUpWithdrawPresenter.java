/*
 * Backs TopUpWithdrawFragment with two requests: getMoneyPacketInfo fetches the wallet, and
 * recharge submits an amount with a password. Success is routed by request code: 81 hands a
 * MoneyPacketInfo to updateMoneyPacketInfo, and 82 hands the Gson JsonObject to rechargeSuccess.
 * Every failure reaches the base presenter; codes 81 and 82 only add a log line first.
 */
package net.landarex.club.person.presenter;

import com.google.gson.JsonObject;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.request.RechargeRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.fragment.TopUpWithdrawFragment;

public class TopUpWithdrawPresenter extends BasePresenter<TopUpWithdrawFragment> {

    private static final String TAG = "TopUpWithdrawPresenter";

    /**
     * Shows no loading dialog, unlike recharge.
     */
    public void getMoneyPacketInfo() {
        subscribe(Api.getMoneyPacketInfo("net", this));
    }

    /**
     * money and password go into RechargeRequest as given, together with two fixed strings.
     */
    public void recharge(long money, String password) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.recharge(new RechargeRequest(money, password, "APP", "net"), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 81: money packet info request; 82: recharge request
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");
            MoneyPacketInfo moneyPacketInfo = (MoneyPacketInfo) response.getData();
            getView().updateMoneyPacketInfo(moneyPacketInfo);
        } else if (requestCode == 82) {
            LogUtils.d(TAG, "充值成功");
            // The cast assumes the data for code 82 is a Gson JsonObject; any other type would
            // throw ClassCastException.
            JsonObject jsonObject = (JsonObject) response.getData();
            getView().rechargeSuccess(jsonObject);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 82) {
            LogUtils.d(TAG, "充值失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else {
            super.onFailedAfter(requestCode, errorCode, msg, response);
        }
    }
}
