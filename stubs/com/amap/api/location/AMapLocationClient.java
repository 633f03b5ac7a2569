// Stand-in for AMap's AMapLocationClient (com.amap.api:location): there is no location source here, so
// each start reports a failed fix (error 13, no GPS, Wi-Fi or cell information) to the listener.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike AMap's client, which delivers fixes at the option's interval, this stub posts one failed
 * fix per start and never reads the option or key.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_LOCATION_SOURCE = 13;
    private static String apiKey;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(() -> {
            AMapLocationListener l = listener;
            if (l == null) return;
            AMapLocation location = new AMapLocation(LocationManager.NETWORK_PROVIDER);
            location.setErrorCode(ERROR_NO_LOCATION_SOURCE);
            location.setErrorInfo("no GPS, Wi-Fi or cell information on this device");
            l.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
