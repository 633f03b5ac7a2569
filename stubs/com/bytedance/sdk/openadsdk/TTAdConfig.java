// Stand-in for Pangle's TTAdConfig (ByteDance open ad SDK): the SDK set-up values.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    /**
     * Setters here drop their values, so build gives an empty config; Pangle's keeps them.
     */
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean allow) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder needClearTaskReset(String... activities) { return this; }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
