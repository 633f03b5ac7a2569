/*
 * Tests the launcher and main screen when no ads should show. With an empty seed, the launcher
 * finishes and starts the main screen within 3000 ms of looper time. With a VIP user signed in,
 * AdManager needs no ad data, the launcher shows no splash, no popup appears, and the server
 * counts no exposure of either seeded ad.
 */
package net.landarex.club.ads;

import static net.landarex.club.ads.AdSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;

import localserver.TestServer;
import net.kd.functionad.AdManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.main.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** No splash ad in the seed: the launcher goes straight on; a VIP sees neither the splash nor the popup ad. */
@RunWith(RobolectricTestRunner.class)
public class NoAdsTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @Test
    public void noSplashAdGoesStraightOn() {
        TestServer.ads("[]");
        // Under Robolectric, SystemClock follows the main looper clock that advance moves in 100
        // ms steps. Staying under 3000 ms means fewer than 30 steps.
        long begin = SystemClock.uptimeMillis();
        StartActivity start = AdSupport.launch(windows);
        // the third-party placeholder the app puts in the empty slot has no fill either: straight to the main screen
        advance(start::isFinishing);
        assertTrue(SystemClock.uptimeMillis() - begin < 3000);
        // The launcher's next started activity must be the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipSeesNoAds() {
        // A splash ad (APP1, id 6) and a popup ad (APP3, id 7) are seeded, so their absence comes
        // from VIP status, not an empty seed.
        TestServer.ads("[" + AdSupport.ad(6, "APP1", "开屏", 0, null) + "," + AdSupport.ad(7, "APP3", "弹窗", 0, null) + "]");
        TestServer.login("13800000903");
        // The account is given VIP with the argument 30, then signed in, before the launcher runs.
        TestServer.vip("13800000903", 30);
        TestServer.signIn("13800000903");
        StartActivity start = AdSupport.launch(windows);
        // Checked right after launch, before any time passes.
        assertTrue(AdManager.INSTANCE.isNoNeedData());
        advance(start::isFinishing);
        assertFalse(start.hasSplashAd);

        windows.build(MainActivity.class).setup().windowFocusChanged(true);
        long end = System.currentTimeMillis() + 1500;
        // The same popup check as in HomeAdTest: about 1500 ms of wall time with the looper moved
        // on.
        advance(() -> System.currentTimeMillis() > end);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.iv_close) != null);
        // Exposure counts are index 0 of the server's counts.
        assertEquals(0, AdSupport.exposures(6) + AdSupport.exposures(7));
    }
}
