// Stand-in for iFlytek's SpeechUtility (MSC speech SDK): no speech service here; creating it only keeps the parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        return utility = new SpeechUtility(params);
    }
}
