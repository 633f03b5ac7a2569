// Stand-in for the Aliyun short-video SDK's FlashType (only passed through by the app).
package com.aliyun.svideosdk.common.struct.recorder;

public enum FlashType {
}
