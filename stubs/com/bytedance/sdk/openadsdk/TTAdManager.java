// Stand-in for Pangle's TTAdManager (ByteDance open ad SDK).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
