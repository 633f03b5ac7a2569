/*
 * Runs MainActivity through an OpenWindows rule against the local test server and inspects it
 * through fragments, adapters and Robolectric shadows. The helpers chain: home waits for the
 * selected home fragment's channel strip to fill, channels reads its titles, newsFeed selects a
 * channel by title, and page finds that channel's fragment once its adapter exists. The banner
 * tests build a LoopViewPager in a plain activity and feed it synthetic touches. Each test first
 * resets login state, the server's not-interested marks and its app version, so earlier tests
 * cannot leak state into it.
 */
package net.landarex.club.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import localserver.TestServer;
import net.kd.appcommon.widget.LoopViewPager;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.activity.PhotoSetActivity;
import net.landarex.club.home.adapter.CommonContentListAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.bean.SpecialTitleArticleListInfo;
import net.landarex.club.home.dialog.HeadCloseDialog;
import net.landarex.club.home.fragment.CommonPagerFragment;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.main.dialog.AppUpdateTipDialog;
import net.landarex.club.person.fragment.MyFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen against the local server: its three tabs, the home tab's channels from the seed,
 * a channel's feed from the server's store, a photo set linked from a feed, "not interested", the update check, and the
 * feed's banner pager under a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds every activity these tests use, both main screens and the banner host.
     */
    @Rule public final OpenWindows windows = new OpenWindows();

    /** Each test starts logged out, with no "not interested" marks and the app's own version on the server. */
    @Before
    public void loggedOut() {
        // Both the login flag and the token are reset, so the my tab shows its logged-out entry.
        MMKVManager.put(CommonLoginKey.Is_Login, false);
        MMKVManager.put(CommonTokenKey.Token, "");
        TestServer.clearUninterested();
        TestServer.appVersionCode(1);
    }

    private MainActivity start() {
        return windows.build(MainActivity.class).setup().get();
    }

    private static HeadPageFragment home(MainActivity activity) {
        // Relies on the home tab being selected, as it is right after start; any other selected
        // fragment makes the cast throw.
        HeadPageFragment home = (HeadPageFragment) activity.getSelectFragment();
        RecyclerView titles = home.getView().findViewById(R.id.rv_tab_title);
        // Channels load from the server asynchronously; an empty strip means they have not arrived
        // yet.
        TestServer.waitFor(() -> titles.getAdapter().getItemCount() > 0);
        return home;
    }

    private static List<String> channels(HeadPageFragment home) {
        RecyclerView rv = home.getView().findViewById(R.id.rv_tab_title);
        List<String> names = new ArrayList<>();
        // Items are cast to HeadTitleInfo, and the adapter's order is the strip's display order.
        for (Object o : ((BaseAdapter<?, ?>) rv.getAdapter()).getItems()) {
            names.add(((HeadTitleInfo) o).getTitle());
        }
        return names;
    }

    /** The feed of the news channel (id 3, the seed's articles 11 and 12). */
    private static CommonPagerFragment newsFeed(HeadPageFragment home) {
        return newsFeed(home, 2);
    }

    private static CommonPagerFragment newsFeed(HeadPageFragment home, int count) {
        // Looked up by title, so the index follows whatever order the server gave the channels.
        int index = channels(home).indexOf("资讯");
        RecyclerView rv = home.getView().findViewById(R.id.rv_tab_title);
        // Selects through the fragment rather than a click, with the item and index the adapter
        // holds.
        home.setSelectHeadTitle((HeadTitleInfo) ((BaseAdapter<?, ?>) rv.getAdapter()).getItem(index), index);
        // Waits until the channel 3 page exists with its adapter and at least count titled items;
        // count 1 is used after an article has been hidden.
        TestServer.waitFor(() -> page(home, 3) != null && titles(page(home, 3).contentAdapter).size() >= count);
        return page(home, 3);
    }

    /** The channel's page that the home pager holds. */
    private static CommonPagerFragment page(HeadPageFragment home, long channelId) {
        // Scans the home fragment's child fragments; returns null until a page for the channel has
        // both title info and an adapter, so callers can poll it.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof CommonPagerFragment && ((CommonPagerFragment) f).getTitleInfo() != null
                    && ((CommonPagerFragment) f).getTitleInfo().getId() == channelId && ((CommonPagerFragment) f).contentAdapter != null) {
                return (CommonPagerFragment) f;
            }
        }
        return null;
    }

    /**
     * Skips null items and those with a missing or empty title, so only titled entries count
     * toward sizes and equality checks.
     */
    private static List<String> titles(CommonContentListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (HeadPageContentInfo info : adapter.getItems()) {
            if (info != null && info.getTitle() != null && !info.getTitle().isEmpty()) titles.add(info.getTitle());
        }
        return titles;
    }

    @Test
    public void threeTabsAndTheMyTab() {
        MainActivity activity = start();
        LinearLayout tabs = activity.findViewById(R.id.layout_tab);
        // Three children in the tab strip; index 2 opens the my tab.
        assertEquals(3, tabs.getChildCount());
        assertTrue(activity.getSelectFragment() instanceof HeadPageFragment);

        tabs.getChildAt(2).performClick();
        assertTrue(activity.getSelectFragment() instanceof MyFragment);
        // logged out: the login entry shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_login).getVisibility());
    }

    @Test
    public void homeTabListsTheSeedChannels() {
        MainActivity activity = start();
        List<String> names = channels(home(activity));
        // follow and recommend come first, the hot list follows channel 3, and the community
        // channel (1) is left out: it has its own entrance
        assertEquals(List.of(activity.getString(R.string.follow), activity.getString(R.string.social_recommend),
                "资讯", activity.getString(R.string.hot_list), "科技", "生活", "视频"), names);
    }

    @Test
    public void channelFeedShowsTheStoreNewestFirst() {
        CommonPagerFragment feed = newsFeed(home(start()));
        // Newest first, so a feed sorted oldest first would swap these two titles.
        assertEquals(List.of("资讯频道开通", "本地服务器上线"), titles(feed.contentAdapter));
    }

    @Test
    public void notInterestedHidesTheArticleAndTheServerRemembersIt() {
        CommonPagerFragment feed = newsFeed(home(start()));
        RecyclerView list = feed.getView().findViewById(R.id.rv_content);
        // A tall layout gives position 1 a view holder before its hide button is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The hide button of the row at adapter position 1; the server is afterwards expected to
        // mark article 12.
        View close = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_hide_article);
        close.performClick();
        Dialog dialog = null;
        // Keeps the last shown HeadCloseDialog; if none was shown the variable stays null and the
        // next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof HeadCloseDialog) dialog = d;
        }
        RecyclerView choices = dialog.findViewById(R.id.rv_content);
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 1000);
        // Picks the first reason in the dialog's list.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Polls the server until it records article 12 as not interested.
        TestServer.waitFor(() -> TestServer.uninterested(12));
        // a fresh feed (once the server has answered) no longer lists it
        CommonPagerFragment again = newsFeed(home(start()), 1);
        // Polled because the new feed's list can change after the server's answer arrives.
        TestServer.waitFor(() -> titles(again.contentAdapter).equals(List.of("本地服务器上线")));
    }

    @Test
    public void updateDialogOnlyWhenTheServerVersionIsNewer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the server's version is the app's own (1): no dialog
        home(start());
        assertFalse(updateShown());

        // With the server's version above the app's own, the next start must show the dialog; it
        // is polled because the check is asynchronous.
        TestServer.appVersionCode(2);
        start();
        TestServer.waitFor(MainActivityTest::updateShown);
    }

    private static boolean updateShown() {
        // Only an AppUpdateTipDialog that is still showing counts; a dismissed one does not.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AppUpdateTipDialog && d.isShowing()) return true;
        }
        return false;
    }

    @Test
    public void aPhotoSetInTheLifeFeedOpensWithItsPictures() {
        HeadPageFragment home = home(start());
        int index = channels(home).indexOf("生活");
        RecyclerView tabs = home.getView().findViewById(R.id.rv_tab_title);
        home.setSelectHeadTitle((HeadTitleInfo) ((BaseAdapter<?, ?>) tabs.getAdapter()).getItem(index), index);
        // The page for channel id 5 must list exactly one titled item before a row is clicked.
        TestServer.waitFor(() -> page(home, 5) != null && titles(page(home, 5).contentAdapter).equals(List.of("港口的一天")));
        RecyclerView list = page(home, 5).getView().findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The row at position 1 is clicked, and the started intent is read from the application
        // shadow.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoSetActivity.class.getName(), next.getComponent().getClassName());
        SpecialTitleArticleListInfo info = (SpecialTitleArticleListInfo) next.getSerializableExtra(AppArticleIntent.Special_Title_Info);
        // The extra carries the photo set with id 31 and its three picture URLs, in order, under
        // the test server's files path.
        assertEquals(31, info.getId());
        String files = TestServer.get().baseUrl() + "files/harbour_";
        assertEquals(List.of(files + "dawn.png", files + "noon.png", files + "dusk.png"), info.getPictures());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentPerTab() {
        // recreate() destroys the activity and builds it again from saved state, so restored
        // fragments meet the ones the new instance creates.
        MainActivity activity = windows.build(MainActivity.class).setup().recreate().get();
        ((LinearLayout) activity.findViewById(R.id.layout_tab)).getChildAt(2).performClick();
        int shown = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the main container count; each must be hidden unless it is the
            // selected one.
            if (f.getId() == R.id.fragment_container) {
                assertTrue(f == activity.getSelectFragment() ? !f.isHidden() : f.isHidden());
                shown++;
            }
        }
        // the restored home fragment and the new "my" fragment, no second home on top
        assertEquals(2, shown);
    }

    /** A banner pager of three pages, laid out 1080 px wide in the given parent on a screen, on its first page. */
    private LoopViewPager banner(FrameLayout parent) {
        LoopViewPager pager = new LoopViewPager(RuntimeEnvironment.getApplication());
        pager.setMScrollForTab(false);
        pager.setAdapter(new PagerAdapter() {
            // Three plain pages, each view serving as its own key object.
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        // Layout params of 1080x540 match the exact measure specs below.
        parent.addView(pager, new FrameLayout.LayoutParams(1080, 540));
        // Sets the parent as a real activity's content, so the pager is attached to a window when
        // touches are dispatched.
        windows.build(AppCompatActivity.class).setup().get().setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 540);
        return pager;
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are both 0, y is fixed at 100 and metaState is 0; only the
        // action and x vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
    }

    @Test
    public void aTapAfterASwipeLeavesTheBannerOnItsPage() {
        LoopViewPager pager = banner(new FrameLayout(RuntimeEnvironment.getApplication()));
        // A quick 200 px swipe to the left moves the pager from page 0 to page 1.
        touch(pager, MotionEvent.ACTION_DOWN, 500);
        touch(pager, MotionEvent.ACTION_MOVE, 300);
        touch(pager, MotionEvent.ACTION_UP, 300);
        assertEquals(1, pager.getCurrentItem());
        // a plain tap, no move: the page stays
        touch(pager, MotionEvent.ACTION_DOWN, 800);
        touch(pager, MotionEvent.ACTION_UP, 800);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aSlowDragTurnsTheBannerOnlyPastAThirdOfItsWidth() throws InterruptedException {
        LoopViewPager pager = banner(new FrameLayout(RuntimeEnvironment.getApplication()));
        // held for over half a second, 100 px to the left: the banner settles back onto its page
        touch(pager, MotionEvent.ACTION_DOWN, 500);
        touch(pager, MotionEvent.ACTION_MOVE, 400);
        // The sleep makes the gesture slow by wall-clock time; the 100 px move is under a third of
        // 1080, which is 360, so the pager settles back.
        Thread.sleep(600);
        touch(pager, MotionEvent.ACTION_UP, 400);
        // Runs the settle animation, then computeScroll applies its final offset so getScrollX
        // reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());
        // 400 px, past a third of the 1080 px page: the next page
        touch(pager, MotionEvent.ACTION_DOWN, 500);
        // A 400 px move exceeds 360, a third of the page width.
        touch(pager, MotionEvent.ACTION_MOVE, 100);
        Thread.sleep(600);
        touch(pager, MotionEvent.ACTION_UP, 100);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aDragTowardTheNextBannerKeepsTheGestureFromTheList() {
        List<Boolean> disallowed = new ArrayList<>();
        // Records every requestDisallowInterceptTouchEvent call the pager makes on its parent.
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
            }
        };
        LoopViewPager pager = banner(list);
        touch(pager, MotionEvent.ACTION_DOWN, 500);
        // A 100 px move to the left from the first page, toward page 1.
        touch(pager, MotionEvent.ACTION_MOVE, 400);
        // on the first page a drag to the left can go on to the next page: the list never gets the gesture back
        assertFalse(disallowed.contains(false));
    }
}
