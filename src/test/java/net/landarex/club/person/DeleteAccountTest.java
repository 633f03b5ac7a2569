/*
 * Two checks of account deletion. The first makes the same deletion call the deleteAccount web
 * page makes, with the token in the query string and no signed-in token. It then checks through
 * the server that the account, its token and its post are gone. The second opens that page in
 * CommonWebViewActivity and calls the page's JavaScript bridge from Java. goToPage must start
 * MainActivity, and must start nothing for another screen's class name.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import kd.net.commonintent.intent.CommonWebIntent;
import localserver.TestServer;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.person.activity.MoneyPacketActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account as the deleteAccount page asks it (with the page's token): the account, its login and its post are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    /**
     * Supplies windows.build, which the second test uses in place of Robolectric.buildActivity.
     */
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @Test
    public void pageRequestDeletesTheAccount() {
        String token = TestServer.login("13800002908");
        // Publishes a post first so its removal can be checked; the post id is read from the
        // response's data.id.
        long post = TestServer.call(token, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"Last words\",\"content\":\"<p>bye</p>\",\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();

        // The token is passed in the query and the call is made with no token, as the page sends
        // it; code 200 is expected.
        assertEquals(200, TestServer.call(null, "kd-ucenter/user/deleteAccount?token=" + token, "{}").get("code").getAsInt());
        // phone returns null once the account no longer exists.
        assertNull(TestServer.phone("13800002908"));
        // The old token now gets code 100 from the profile call instead of a profile.
        assertEquals(100, TestServer.call(token, "kd-ucenter/personal/info", "{}").get("code").getAsInt());
        // Looking up the post now answers code 400.
        assertEquals(400, TestServer.call(null, "kd-content/contents/queryone/" + post, null).get("code").getAsInt());
    }

    /** The page's bridge opens the home screen it goes to after the deletion, and no other screen by name. */
    @Test
    public void pageOpensOnlyTheHomeScreen() {
        TestServer.signIn("13800002909");
        CommonWebViewActivity page = windows.build(CommonWebViewActivity.class,
                new Intent().putExtra(CommonWebIntent.Url, PelvoVikConfigs.Delete_Account_Url)).setup().get();
        // The bridge registered under the name app is read from the WebView's shadow, so its
        // methods can be called with no page script.
        CommonWebViewActivity.JavaScriptInterface app = (CommonWebViewActivity.JavaScriptInterface)
                shadowOf((WebView) page.findViewById(R.id.wv_content)).getJavascriptInterface("app");
        app.goToPage(MoneyPacketActivity.class.getName());
        // A name other than the home screen starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
        app.goToPage(MainActivity.class.getName());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
