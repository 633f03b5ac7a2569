/*
 * Wraps an AMap location client that reports high-accuracy fixes, with address lookup, every 2000
 * ms to a single OnGetLocationListener. initLayout must run before startLocation or stopLocation,
 * because both use mLocationClient without a null check. mIsStartLocation makes repeated start
 * calls, and stop calls made while stopped, return without touching the client. Failed fixes and
 * null results are only logged and never reach the listener.
 */
package net.landarex.club.person.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.landarex.club.person.listener.OnGetLocationListener;

/**
 * description: 地址服务
 */
public class LocationService {

    private static final String TAG = "LocationService";

    private AMapLocationClient mLocationClient;
    private OnGetLocationListener mListener;
    //是否开始定位
    private boolean mIsStartLocation;

    /**
     * 初始化
     */
    public void initLayout() {

        // The key is set statically before the client is constructed on the next lines.
        AMapLocationClient.setApiKey(PelvoVikGradle.gGeoKey);

        //初始化定位
        mLocationClient = new AMapLocationClient(ApplicationManager.getApplication());
        //设置定位回调监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 counts as success. Any other code is logged together with
                    // its error info and dropped.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        LogUtils.d(TAG, "定位成功:" + amapLocation.getAddress());
                        // The listener may be set after initLayout or never. Fixes that arrive
                        // while it is null are only logged.
                        if (mListener != null) {
                            mListener.onGetLocation(amapLocation);
                        }
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        LogUtils.d(TAG, "定位错误:"
                                + amapLocation.getErrorCode() + ":" + amapLocation.getErrorInfo());
                    }
                } else {
                    LogUtils.d(TAG, "定位错误");
                }
            }
        };

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000L);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // A second start while already running is ignored, so the client is started once per stop.
        if (mIsStartLocation) {
            return;
        }
        mIsStartLocation = true;
        mLocationClient.startLocation();
    }

    /**
     * 关闭
     */
    public void stopLocation() {
        if (!mIsStartLocation) {
            return;
        }
        // The client is stopped before the flag is cleared, so a later startLocation starts it
        // again.
        mLocationClient.stopLocation();
        mIsStartLocation = false;
    }

    /**
     * 摧毁
     */
    public void destroy() {
        // The null check lets destroy be called even if initLayout never ran.
        if (mLocationClient != null) {
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
    }

    public void setOnGetLocationListener(OnGetLocationListener listener) {
        // Only one listener is held, and each call replaces the previous one.
        mListener = listener;
    }
}
