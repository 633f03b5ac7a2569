// Stand-in for the Yilan video SDK's LittlePageConfig.
package com.yilan.sdk.ui.little;

public class LittlePageConfig {
    public static class DefaultConfig extends LittlePageConfig {
    }
}
