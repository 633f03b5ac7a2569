// Stand-in for ShareSDK (cn.sharesdk.framework): hands out one Platform per name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) platforms.put(name, platform = new Platform(name));
        return platform;
    }

    public static synchronized void deleteCache() {
        for (Platform p : platforms.values()) p.removeAccount(true);
    }
}
