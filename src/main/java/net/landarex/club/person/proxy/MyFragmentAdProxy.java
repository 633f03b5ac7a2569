/*
 * Requests a full-column ad and shows it inside the entrust fragment's llAd container, with
 * isShowAd tracking whether an ad is currently displayed. showAdFullColumn registers
 * mAdEventReceiver with AdManager before it sends the request. After that, ad events with action 9
 * hide the ad created under value 4 and clear the flag, and action 8 requests a fresh ad. The
 * request's success and empty-data callbacks create or hide the ad under that same value 4.
 */
package net.landarex.club.person.proxy;

import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.http.AdCallBackObject;
import net.kd.functionad.utils.AdClassFactory;
import net.kd.libraryad.bean.AdEventImpl;
import net.kd.libraryad.bean.AdEventReceiver;
import net.kd.libraryad.bean.AdInfo;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.landarex.club.R;
import net.landarex.club.person.fragment.MyFragment;

public class MyFragmentAdProxy extends BaseProxy<MyFragment> {

    /**
     * Set true on a successful response or on action 8, and false on empty data or on action 9.
     */
    public boolean isShowAd = true;

    private AdEventReceiver mAdEventReceiver = new AdEventReceiver() {
        @Override
        public <T> void onEvent(AdEventImpl<T> bean) {
            if (bean.getAction() == 9) {
                AdManager.INSTANCE.hideAd(4);
                isShowAd = false;
                return;
            }

            if (bean.getAction() == 8) {
                showAdFullColumn();
                isShowAd = true;
                return;
            }
        }
    };

    public void showAdFullColumn() {
        AdManager.INSTANCE.setAdEventReceiver(this, mAdEventReceiver)
                .requestFullColumnAd(this, new AdCallBackObject<AdInfo>() {

                    @Override
                    public void onSuccessResponse(ResponseImpl<AdInfo> response) {
                        // AdClassFactory builds the ad from the response data. The cover's
                        // horizontal interval is spacing_30 converted to pixels, and the ad
                        // attaches to the fragment's llAd view, so the fragment's binding must
                        // already be inflated.
                        AdManager.INSTANCE.createAd(getEntrust(), AdClassFactory.create(response.getData()), 4)
                                .setCoverTotalHorizontalInterval(ResUtils.dimenToPx(R.dimen.spacing_30))
                                .setParent(getEntrust().mBinding.llAd)
                                .setAdInfo(response.getData())
                                .showAdAfterLoadCover();
                        isShowAd = true;
                    }

                    @Override
                    public void onEmptyDataResponse(ResponseImpl<AdInfo> response) {
                        // An empty response hides any ad created earlier under the same value 4,
                        // so a stale ad does not stay on screen.
                        AdManager.INSTANCE.hideAd(4);
                        isShowAd = false;
                    }
                }, AdInfo.class);
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
