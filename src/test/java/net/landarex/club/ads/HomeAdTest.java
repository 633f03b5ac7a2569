/*
 * Tests the home tab's ads, each seeded on the test server with TestServer.ads. A popup ad shows
 * on the first main screen and not on a second one. A list ad lands at feed index 3 of the tab
 * titled 资讯, and clicking it opens the game page and records one click. Destroying the main screen
 * drops every ad created for it. Two list-ad infos get distinct keys. Waiting goes through
 * AdSupport.advance, which moves the main looper clock.
 */
package net.landarex.club.ads;

import static net.landarex.club.ads.AdSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kd.net.commonintent.intent.CommonWebIntent;
import localserver.TestServer;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseutils.manager.ActivityManager;
import net.kd.functionad.AdManager;
import net.kd.functionad.utils.AdKeyFactory;
import net.kd.libraryad.bean.AdListInfo;
import net.kd.libraryad.widget.AdListView;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.fragment.CommonPagerFragment;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;

/** The home tab's ads from the seed: the popup once, the list ad at its place in the feed, and a game ad's click. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAdTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    /**
     * Runs the launcher first, so the consent flags are stored, then builds the main screen
     * directly with window focus, since the launcher's own start of it is not followed.
     */
    private MainActivity main() {
        AdSupport.launch(windows);
        return windows.build(MainActivity.class).setup().windowFocusChanged(true).get();
    }

    /**
     * A popup is any shown dialog that has an iv_close view. Returning null when none is found
     * lets this serve both as a poll condition and as a lookup.
     */
    private static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.iv_close) != null) return d;
        }
        return null;
    }

    @Test
    public void popupShowsOnceAndCloses() {
        TestServer.ads("[" + AdSupport.ad(3, "APP3", "弹窗", 0, null) + "]");
        main();
        advance(() -> popup() != null);
        Dialog popup = popup();
        popup.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());

        // A second main screen in the same test must not show the popup again. Each advance pass
        // idles 100 ms and sleeps at least 10 ms, so 1500 ms of wall time moves the looper clock
        // by at most about 15,000 ms.
        windows.build(MainActivity.class).setup().windowFocusChanged(true);
        long end = System.currentTimeMillis() + 1500;
        advance(() -> System.currentTimeMillis() > end);
        assertTrue(popup() == null);
    }

    @Test
    public void listAdAtItsPlaceAndGameAdClick() {
        // Position 3 and a redirect, which ad() Base64-encodes into the click URL's redirectUrl.
        TestServer.ads("[" + AdSupport.ad(4, "APP4", "列表", 3, "game:tap") + "]");
        // Signed in, because the game entry sends logged-out users to login instead.
        TestServer.signIn("13800000902");
        MainActivity main = main();
        HeadPageFragment home = (HeadPageFragment) main.getSelectFragment();
        RecyclerView titles = home.getView().findViewById(R.id.rv_tab_title);
        // The tab titles come from the server, so the test waits until at least one exists.
        advance(() -> titles.getAdapter().getItemCount() > 0);
        BaseAdapter<?, ?> tabs = (BaseAdapter<?, ?>) titles.getAdapter();
        for (int i = 0; i < tabs.getItemCount(); i++) {
            // Selects the tab by its index. If several titles match, the last one wins. If none
            // match, nothing is selected and the wait below times out.
            if ("资讯".equals(((HeadTitleInfo) tabs.getItem(i)).getTitle())) home.setSelectHeadTitle((HeadTitleInfo) tabs.getItem(i), i);
        }
        CommonPagerFragment[] feed = new CommonPagerFragment[1];
        // Four items are needed so that index 3 exists.
        advance(() -> (feed[0] = news(home)) != null && feed[0].contentAdapter.getItemCount() >= 4);
        // list ads stand at the app's fixed places (3, 7, ...; the banner row is place 1): after the two articles
        HeadPageContentInfo ad = feed[0].contentAdapter.getItems().get(3);
        assertTrue(ad.isAd());
        assertEquals("列表", ad.getTitle());
        // The article just before the ad, at index 2.
        assertEquals("本地服务器上线", feed[0].contentAdapter.getItems().get(2).getTitle());

        RecyclerView list = feed[0].getView().findViewById(R.id.rv_content);
        list.measure(0, 0);
        // Measuring and laying out with a 6000 px height makes the RecyclerView bind holders down
        // to position 3; otherwise findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 6000);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent[] next = new Intent[1];
        // Intents for other screens are consumed and skipped until the web screen's intent
        // arrives.
        advance(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CommonWebViewActivity.class.getName()));
        assertEquals(TestServer.get().baseUrl() + "h5/game/tap", next[0].getStringExtra(CommonWebIntent.Url));
        // The click count is index 1 of the server's counts. It is polled because the report
        // reaches the server asynchronously.
        TestServer.waitFor(() -> AdSupport.clicks(4) == 1);
    }

    @Test
    public void closingTheScreenDropsEachOfItsAds() {
        // no ads on the shared server: the home screen's own popup answer would otherwise race the screen's closing
        TestServer.ads("[]");
        AdSupport.launch(windows);
        MainActivity main = windows.build(MainActivity.class).setup().get();
        // Creates two ads with ids 1001 and 1002 on the main screen.
        AdManager.INSTANCE.createAd(main, AdListView.class, 1001);
        AdManager.INSTANCE.createAd(main, AdListView.class, 1002);
        // as ActivityManager tells AdManager (its own hook stays on the first test's application)
        ActivityManager.<ActivityManager.ActivityListener>getListeners().get(String.valueOf(AdManager.INSTANCE.hashCode())).destoryed(main, 1);
        assertNull(AdManager.INSTANCE.getAd(1001));
        assertNull(AdManager.INSTANCE.getAd(1002));
    }

    @Test
    public void twoListAdsOfOneChannelKeepTheirOwnKeys() {
        // The two infos differ in the first three and the eleventh arguments and share the rest,
        // including the last value "3".
        AdListInfo first = new AdListInfo("a", 1, "a", null, null, null, 6, 1, 0, 0, 23, true, "3");
        AdListInfo second = new AdListInfo("b", 12, "b", null, null, null, 6, 1, 0, 0, 3, true, "3");
        assertNotEquals(AdKeyFactory.create(first), AdKeyFactory.create(second));
    }

    /**
     * Returns the first child fragment that shows title id 3 and already has its content adapter,
     * or null, so it fits a poll.
     */
    private static CommonPagerFragment news(HeadPageFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof CommonPagerFragment && ((CommonPagerFragment) f).getTitleInfo() != null
                    && ((CommonPagerFragment) f).getTitleInfo().getId() == 3 && ((CommonPagerFragment) f).contentAdapter != null) {
                return (CommonPagerFragment) f;
            }
        }
        return null;
    }
}
