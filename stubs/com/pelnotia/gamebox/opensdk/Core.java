// Stand-in for the game box's native core (com.pelnotia.gamebox.opensdk.Core), which can't be had:
// start() and pause() only record the state.
package com.pelnotia.gamebox.opensdk;

public class Core {
    private static boolean started;
    private static boolean paused;

    public static void start(String ip, String port, String appId, String token, String imsi, String imei) {
        started = true;
        paused = false;
    }

    public static void pause(boolean pause) {
        if (started) paused = pause;
    }
}
