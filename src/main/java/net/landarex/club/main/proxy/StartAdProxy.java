/*
 * Configures the shared AdManager and requests a splash ad on behalf of the wrapped StartActivity.
 * initAdManager sets up the global ad configuration: brand 2, its app id and ad slot ids, the data
 * flag, the request URL parameters and the click handler. requestSplashAd asks for a splash ad,
 * and either response schedules message 21 on the activity's handler. That message is sent after
 * 5000 ms when an ad is shown and after 1000 ms when the response is empty. Only the success path
 * sets the activity's hasSplashAd flag.
 */
package net.landarex.club.main.proxy;

import android.view.ViewGroup;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommonkdnet.data.PelvoVikAds;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackObject;
import net.kd.functionad.utils.AdClassFactory;
import net.kd.libraryad.bean.AdInfo;
import net.kd.librarymmkv.MMKVManager;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.R;
import net.landarex.club.common.proxy.AdClickProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.main.activity.StartActivity;

public class StartAdProxy extends BaseProxy<StartActivity> {

    /**
     * 初始化配置广告
     */
    public void initAdManager() {
        // The VIP check is evaluated here for logging and again below for setNoNeedData, so it
        // runs twice per init.
        LogUtils.d(this, "PelvoVikAppUtils.isOutDateUserVip()=" + PelvoVikAppUtils.isOutDateUserVip());
        // Brand index 2 is used as the default brand and also as the key for the app id and the
        // six slot ids, so these three calls must agree on it. The URL parameters combine the
        // server URL, the device id stored in MMKV and the literal version "1.0.0".
        AdManager.init()
                .setDefaultThridBrand(2)
                .setAdThrid(2, "YOUR_AD_APP_ID", ApplicationManager.getApplication().getPackageName(), true)
                .setAdThridIds(2,
                        887477060L,
                        PelvoVikAds.OpenAd.List_Id,
                        946168300L,
                        PelvoVikAds.OpenAd.Article_Center_Id,
                        946225713L,
                        946225724L)
                .setNoNeedData(!PelvoVikAppUtils.isOutDateUserVip())
                .setUrlParams(PelvoVikGradle.serverUrl, MMKVManager.getString(CommonSystemKey.Device_Id), "1.0.0")
                .setAdClickProxy(new AdClickProxy());
    }

    /**
     * 请求闪屏开屏广告
     */
    public void requestSplashAd() {
        AdManager.INSTANCE.requestSplashAd(getEntrust(), new AdCallBackObject<AdInfo>() {
                          @Override
                          public void onSuccessResponse(ResponseImpl<AdInfo> response) {
                              LogUtils.d(this, "goToMainActivity--5");
                              // The response can arrive after the activity is gone, so each
                              // callback checks the entrust again before touching it.
                              if (getEntrust() == null) return;
                              LogUtils.d(this, "goToMainActivity--7");

                              // Set before the ad is built, so the activity sees the flag even if
                              // showing the ad fails later.
                              getEntrust().hasSplashAd = true;
                              // The ad is attached to fl_root with exposure rule 1 and shown once
                              // its cover has loaded. The jump message is then delayed by 5000 ms,
                              // against 1000 ms on the empty path.
                              AdInfo adInfo = response.getData();
                              //显示启动广告
                              AdManager.INSTANCE.createAd(getEntrust(), AdClassFactory.create(adInfo), 1)
                                      .setParent((ViewGroup) getEntrust().findViewById(R.id.fl_root))
                                      .setExposureRule(1)
                                      .setAdInfo(adInfo)
                                      .showAdAfterLoadCover();
                              //跳转首页
                              HandlerUtils.delay(getEntrust().getHandler(), 21, 5000L);
                          }

                          @Override
                          public void onEmptyDataResponse(ResponseImpl<AdInfo> response) {
                              LogUtils.d(this, "goToMainActivity--6");
                              // With no ad to show, only the shorter 1000 ms delay is scheduled,
                              // and hasSplashAd keeps its previous value.
                              if (getEntrust() == null) return;
                              //跳转首页
                              HandlerUtils.delay(getEntrust().getHandler(), 21, 1000L);
                          }
                      },
                AdInfo.class);
    }


}
