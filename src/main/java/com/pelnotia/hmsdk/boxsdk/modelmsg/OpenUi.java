/*
 * Request of type 3 asking the other side to show the UI named by uiId, with extInfo passed
 * through untouched. It is serialized to and from a Bundle under two keys, after BaseReq's own
 * fields. checkArgs requires a non-empty uiId, and extInfo may be null.
 */
package com.pelnotia.hmsdk.boxsdk.modelmsg;

import android.os.Bundle;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.util.IntentUtil;

public class OpenUi {

    public static class Req extends BaseReq {
        private static final String TAG = "HMSDK.OpenUi.Req";
        private static final int LENGTH_LIMIT = 1024;

        /**
         * 要跳转到的UI
         */
        public String uiId;

        /**
         * 透传字段
         */
        public String extInfo;

        public Req() {
        }

        /**
         * Fills the fields straight from the bundle, so an object built this way reflects whatever
         * keys the sender wrote.
         */
        public Req(Bundle bundle) {
            fromBundle(bundle);
        }

        public boolean checkArgs() {
            if (uiId == null || uiId.length() == 0) {
                Log.e(TAG, "checkArgs fail, invalid ui");
                return false;
            }
            return true;
        }

        /**
         * Base fields are read first and then the two keys that toBundle writes, so both methods
         * must keep using the same key strings.
         */
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);

            uiId = IntentUtil.getStringExtra(bundle, "_hmboxapi_openuireq_uiid");
            extInfo = IntentUtil.getStringExtra(bundle, "_hmboxapi_openuireq_extinfo");
        }

        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);

            bundle.putString("_hmboxapi_openuireq_uiid", uiId);
            bundle.putString("_hmboxapi_openuireq_extinfo", extInfo);
        }

        /**
         * Type code 3 identifies this request.
         */
        public int getType() {
            return 3;
        }
    }
}
