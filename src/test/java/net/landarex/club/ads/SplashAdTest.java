package net.landarex.club.ads;

import static net.landarex.club.ads.AdSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.main.activity.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The launcher shows the seed's splash ad, reports its exposure, and opens the main screen when its time is up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void seedSplashAdShowsThenMain() {
        TestServer.ads("[" + AdSupport.ad(1, "APP1", "开屏", 0, null) + "]");
        StartActivity start = AdSupport.launch();
        ViewGroup root = start.findViewById(R.id.fl_root);
        advance(() -> start.hasSplashAd && root.getChildCount() > 0 && root.getChildAt(0).isShown());
        assertFalse(start.isFinishing());
        advance(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestServer.waitFor(() -> AdSupport.exposures(1) == 1);
    }
}
