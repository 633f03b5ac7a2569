/*
 * Tests the home page's game entry, reached by tapping the view with id iv_head_search_logo on the
 * selected home fragment. Signed in, the tap starts CommonWebViewActivity with the server's game
 * page. The test then builds that screen from the same intent and checks its title and loaded URL.
 * With the login flag off, the tap starts VerifyLoginActivity and no game URL is stored.
 */
package net.landarex.club.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonLoginKey;
import localserver.TestServer;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.person.activity.VerifyLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's game entry: logged in, the server's game page opens in the web view under its name; logged out, login first. */
@RunWith(RobolectricTestRunner.class)
public class GameEntryTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    private MainActivity tapGameEntry() {
        // setup() runs the main screen through create, start and resume. The cast assumes its
        // selected fragment is the home page.
        MainActivity main = windows.build(MainActivity.class).setup().get();
        ((HeadPageFragment) main.getSelectFragment()).getView().findViewById(R.id.iv_head_search_logo).performClick();
        return main;
    }

    @Test
    public void loggedInOpensTheGamePage() {
        // Signs in before the main screen is built, so the tap takes the logged-in path.
        TestServer.signIn("13800000901");
        MainActivity main = tapGameEntry();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so the first one found must be stored, not read again.
        TestServer.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(CommonWebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(TestServer.get().baseUrl() + "h5/game/tap", next[0].getStringExtra(CommonWebIntent.Url));
        // Robolectric does not launch started activities itself, so the game screen is built from
        // the very intent the app sent.
        CommonWebViewActivity game = windows.build(CommonWebViewActivity.class, next[0]).setup().get();
        assertEquals("点点乐", ((TextView) game.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(next[0].getStringExtra(CommonWebIntent.Url), shadowOf((android.webkit.WebView) game.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }

    @Test
    public void loggedOutAsksForLogin() {
        // Clearing the flag makes the app treat the user as logged out.
        MMKVManager.put(CommonLoginKey.Is_Login, false);
        MainActivity main = tapGameEntry();
        // Read once without polling, so the login screen must be started during the click itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
        // An empty stored game URL shows the logged-out tap fetched no game page.
        assertTrue(MMKVManager.getString(kd.net.commonkey.key.CommonTaskKey.Game_Url).isEmpty());
    }
}
