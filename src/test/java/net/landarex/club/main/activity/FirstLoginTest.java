/*
 * Drives the first-login screen with a phone new to the server: asks for a code, reads the code
 * the test server issued, ticks the agreement, logs in, then checks the screen started next and
 * polls for the device's push id on the server.
 */
package net.landarex.club.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import localserver.TestServer;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First start: a phone new to the server signs up there and its device's push id is registered. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {

    @Test
    public void newAccountGetsItsPushIdRegistered() {
        String phone = "13800002806";
        FirstLoginActivity a = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_account)).setText(phone);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        // The code is issued asynchronously; lastVerifyCode stays null until the server has one
        // for this phone.
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(phone) != null);
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(phone));
        a.findViewById(R.id.rl_agree).performClick();
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(a::isFinishing);
        // The login flow finishes this screen and starts the recommend-follow screen next.
        assertEquals(RecommendFollowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Polled on its own because the push id can reach the server after the screen has already
        // finished.
        TestServer.waitFor(() -> !TestServer.pushId(phone).isEmpty());
    }
}
