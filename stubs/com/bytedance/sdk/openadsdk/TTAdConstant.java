// Stand-in for Pangle's TTAdConstant (ByteDance open ad SDK).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
