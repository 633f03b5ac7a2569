/*
 * Backs the withdraw-account list fragment. Requests go through the shared WithdrawManager with
 * this presenter as the callback, and onSuccessAfter chains follow-up calls by request code. A 130
 * or 136 success triggers a new list query. The 131 result is cached and either shown, or used to
 * send a set-default request when needSetDefault armed it. The 133 reply hands auth info to the
 * view, and the 134 reply writes a nickname into the cached list before updating that account, so
 * it depends on an earlier 131 result.
 */
package net.landarex.club.person.presenter;

import java.util.List;

import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.appcommonnetwork.bean.ZhifubaoInfo;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.person.fragment.WithdrawAccountFragment;
import net.landarex.club.person.utils.WithdrawManager;

public class WithdrawAccountPresenter extends BasePresenter<WithdrawAccountFragment> {
    private static final String TAG = "WithdrawAccountPresenter";
    /**
     * Armed by needSetDefault and used up by the next 131 success, which clears it and sends a
     * set-default request instead of showing the list.
     */
    private boolean mNeedSetDefault;
    private WithdrawAccountInfo mDefaultInfo;
    private List<WithdrawAccountInfo> mWithdrawList;

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this presenter from the singleton manager so later manager callbacks no longer
        // reach it.
        WithdrawManager.INSTANCE.removeCallbackAndListener(this);
    }

    @Override
    public void onSuccessAfter(int requestCode, Object result, Response response) {
        super.onSuccessAfter(requestCode, result, response);
        if (requestCode == 130) {
            //绑定及修改提现方式
            LogUtils.d("WithdrawManager", "绑定及修改提现方式成功");
            WithdrawManager.INSTANCE.queryWithDrawWayList(this);
        } else if (requestCode == 136) {
            //解绑提现方式
            LogUtils.d("WithdrawManager", "解绑成功");
            getView().unBindWithDrawSuccess();
            WithdrawManager.INSTANCE.queryWithDrawWayList(this);
        } else if (requestCode == 131) {
            //查询绑定的提现账户
            LogUtils.d("WithdrawManager", "查询绑定提现方式列表成功");
            // The list returned by updateCardList is cached, and the 132 and 134 branches read it.
            mWithdrawList = WithdrawAccountInfo.updateCardList((List<WithdrawAccountInfo>) result);
            // Example: after needSetDefault(info, true), a 131 success calls
            // setDefaultAccount(info), and the fragment receives the list only when the 132 reply
            // arrives.
            if (mNeedSetDefault) {
                mNeedSetDefault = false;
                WithdrawManager.INSTANCE.setDefaultAccount(mDefaultInfo, this);

            } else {
                ((WithdrawAccountFragment) getView()).loadSuccess(mWithdrawList);
            }
        } else if (requestCode == 132) {
            LogUtils.d("WithdrawManager", "设置默认提现方式成功");
            // The new default id is read from the manager and applied to the cached list, with no
            // new query.
            int defaultId = WithdrawManager.INSTANCE.getDefaultWithdrawId();
            ((WithdrawAccountFragment) getView()).loadSuccess(WithdrawAccountInfo.updateDefaultCard(mWithdrawList, defaultId));
            ToastUtils.showToast("操作成功！");
        } else if (requestCode == 133) {
            LogUtils.d("WithdrawManager", "获取支付宝登录授权信息成功");
            String authInfo = (String) response.getData();
            getView().aliLogin(authInfo);
        } else if (requestCode == 134) {
            LogUtils.d("WithdrawManager", "获取支付宝用户信息成功");
            ZhifubaoInfo zhifubaoInfo = (ZhifubaoInfo) response.getData();
            // 2: 支付宝提现方式
            WithdrawAccountInfo.setNickName(mWithdrawList, zhifubaoInfo.getNickName(), 2);

            // The account info sent is the type-2 entry of the cached list, which now carries the
            // new nickname. The account id comes from the manager.
            String zhifubaoAccountId = WithdrawManager.INSTANCE.getZhifubaoOpenId();
            WithdrawManager.INSTANCE.updateWithdrawAccount(zhifubaoAccountId,
                    WithdrawAccountInfo.getInfo(mWithdrawList, 2), this);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        if (requestCode == 131) {
            // While a set-default is pending, a failed list query shows nothing and leaves the
            // flag set for the next 131 success.
            if (mNeedSetDefault) {
                return;
            }
            getView().loadFailed();
        }
    }

    /**
     * Must be called before the list query it should affect. Passing false cancels a pending
     * set-default.
     */
    public void needSetDefault(WithdrawAccountInfo info, boolean need) {
        mDefaultInfo = info;
        mNeedSetDefault = need;
    }
}
