// Stand-in for the Aliyun short-video SDK's CameraType: the camera facing and its id.
package com.aliyun.svideosdk.common.struct.recorder;

public enum CameraType {
    BACK(0), FRONT(1);

    private final int type;

    CameraType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
