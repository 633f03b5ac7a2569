/*
 * Loads VIP price options and hands them to VIPActivity as a selectable list. queryVipPrice
 * subscribes the request, and its result arrives in onSuccessAfter, which recognizes it by the
 * given value 80. There, each price becomes a VipMoneyInfo, and the first one is marked selected
 * before the view is updated. Failures with the same value are logged and then passed to the
 * default handling like any other.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.VIPPrice;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.bean.VipMoneyInfo;
import net.landarex.club.person.activity.VIPActivity;

public class VIPPresenter extends BasePresenter<VIPActivity> {
    private static final String TAG = "VIPPresenter";

    /**
     * 查询VIP价格
     */
    public void queryVipPrice() {
        subscribe(Api.queryVipPrice(this));
    }

    @Override
    public void onSuccessAfter(int given, Object tag, Response response) {
        super.onSuccessAfter(given, tag, response);
        if(given == 80){
            LogUtils.d(TAG,"查询VIP价格成功");
            List<VIPPrice> vipPrices = (List<VIPPrice>) response.getData();
            // A null or empty price list leaves the view untouched, so any earlier options stay
            // shown.
            if(vipPrices != null && vipPrices.size() > 0){
                List<VipMoneyInfo> vipMoneyInfos = new ArrayList<>(vipPrices.size());
                for (VIPPrice vipPrice : vipPrices) {
                    // Inserting at index 0 reverses the server order: prices for months 1, 3, 12
                    // become 12, 3, 1, so the item selected below is the server's last entry.
                    vipMoneyInfos.add(0, new VipMoneyInfo(vipPrice.getMonth(), vipPrice.getPrice(), false));
                }
                //默认选择第一条数据
                vipMoneyInfos.get(0).setSelect(true);
                getView().updateVipMoneyInfos(vipMoneyInfos);
            }
        }
    }

    @Override
    public void onFailedAfter(int given, int code, String message, Response response) {
        // Both branches reach the base handling; the value 80 only adds a log line.
        if(given == 80){
            LogUtils.d(TAG,"查询VIP价格失败");
            super.onFailedAfter(given, code, message, response);
        }else {
            super.onFailedAfter(given, code, message, response);
        }
    }
}
