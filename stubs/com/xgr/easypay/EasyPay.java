// Stand-in for EasyPay (com.xgr.easypay): no payment app or SDK here, so every payment answers unpaid
// through the callback's failed().
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    private static final int PAY_UNAVAILABLE = -1;

    public static void pay(Object payWay, Activity activity, Object payInfo, IPayCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.failed(PAY_UNAVAILABLE, "payment is not available on this device"));
    }
}
