package net.kd.appcommonkdnet.proxy;

import android.content.Context;

import com.pelnotia.hmsdk.HeiMiManager;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * Gives the HeiMi SDK the application context.
 */
public class PelvoVikHeiMiInitProxy implements HeiMiManager.InitProxy {
    @Override
    public Context getContext() {
        return ApplicationManager.getApplication();
    }
}
