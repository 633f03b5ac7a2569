/*
 * Backs a fragment that shows wallet info, a paged record list and exchange requests, plus a
 * detail dialog for a withdrawal order number. Requests go out through Api with this presenter as
 * the callback, and results return by request code. Code 81 is cast to MoneyPacketInfo, 191 to
 * FishBabyListInfo and 135 to WithdrawSubsidiaryInfo; 193 ends with succeedExchange. A successful
 * 193 chains two more requests: wallet info and a reload of the list from page 1. mCurrPage is set
 * by reloadList and getNextFishBabyList and read by the 191 callbacks.
 */
package net.landarex.club.person.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FishBabyInfo;
import net.kd.appcommonnetwork.bean.FishBabyListInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.fragment.MyFishBabyFragment;

public class MyFishBabyPresenter extends BasePresenter<MyFishBabyFragment> {

    private static final String TAG = "MyFishBabyPresenter";

    //分页查询的当前页码
    private int mCurrPage;

    /**
     * 获取提现记录详情
     */
    public void getWithdrawSubsidiary(String orderNo) {
        // A null or empty order number sends nothing, so no dialog follows.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        subscribe(Api.queryWithdrawSubsidiary(orderNo, this));
    }

    //查询钱包信息
    public void getMoneyPacketInfo() {
        subscribe(Api.getMoneyPacketInfo("net", this));
    }

    //重新获取鱼仔记录的第一页
    public void reloadList() {
        mCurrPage = 1;
        getFishBabyList();
    }

    //获取鱼仔记录
    public void getFishBabyList() {
        // Here the page number comes before the page size of 10.
        subscribe(Api.getFishBabyList(mCurrPage, 10, this));
    }

    //获取鱼仔记录的下一页
    public void getNextFishBabyList() {
        mCurrPage++;
        getFishBabyList();
    }

    //申请罐头兑换
    public void applyMoneyCanChange(long num, String payPassword) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The pay password is hashed with DigestUtils.getStrMd5 before sending; num is passed
        // unchanged.
        subscribe(Api.applyMoneyCanChange(num, DigestUtils.getStrMd5(payPassword), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");
            MoneyPacketInfo moneyPacketInfo = (MoneyPacketInfo) response.getData();
            getView().updateMoneyPacketInfo(moneyPacketInfo);
        } else if (requestCode == 191) {
            LogUtils.d(TAG, "获取鱼仔记录成功");
            // On every 191 success the indicators stop and load-more is re-enabled. It is then
            // disabled again when the page is empty or short.
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableLoadMore();
            FishBabyListInfo dataInfo = (FishBabyListInfo) response.getData();
            List<FishBabyInfo> fishBabyInfoList = dataInfo.getRecords();
            if (fishBabyInfoList.size() == 0) {
                getView().updateFishBabyContent(new ArrayList<>(), mCurrPage == 1);
                getView().disableLoadMore();
            } else {
                getView().updateFishBabyContent(fishBabyInfoList, mCurrPage == 1);
                // A page shorter than 10 is taken as the last one. With 7 records they are shown
                // and load-more is turned off; exactly 10 leaves load-more on so another request
                // can be made.
                if (fishBabyInfoList.size() < 10) {
                    getView().disableLoadMore();
                }
            }
        } else if (requestCode == 193) {
            LogUtils.d(TAG, "申请罐头兑换成功");
            ToastUtils.showToast(R.string.person_exchange_succeed);
            // The view is told first, then wallet info is fetched again and reloadList resets the
            // counter to 1, so the list restarts from its first page.
            getView().succeedExchange();
            getMoneyPacketInfo();
            reloadList();
        } else if (requestCode == 135) {
            LogUtils.d(TAG, "获取账单明细成功");
            WithdrawSubsidiaryInfo withdrawSubsidiaryInfo = (WithdrawSubsidiaryInfo) response.getData();
            getView().showWithdrawSubsidiaryDialog(withdrawSubsidiaryInfo);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        // Only 81, 191, 193 and 135 are handled here. Any other code ends here without
        // reaching BasePresenter.
        if (requestCode == 81) {
            LogUtils.d(TAG, "获取钱包信息失败");
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        } else if (requestCode == 191) {
            LogUtils.d(TAG, "获取鱼仔记录失败");
            getView().stopRefresh();
            getView().stopLoadMore();
            // Error code 321 is treated as an empty page: an empty list is shown and load-more is
            // disabled. The counter is kept and the base handler is skipped.
            if (errorCode == 321) {
                getView().updateFishBabyContent(new ArrayList<>(), mCurrPage == 1);
                getView().disableLoadMore();
            } else {
                // For other errors the counter steps back before the base handler: a failed page 2
                // returns it to 1, and page 1 stays at 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            }
        } else if (requestCode == 193 || requestCode == 135) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        }
    }
}
