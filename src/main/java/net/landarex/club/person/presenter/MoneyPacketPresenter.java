/*
 * Binds the wallet activity to BasePresenter without adding requests; both result callbacks only
 * defer to the superclass, so every response gets the base handling unchanged.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.MoneyPacketActivity;

public class MoneyPacketPresenter extends BasePresenter<MoneyPacketActivity> {

    private static final String TAG = "MoneyPacket2Presenter";

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        super.onFailedAfter(requestCode, errorCode, errorMsg, response);
    }
}
