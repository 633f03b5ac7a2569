// Stand-in for the Aliyun short-video SDK's AliyunIClipManager: the recorded clips and duration limits (ms).
package com.aliyun.svideosdk.recorder;

public interface AliyunIClipManager {
    int getDuration();

    int getMaxDuration();

    int getMinDuration();

    void setMaxDuration(int maxDurationMs);

    void setMinDuration(int minDurationMs);

    void deleteAllPart();
}
