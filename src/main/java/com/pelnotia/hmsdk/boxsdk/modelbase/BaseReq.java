package com.pelnotia.hmsdk.boxsdk.modelbase;

import android.os.Bundle;

/**
 * A request sent to the box app; its type and fields travel in the intent's bundle.
 */
public abstract class BaseReq {
    public String openId;

    public abstract int getType();

    public abstract boolean checkArgs();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_hmmessage_command_type", getType());
        bundle.putString("_hmboxapi_basereq_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        openId = bundle.getString("_hmboxapi_basereq_openid");
    }
}
