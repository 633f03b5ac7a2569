/*
 * Handles replies for the withdraw security-verify screen. It requests a verify code and reacts to
 * several request codes used by the shared WithdrawManager flow. Each code is checked in its own
 * if statement rather than an else-if chain. The 134 path writes the nickname into the view's
 * withdraw info object and then sends that same object to update the account.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.ZhifubaoInfo;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.person.activity.WithdrawSecurityVerifyActivity;
import net.landarex.club.person.utils.WithdrawManager;

public class WithdrawSecurityVerifyPresenter extends BasePresenter<WithdrawSecurityVerifyActivity> {
    private static final String TAG = "WithdrawUnbindSecurityVerifyPresenter";

    @Override
    public void onDetach() {
        // Removes this presenter from the shared manager so later manager callbacks no longer
        // reach it.
        WithdrawManager.INSTANCE.removeCallbackAndListener(this);
        super.onDetach();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object result, Response response) {
        super.onSuccessAfter(requestCode, result, response);
        if (requestCode == 2) {
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        }
        if (requestCode == 130) {
            LogUtils.d(TAG, "绑定及修改提现方式成功");
            // A 130 success closes this screen.
            getView().finish();
        }
        if (requestCode == 136) {
            LogUtils.d(TAG, "解绑提现账户成功");
            getView().unbindWithdrawAccountSuccess();
        }
        if (requestCode == 133) {
            LogUtils.d(TAG, "获取支付宝登录授权信息成功");
            String authInfo = (String) response.getData();
            getView().aliLogin(authInfo);
        }
        if (requestCode == 134) {
            LogUtils.d(TAG, "获取支付宝用户信息成功");
            ZhifubaoInfo info = (ZhifubaoInfo) response.getData();
            getView().getWithdrawInfo().setName(info.getNickName());

            String zhifubaoAccountId = WithdrawManager.INSTANCE.getZhifubaoOpenId();
            // The same info object that just received the nickname is passed to the update,
            // together with the manager's stored id.
            WithdrawManager.INSTANCE.updateWithdrawAccount(zhifubaoAccountId, getView().getWithdrawInfo(), this);
        }
    }

    public void getVerifyCode(String phone) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Type 4 is sent here, while the login screen sends 1. A code 2 success then starts the
        // view's countdown.
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone, 4), this));
    }
}
