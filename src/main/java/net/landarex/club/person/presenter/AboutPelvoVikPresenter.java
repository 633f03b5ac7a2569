/*
 * Fetches the about information and pushes it to AboutPelvoVikActivity. getAboutInfo subscribes
 * the request with this presenter as callback, and the result comes back through onSuccessAfter or
 * onFailedAfter under request key 52.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.AboutPelvoVikInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.AboutPelvoVikActivity;

public class AboutPelvoVikPresenter extends BasePresenter<AboutPelvoVikActivity> {

    private static final String TAG = "AboutPelvoVikPresenter";

    /**
     * 获取关于Hey喵信息
     */
    public void getAboutInfo(){
        subscribe(Api.aboutPelvoVik(this));
    }

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        // Results with other keys only pass through super; key 52 is cast to AboutPelvoVikInfo and
        // handed to the view.
        if (reqKey == 52) {
            LogUtils.d(TAG, "获取关于Hey喵内容成功");
            AboutPelvoVikInfo mInfo = (AboutPelvoVikInfo) response.getData();
            getView().updateAboutInfo(mInfo);
        }
    }

    @Override
    public void onFailedAfter(int reqKey, int errCode, String errMsg, Response response) {
        // On failure, super is called only for key 52, so failures with other keys reach neither
        // super nor the log.
        if (reqKey == 52) {
            super.onFailedAfter(reqKey, errCode, errMsg, response);
            LogUtils.d(TAG, "获取关于Hey喵失败");
        }
    }
}
