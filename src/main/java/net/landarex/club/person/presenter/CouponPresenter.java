/*
 * Fetches one coupon's detail by id and hands the parsed CouponInfo to CouponActivity. On success,
 * request code 183 casts the response data and calls updateContent. Failures always reach the base
 * handler, and 183 only adds a log line.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.CouponInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.CouponActivity;

public class CouponPresenter extends BasePresenter<CouponActivity> {
    private static final String TAG = "CouponPresenter";


    public void getCouponDetail(long couponId) {
        subscribe(Api.getCouponDetail( couponId,this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 183){
            LogUtils.d(TAG,"获取优惠券详情成功");
            // The cast assumes the 183 response carries a CouponInfo. No null check is made before
            // updateContent.
            CouponInfo info = (CouponInfo)response.getData();
            getView().updateContent(info);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        if (requestCode == 183){
            LogUtils.d(TAG,"获取优惠券详情失败");
            super.onFailedAfter(requestCode, errorCode, error, response);
        } else {
            super.onFailedAfter(requestCode, errorCode, error, response);
        }
    }
}
