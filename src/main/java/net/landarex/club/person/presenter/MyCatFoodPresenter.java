/*
 * Loads wallet information and submits recharges for the fragment. getMoneyPacketInfo and recharge
 * each subscribe one Api call with this presenter as the callback. onSuccessAfter routes request
 * code 81 to updateMoneyPacketInfo, casting the data to MoneyPacketInfo. It routes code 82 to
 * rechargeSuccess, casting the data to JsonObject. Failures of any code reach the base handler.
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
import net.landarex.club.person.fragment.MyCatFoodFragment;

public class MyCatFoodPresenter extends BasePresenter<MyCatFoodFragment> {

    private static final String TAG = "MyCatFoodPresenter";

    //查询钱包信息
    public void getMoneyPacketInfo() {
        subscribe(Api.getMoneyPacketInfo("net", this));
    }

    /**
     * 充值
     */
    public void recharge(long amount, String password) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The amount and password go into the request as received; the last two arguments are
        // fixed strings.
        RechargeRequest request = new RechargeRequest(amount, password,
                "APP", "net");
        subscribe(Api.recharge(request, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");
            MoneyPacketInfo moneyPacketInfo = (MoneyPacketInfo) response.getData();
            getView().updateMoneyPacketInfo(moneyPacketInfo);
        } else if (requestCode == 82) {
            LogUtils.d(TAG, "充值成功");
            JsonObject jsonObject = (JsonObject) response.getData();
            getView().rechargeSuccess(jsonObject);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        // Every branch ends in the superclass call; the 81 and 82 branches only add a log line
        // before it.
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息失败");
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        } else if (requestCode == 82) {
            LogUtils.d(TAG, "充值失败");
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        } else {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        }
    }
}
