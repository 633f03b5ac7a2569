/*
 * Fetches the about-site info for its activity and logs how that one request turned out.
 */
package net.landarex.club.home.presenter;

import net.kd.appcommonnetwork.bean.AboutPelvoVikInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.home.activity.HotListActivity;

public class HotListPresenter extends BasePresenter<HotListActivity> {

    private static final String TAG="AboutPelvoVikPresenter";

    public void getAboutInfo(){
        subscribe(Api.aboutPelvoVik(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object originalResponseData, Response presenterResponse) {
        super.onSuccessAfter(requestCode, originalResponseData, presenterResponse);
        switch (requestCode){
            // On success the reply data is cast to AboutPelvoVikInfo, and nothing is passed on to
            // the view.
            case 52:
                LogUtils.d(TAG,"获取关于示例网内容成功");
                AboutPelvoVikInfo aboutPelvoVikInfo= (AboutPelvoVikInfo) presenterResponse.getData();
                break;
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int serverCode, String serverMsg, Response presenterResponse) {
        // Only request code 52 is forwarded to the base failure handler; other codes are ignored.
        switch (requestCode){
            case 52:
                super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                LogUtils.d(TAG,"获取关于示例网失败");
                break;
        }
    }
}
