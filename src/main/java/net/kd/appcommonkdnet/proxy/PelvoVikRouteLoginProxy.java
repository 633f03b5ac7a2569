package net.kd.appcommonkdnet.proxy;

import kd.net.commonkey.key.CommonLoginKey;

import net.kd.appcommon.utils.RouteFactory;
import net.kd.librarymmkv.MMKVManager;

/**
 * Tells the deep-link routes whether the user is logged in (MMKV login flag).
 */
public class PelvoVikRouteLoginProxy implements RouteFactory.RouteLoginImpl {
    @Override
    public boolean isLogin() {
        return MMKVManager.getBoolean(CommonLoginKey.Is_Login);
    }
}
