// Stand-in for MobSDK (ShareSDK's core): records the privacy-policy answer.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
