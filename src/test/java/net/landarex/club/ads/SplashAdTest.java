package net.landarex.club.ads;

import static net.landarex.club.ads.AdSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import kd.net.commonintent.intent.CommonWebIntent;
import localserver.TestServer;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.main.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The launcher shows the seed's splash ad, reports its exposure, and opens the main screen when its time is up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdTest {
    @Rule
    public final OpenWindows windows = new OpenWindows(); // the launcher goes after each test, as on a device, and its ad with it

    @Test
    public void seedSplashAdShowsThenMain() {
        TestServer.ads("[" + AdSupport.ad(1, "APP1", "开屏", 0, null) + "]");
        StartActivity start = AdSupport.launch(windows);
        ViewGroup root = start.findViewById(R.id.fl_root);
        advance(() -> start.hasSplashAd && root.getChildCount() > 0 && root.getChildAt(0).isShown());
        assertFalse(start.isFinishing());
        advance(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestServer.waitFor(() -> AdSupport.exposures(1) == 1);
    }

    @Test
    public void tapOnSplashOpensItsPageOverMain() {
        TestServer.ads("[" + AdSupport.ad(8, "APP1", "开屏点击", 0, "web") + "]");
        StartActivity start = AdSupport.launch(windows);
        ViewGroup root = start.findViewById(R.id.fl_root);
        advance(() -> root.findViewById(R.id.iv_ad) != null && root.findViewById(R.id.iv_ad).isClickable()); // its cover has loaded
        root.findViewById(R.id.iv_ad).performClick();
        // started together, the page over the main screen: Robolectric hands back the latest first
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals("开屏点击", page.getStringExtra(CommonWebIntent.Title));
        assertTrue(page.getStringExtra(CommonWebIntent.Url).startsWith(TestServer.get().baseUrl() + "kd-ad/ad/click?adId=8&"));
    }
}
