/*
 * Application class that calls AppProxyManager.init first in attachBaseContext, before the
 * superclass attaches the base context.
 */
package net.landarex.club;

import android.content.Context;

import net.kd.appcommon.CommonApplication;
import net.landarex.club.main.utils.AppProxyManager;

public class PelvoVikApp extends CommonApplication {

    @Override
    protected void attachBaseContext(Context base) {
        AppProxyManager.init();
        super.attachBaseContext(base);
    }
}
