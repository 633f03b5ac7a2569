/*
 * Shows the home page's global dialog ad and its floating window ad through AdManager, and routes
 * clicks on the dialog ad. showAdDialog and showAdWindow both register mAdEventReceiver on the
 * fragment before requesting. On a successful response they create the ad view under ids 2 and 3
 * respectively. The receiver hides both views on one event and requests the window ad again on
 * another. mAdProxy resolves a clicked ad's redirect target and opens either an H5 game or an H5
 * page.
 */
package net.landarex.club.home.proxy;

import android.content.Context;
import android.util.Base64;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;

import net.kd.appcommon.utils.HttpUtils;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackObject;
import net.kd.libraryad.bean.AdEventImpl;
import net.kd.libraryad.bean.AdEventReceiver;
import net.kd.libraryad.bean.AdInfo;
import net.kd.libraryad.bean.AdInfoImpl;
import net.kd.libraryad.proxy.AdClickProxyImpl;
import net.kd.libraryad.proxy.SimpleAdClickProxy;
import net.kd.libraryad.widget.AdGlobalDialogView;
import net.kd.libraryad.widget.AdHomeWindowView;
import net.kd.libraryad.widget.AdViewImpl;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.R;
import net.landarex.club.common.proxy.UpdateAppProxy;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.main.activity.MainActivity;
import net.ixvetra.functionh5game.H5Manager;

public class HeadPageAdProxy extends BaseProxy<HeadPageFragment> {


    public AdEventReceiver mAdEventReceiver = new AdEventReceiver() {
        @Override
        public <T> void onEvent(AdEventImpl<T> event) {
            // Ids 2 and 3 are the ones showAdDialog and showAdWindow pass to createAd, so action 9
            // hides both views.
            if (event.getAction() == 9) {
                //隐藏弹窗广告和浮窗广告
                AdManager.INSTANCE.hideAd(2);
                AdManager.INSTANCE.hideAd(3);
            } else if (event.getAction() == 8) {
                // Action 8 runs a fresh window-ad request, which registers this receiver again.
                showAdWindow();
            }
        }
    };

    private AdClickProxyImpl mAdProxy = new SimpleAdClickProxy() {
        @Override
        public void startCommonWebActivity(Context context, AdViewImpl<AdInfoImpl> adView, AdInfoImpl adInfoImpl) {
            // The ad URL is fetched, its redirectUrl field is Base64-decoded as UTF-8, and a
            // "game" prefix selects the H5 game path; any exception along the way, network or
            // decoding, ends in the toast instead of navigation.
            try {
                String adUrl = adInfoImpl.getAdUrl();
                String redirectUrl = (String) HttpUtils.URLRequest(adUrl).get("redirectUrl");
                String responseBase64 = new String(Base64.decode(redirectUrl,Base64.DEFAULT), StandardCharsets.UTF_8);
                LogUtils.i("HeadPageAdProxy", "点击链接跳转");
                if(responseBase64.startsWith("game")){
                    //h5小游戏
                    H5Manager.INSTANCE.getGameAdClick(adInfoImpl.getAdUrl(),getEntrust());
                    getEntrust().goToH5GameActivity();
                } else {
                    getEntrust().goToH5Activity(adInfoImpl);
                }

            } catch (Exception e) {
                ToastUtils.showToast("网络异常");
            }
        }

    };

    public void showAdDialog() {
        // The host activity must be a MainActivity, or the cast throws. The dialog is requested
        // only when neither the guide nor the update dialog is showing.
        if(!((MainActivity)getEntrust().getActivity()).isShowGuide() && !$(UpdateAppProxy.class).isShowDialog()) {
            AdManager.INSTANCE.setAdEventReceiver(getEntrust(),mAdEventReceiver)
                    .requestGlobalDialogAd(getEntrust(), new AdCallBackObject<AdInfo>() {
                        @Override
                        public void onSuccessResponse(ResponseImpl<AdInfo> response) {
                            LogUtils.d(this, "onSuccessResponse_response=" + response.toString());
                            // Only the dialog ad gets mAdProxy; the window ad below uses the
                            // default click handling.
                            AdManager.INSTANCE.createAd(getEntrust(),AdGlobalDialogView.class, 2)
                                    .setExposureRule(1)
                                    .setShowRule(1)
                                    .setAdInfo(response.getData()).setAdClickProxy(mAdProxy).showAdAfterLoadCover();
                        }
                    }, AdInfo.class);
        }
    }

    public void showAdWindow() {
        AdManager.INSTANCE.setAdEventReceiver(getEntrust(),mAdEventReceiver)
                .requestHomeWindowAd(getEntrust(), new AdCallBackObject<AdInfo>() {
                    @Override
                    public void onSuccessResponse(ResponseImpl<AdInfo> response) {
                        // The window view is placed inside the fragment's R.id.ll_ad container.
                        AdManager.INSTANCE.createAd(getEntrust(),AdHomeWindowView.class, 3)
                                .setParent(getEntrust().f(R.id.ll_ad, ViewGroup.class))
                                .setExposureRule(1)
                                .setShowRule(1)
                                .setAdInfo(response.getData()).showAdAfterLoadCover();
                    }
                }, AdInfo.class);
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
