/*
 * Payment response that fills itself from a bundle when constructed. It stores extData under its
 * own key alongside the base fields.
 */
package com.pelnotia.hmsdk.boxsdk.modelpay;

import android.os.Bundle;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;
import com.pelnotia.hmsdk.boxsdk.util.IntentUtil;

/**
 * The box app's payment result; extData holds the user's transaction number.
 */
public class PayResp extends BaseResp {
    public String extData;

    /**
     * The constructor calls the overriding fromBundle, so extData is already set when the object
     * is returned.
     */
    public PayResp(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        extData = IntentUtil.getStringExtra(bundle, "_hmboxapi_payresp_extdata");
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_hmboxapi_payresp_extdata", extData);
    }

    @Override
    public boolean checkArgs() {
        return true;
    }

    @Override
    public int getType() {
        // toBundle writes this 2 under the shared command-type key.
        return 2;
    }
}
