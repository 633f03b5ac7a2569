/*
 * Loads a special-topic channel's detail for SpecialTitleActivity and hands the SpecialDetailInfo
 * from the request code 106 reply to the view.
 */
package net.landarex.club.home.presenter;

import net.kd.appcommonnetwork.bean.SpecialDetailInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.activity.SpecialTitleActivity;

public class SpecialTitlePresenter extends BasePresenter<SpecialTitleActivity> {

    public SpecialTitlePresenter() {
    }

    /**
     * Both ids are passed as strings, while SpecialTitleFragPresenter takes the special id as a
     * long.
     */
    public void getArticleDetail(String specialId, String channelId) {
        subscribe(Api.getSpecialDetail(specialId, channelId, this));
    }


    @Override
    public void onSuccessAfter(int requestCode, Object object, Response response) {
        super.onSuccessAfter(requestCode, object, response);
        if (requestCode == 106) {
            LogUtils.d(this, "查看专题频道详情成功");
            // The refresh indicator is stopped on both success and failure, so it ends whichever
            // way the request finishes.
            getView().stopRefresh();
            SpecialDetailInfo specialDetailInfo = (SpecialDetailInfo) response.getData();
            // The name is read without a null check, so the reply data must be present.
            LogUtils.d(this, "specialDetailInfo.getName()->" + specialDetailInfo.getName());
            LogUtils.d(this, "specialDetailInfo.getName()->" + specialDetailInfo.getName());
            getView().updateSpecialDetail(specialDetailInfo);
        }
    }


    @Override
    public void onFailedAfter(int requestCode, int errCode, String msg, Response response) {
        if (requestCode == 106) {
            LogUtils.d(this, "查看专题频道详情失败");
            getView().stopRefresh();
            super.onFailedAfter(requestCode, errCode, msg, response);
        }
    }
}
