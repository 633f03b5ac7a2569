/*
 * Drives the withdrawal screen. It loads wallet info, the selectable amounts and a pre-withdraw
 * settlement preview, then submits the withdrawal with an MD5 of the trade password.
 * subsidiaryBeforeWithdraw stores the chosen account id that withDraw later sends, so it must run
 * first or -1 is sent. Success replies are routed by request code, and the account list cached
 * from a 131 reply is reused by the 134 path. Failures of the amount query, and password errors on
 * the submit request, show specific view states before the base handling runs.
 */
package net.landarex.club.person.presenter;

import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.appcommonnetwork.bean.WithdrawSettleInfo;
import net.kd.appcommonnetwork.bean.WithdrawValueInfo;
import net.kd.appcommonnetwork.bean.ZhifubaoInfo;
import net.kd.appcommonnetwork.request.WalletWithDrawRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.WithdrawalActivity;
import net.landarex.club.person.utils.WithdrawManager;

public class WithdrawalPresenter extends BasePresenter<WithdrawalActivity> {
    private static final String TAG = "WithdrawalPresenter";

    private List<WithdrawAccountInfo> mWithdrawList;
    /**
     * Stays at -1 until subsidiaryBeforeWithdraw runs. withDraw sends whatever value is stored
     * last.
     */
    private int mWithdrawId = -1;

    @Override
    public void onDetach() {
        WithdrawManager.INSTANCE.removeCallbackAndListener(this);
        super.onDetach();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object result, Response response) {
        super.onSuccessAfter(requestCode, result, response);
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");
            final MoneyPacketInfo info = (MoneyPacketInfo) response.getData();
            getView().loadDataToView(info);
        } else if (requestCode == 150) {
            LogUtils.d(TAG, "提现金额查询");
            // The amount list is built from the reply's level and exclusive amount before it
            // reaches the activity.
            WithdrawValueInfo info = (WithdrawValueInfo) response.getData();
            ((WithdrawalActivity) getView()).loadWithdrawValuesSuccess(info.getList(info.getLevel(), info.getExclusiveAmount()));
        } else if (requestCode == 137) {
            LogUtils.d(TAG, "提现前数据展示");
            WithdrawSettleInfo info = (WithdrawSettleInfo) response.getData();
            getView().showSubsidiaryDialog(info);
        } else if (requestCode == 15) {
            ToastUtils.showToast(R.string.person_with_draw_commit_success);
            getView().withDrawSuccess();
        } else if (requestCode == 130) {
            LogUtils.d(TAG, "绑定及修改提现方式成功");
            WithdrawManager.INSTANCE.queryWithDrawWayList(this);
        } else if (requestCode == 131) {
            LogUtils.d(TAG, "查询绑定提现方式列表成功");
            // Here the list is read from response.getData(), not from result. The cached copy
            // feeds the 134 branch.
            mWithdrawList = WithdrawAccountInfo.updateCardList((List<WithdrawAccountInfo>) response.getData());
            ((WithdrawalActivity) getView()).loadSuccess(mWithdrawList);
        }

        // This check and the next sit outside the else-if chain, so they run on their own.
        if (requestCode == 133) {
            LogUtils.d(TAG, "获取支付宝登录授权信息成功");
            String authInfo = (String) response.getData();
            getView().aliLogin(authInfo);
        }
        if (requestCode == 134) {
            LogUtils.d(TAG, "获取支付宝用户信息成功");
            ZhifubaoInfo zhifubaoInfo = (ZhifubaoInfo) response.getData();
            // 2: 支付宝提现方式
            WithdrawAccountInfo.setNickName(mWithdrawList, zhifubaoInfo.getNickName(), 2);

            String zhifubaoAccountId = WithdrawManager.INSTANCE.getZhifubaoOpenId();
            // Updates the type-2 entry of the cached list using the manager's stored id.
            WithdrawManager.INSTANCE.updateWithdrawAccount(zhifubaoAccountId,
                    WithdrawAccountInfo.getInfo(mWithdrawList, 2), this);
        }
    }


    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // A failed amount query shows the failure state and still goes to the base handler below.
        if (requestCode == 150) {
            //展示查询失败界面
            getView().showQueryWithrawValuesFaile();
        }
        // Example: a code 15 failure with error 112 shows the password tip with the server's
        // message, and the base handler then gets the fixed wrong-password text instead.
        if (requestCode == 15 && errorCode == 112) {
            getView().showPasswordTip(errorMessage);
            errorMessage = "交易密码错误";
        }

        // Error 115 shows the empty-password tip and swaps in the fixed message about five wrong
        // attempts.
        if (requestCode == 15 && errorCode == 115) {
            getView().showPasswordEmptyTip();
            errorMessage = "密码已输入错误5次，请明天再操作";
        }
        // Runs for every failure, after any message replacement above.
        super.onFailedAfter(requestCode, errorCode, errorMessage, response);
    }

    public void queryWithdrawValues() {
        subscribe(Api.queryWithdrawValues(this));
    }

    public void subsidiaryBeforeWithdraw(String walletId, int withdrawId) {
        mWithdrawId = withdrawId;
        // The id is stored before the request is sent, so a later withDraw uses it even if this
        // preview fails.
        subscribe(Api.subsidiaryBeforeWithdraw(walletId, withdrawId + "", this));
    }

    /**
     * 提现逻辑~！
     */
    public void withDraw(int level, int withdrawType, String psw) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The password is MD5-hashed before sending, and the version argument depends on the
        // result of isAidouVersion.
        subscribe(Api.walletWithDraw(new WalletWithDrawRequest(level, withdrawType, DigestUtils.getStrMd5(psw),
                "net", mWithdrawId, WithdrawAccountInfo.getVersion(PelvoVikAppUtils.isAidouVersion())), this));
    }

    /**
     * 获取钱包信息
     */
    public void getMoneyPacketInfo() {
        // Sends the same fixed "net" argument that the submit request uses.
        subscribe(Api.getMoneyPacketInfo("net", this));
    }
}
