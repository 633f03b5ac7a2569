/*
 * Sends payment requests for a VIP upgrade or an author reward, and fetches wallet data, each time
 * subscribing an Api call with this presenter as the callback. onSuccessAfter branches on the
 * request code. Both payment codes hand their JsonObject data to the activity's
 * createOrderSuccess, and the wallet code passes MoneyPacketInfo to updateMoneyPacketInfo.
 * Failures are left entirely to the base presenter's handling.
 */
package net.landarex.club.home.presenter;

import com.google.gson.JsonObject;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.request.RewardRequest;
import net.kd.appcommonnetwork.request.StartVIPRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.home.activity.ConfirmPayActivity;

public class ConfirmPayPresenter extends BasePresenter<ConfirmPayActivity> {
    private static final String TAG = "ConfirmPayPresenter";

    /**
     * 开启VIP
     */
    public void startVip(long userId, String payPassword, int payType, String originId, int vipType) {
        ((LoadingProxy) $(LoadingProxy.class)).showLoadingDialog(false);
        // originId passes through DigestUtils.getStrMd5 before it goes into the request. The other
        // arguments are sent as given, together with fixed string values.
        subscribe(Api.startVIP(new StartVIPRequest(userId, payPassword, payType, DigestUtils.getStrMd5(originId), "community", "APP", vipType), this));
    }

    /**
     * 打赏作者
     */
    public void rewardAuthor(long articleId, long type, String userId, String payPassword, long author, long reasonId, int amount) {
        ((LoadingProxy) $(LoadingProxy.class)).showLoadingDialog(false);
        // payPassword passes through DigestUtils.getStrMd5 before it is sent. The ids, reason and
        // amount go into the request unchanged.
        subscribe(Api.reward(new RewardRequest(articleId, type, userId, DigestUtils.getStrMd5(payPassword), "APP", author, reasonId, "net", amount), this));
    }

    /**
     * 获取钱包信息
     */
    public void getMoneyPacketInfo() {
        subscribe(Api.getMoneyPacketInfo("net", this));
    }

    @Override
    public void onSuccessAfter(int url, Object tag, Response response) {
        super.onSuccessAfter(url, tag, response);
        // The VIP branch and the reward branch both end in createOrderSuccess, so the activity
        // handles either kind of order in the same way.
        if (url == 16) {
            LogUtils.d(TAG, "开启VIP成功");
            JsonObject jsonObject = (JsonObject) response.getData();
            getView().createOrderSuccess(jsonObject); // 开启vip成功回调
        } else if (url == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");
            MoneyPacketInfo moneyPacketInfo = (MoneyPacketInfo) response.getData();
            getView().updateMoneyPacketInfo(moneyPacketInfo);
        } else if (url == 17) {
            LogUtils.d(TAG, "打赏成功");
            JsonObject jsonObject = (JsonObject) response.getData();
            getView().createOrderSuccess(jsonObject);
        }
    }
}
