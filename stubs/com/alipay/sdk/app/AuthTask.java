// Stand-in for Alipay's AuthTask (com.alipay.sdk:alipaysdk-android): no Alipay here, so authorization
// answers as cancelled by the user (resultStatus 6001) with an empty result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available on this device");
        result.put("result", "");
        return result;
    }
}
