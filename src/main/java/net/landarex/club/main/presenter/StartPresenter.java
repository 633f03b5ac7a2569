/*
 * Startup requests: the open-app event, and the device id upload, which sends both the telephony
 * id and the id already stored in MMKV.
 */
package net.landarex.club.main.presenter;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.main.activity.StartActivity;

/**
 * 启动页presenter
 */
public class StartPresenter extends BasePresenter<StartActivity> {
    public void postOpenAppEvent() {
        subscribe(Api.postOpenAppEvent(this));
    }

    /**
     * 上传设备ID
     */
    public void addDeviceId() {
        subscribe(Api.addDeviceId(getDeviceId(), "android",
                MMKVManager.getString(CommonSystemKey.Device_Id), this));
    }

    /**
     * 获取设备ID，兼容Android10以上
     */
    public String getDeviceId(){
        // Android 10 and later restrict reading telephony device identifiers, so an empty string
        // is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) getView().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }
}
