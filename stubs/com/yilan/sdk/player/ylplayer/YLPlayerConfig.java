// Stand-in for the Yilan video SDK's YLPlayerConfig.
package com.yilan.sdk.player.ylplayer;

public class YLPlayerConfig {
    private static final YLPlayerConfig INSTANCE = new YLPlayerConfig();
    private boolean videoLoop;

    public static YLPlayerConfig config() {
        return INSTANCE;
    }

    public YLPlayerConfig setVideoLoop(boolean loop) {
        videoLoop = loop;
        return this;
    }
}
