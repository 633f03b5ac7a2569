package net.landarex.club.ads;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonSystemKey;
import localserver.TestServer;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.main.activity.StartActivity;

import org.robolectric.shadows.ShadowLooper;

/** Ad tests: the seed's ads, the launcher after consent, and the app's clock moved on. */
final class AdSupport {
    private AdSupport() {
    }

    /** One seed ad: its page and cover are paths on the server. */
    static String ad(long id, String type, String title, int position, String redirect) {
        return "{id:" + id + ",type:'" + type + "',title:'" + title + "',description:'" + title + "',style:1,position:" + position
                + ",effectStartTime:0,effectEndTime:0,adUrl:'kd-ad/ad/click?adId=" + id
                + (redirect == null ? "" : "&redirectUrl=" + java.util.Base64.getEncoder().encodeToString(redirect.getBytes()))
                + "',pictures:['kd-ad/ad/picture/" + id + "']}";
    }

    /** The launcher as a user who agreed before and has seen the introduction opens it; windows closes it after the test. */
    static StartActivity launch(OpenWindows windows) {
        MMKVManager.put(CommonSystemKey.Is_Agree_Start, true);
        MMKVManager.put(CommonSystemKey.Is_Show_Permission_Tip, false);
        MMKVManager.put(CommonFirstKey.Install_Into_App, false);
        return windows.build(StartActivity.class).setup().windowFocusChanged(true).get();
    }

    /** Moves the main looper's clock on 100 ms at a time (the server answers meanwhile) until the condition holds. */
    static void advance(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static int exposures(long id) {
        return TestServer.adCounts(id)[0];
    }

    static int clicks(long id) {
        return TestServer.adCounts(id)[1];
    }
}
