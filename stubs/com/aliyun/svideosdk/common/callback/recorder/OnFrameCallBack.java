// Stand-in for the Aliyun short-video SDK's OnFrameCallBack (only passed through by the app; no frames here).
package com.aliyun.svideosdk.common.callback.recorder;

public interface OnFrameCallBack {
}
