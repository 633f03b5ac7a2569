/*
 * Receiver handed to IHmBoxAPI.handleIntent for the requests and responses an intent carries.
 */
package com.pelnotia.hmsdk.boxsdk.openapi;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;

public interface IHmBoxAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
