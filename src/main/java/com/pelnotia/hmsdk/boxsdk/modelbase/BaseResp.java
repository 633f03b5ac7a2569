/*
 * Base of a box-app response. toBundle writes the command type, error code, error text and openId
 * under fixed bundle keys, and fromBundle reads the last three back. Subclasses add their own
 * fields by overriding both methods.
 */
package com.pelnotia.hmsdk.boxsdk.modelbase;

import android.os.Bundle;

/**
 * The box app's answer to a request: errCode 0 is success; openId carries the box token.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;

    public abstract int getType();

    public abstract boolean checkArgs();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_hmmessage_command_type", getType());
        bundle.putInt("_hmboxapi_baseresp_errcode", errCode);
        bundle.putString("_hmboxapi_baseresp_errstr", errStr);
        bundle.putString("_hmboxapi_baseresp_openId", openId);
    }

    /**
     * The command type is not read back here because getType supplies it. A missing errcode key
     * reads as 0, which counts as success.
     */
    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_hmboxapi_baseresp_errcode");
        errStr = bundle.getString("_hmboxapi_baseresp_errstr");
        openId = bundle.getString("_hmboxapi_baseresp_openId");
    }
}
