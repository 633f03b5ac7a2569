/*
 * Sets the trading password for TradePasswordActivity. The password is MD5-hashed with
 * DigestUtils, a loading dialog is shown, and the request is subscribed. Request code 53 then
 * leads to setTradePasswordSuccess, or, after the base failure handling, to
 * setTradePasswordFailed.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.SetTradePasswordRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.person.activity.TradePasswordActivity;

public class TradePasswordPresenter extends BasePresenter<TradePasswordActivity> {

    private static final String TAG = "TradePasswordPresenter";

    public void setTradePassword(String password) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setTradePassword(new SetTradePasswordRequest("net", DigestUtils.getStrMd5(password)), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 53: set trade password request
        if (requestCode == 53) {
            LogUtils.d(TAG, "设置交易密码成功");
            getView().setTradePasswordSuccess();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        // Only code 53 is handled; failures with any other request code get no handling in this
        // method.
        if (requestCode == 53) {
            LogUtils.e(TAG, "设置交易密码失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
            // The view learns of the failure only after the base handling has run.
            getView().setTradePasswordFailed();
        }
    }
}
