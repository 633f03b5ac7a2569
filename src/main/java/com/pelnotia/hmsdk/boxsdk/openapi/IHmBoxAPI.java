/*
 * Contract for talking to the box app: check for it or open it, send requests and responses, route
 * an incoming intent to a handler, and detach.
 */
package com.pelnotia.hmsdk.boxsdk.openapi;

import android.content.Intent;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;

public interface IHmBoxAPI {
    boolean isHmBoxAppInstalled();

    boolean openHmBoxApp();

    boolean sendReq(BaseReq req);

    boolean sendResp(BaseResp resp);

    boolean handleIntent(Intent intent, IHmBoxAPIEventHandler eventHandler);

    void detach();
}
