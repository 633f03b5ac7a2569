/*
 * Authorization request and response pair, both of type 1. Req adds nothing to BaseReq and always
 * passes checkArgs. Resp adds a baseUrl, which must be non-empty to pass its check. Both serialize
 * through BaseReq or BaseResp first and then add their own keys. HmBoxApiImpl.handleIntent builds
 * a Resp from incoming intent extras when the command type is 1.
 */
package com.pelnotia.hmsdk.boxsdk.modelmsg;

import android.os.Bundle;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;
import com.pelnotia.hmsdk.boxsdk.util.IntentUtil;

public final class SendAuth {
    /**
     * Only the nested Req and Resp types are meant to be used.
     */
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        private static final String TAG = "HMSDK.SendAuth.Req";
        private static final int LENGTH_LIMIT = 1024;

        public Req() {
        }

        public Req(Bundle bundle) {
            fromBundle(bundle);
        }

        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
        }

        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
        }

        /**
         * Always true, so HmBoxApiImpl.sendReq never rejects this request.
         */
        public boolean checkArgs() {
            return true;
        }

        public int getType() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
        private static final String TAG = "HmBox.SDK.SendAuth.Resp";
        private static final int LENGTH_LIMIT = 1024;

        public String baseUrl;

        public Resp() {
        }

        /**
         * handleIntent uses this constructor with the incoming intent's extras.
         */
        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        /**
         * Both a null and an empty baseUrl fail, and the failure is logged.
         */
        public boolean checkArgs() {
            if (baseUrl == null || baseUrl.length() == 0) {
                Log.e(TAG, "checkArgs fail, invalid baseUrl");
                return false;
            }
            return true;
        }

        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);

            // The key matches the one toBundle writes below.
            baseUrl = IntentUtil.getStringExtra(bundle, "_hmboxapi_sendauthresp_baseurl");
        }

        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);

            bundle.putString("_hmboxapi_sendauthresp_baseurl", baseUrl);
        }

        /**
         * Must stay 1 to match the command case that handleIntent maps to SendAuth.Resp.
         */
        public int getType() {
            return 1;
        }

    }
}
