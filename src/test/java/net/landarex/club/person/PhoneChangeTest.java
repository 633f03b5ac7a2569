/*
 * Tests changing and binding contact details against the local test server. The phone change
 * screen, opened with type 9, refuses a number owned by another account and then moves the user's
 * own account to a fresh number. An email bound on the association screen must end up in the
 * profile stored in MMKV. An account whose stored profile has no phone or email is sent from
 * Account & security to the bind screen.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonkey.key.CommonUserKey;
import localserver.TestServer;
import net.kd.appcommonintent.intent.AppPersonIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.person.activity.AccountManageActivity;
import net.landarex.club.person.activity.AssociatedAccountActivity;
import net.landarex.club.person.activity.PhoneChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone, as the security check opens it (type 9, modify phone), and binding an email. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    @Test
    public void phoneOfAnotherUserIsRefusedThenNewPhoneIsBound() {
        // Old is the signed-in user, taken belongs to another account, and fresh has no account
        // before the change.
        String old = "13800000331", taken = "13800000332", fresh = "13800000333";
        TestServer.login(taken);
        long other = TestServer.id(taken);
        long me = TestServer.signIn(old);

        PhoneChangeActivity a = Robolectric.buildActivity(PhoneChangeActivity.class,
                new Intent().putExtra(CommonAuthIntent.Type, 9)).setup().get();
        EditText account = a.findViewById(R.id.et_account);
        account.setText(taken);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        // The code request for the taken number must be answered with the error toast, not a code.
        TestServer.waitFor(() -> "该账号已被绑定".equals(ShadowToast.getTextOfLatestToast()));

        account.setText(fresh);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(fresh) != null);
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(fresh));
        a.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(a::isFinishing);
        // After the change, fresh looks up to this user's id while taken still maps to the other
        // user's, so only this account changed.
        assertEquals(me, TestServer.id(fresh));
        assertEquals(fresh, TestServer.phone(fresh));
        assertEquals(other, TestServer.id(taken));
    }

    @Test
    public void anEmailBoundFromAccountSecurityIsKeptInTheStoredProfile() {
        String phone = "13800000334", mail = "bind334@example.com";
        TestServer.signIn(phone);
        AssociatedAccountActivity a = Robolectric.buildActivity(AssociatedAccountActivity.class,
                new Intent().putExtra(AppPersonIntent.Binding_Type, "email")).setup().get();
        ((EditText) a.findViewById(R.id.et_account)).setText(mail);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(mail) != null);
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(mail));
        a.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(a::isFinishing);
        // The check reads the UserInfo stored in MMKV, so the screen must write the email into the
        // local profile, not only send it to the server.
        assertEquals(mail, MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail());
    }

    /** With no phone or email bound (a third-party sign-in), Account & security's phone row opens the bind screen for a phone. */
    @Test
    public void bindingWithNoPhoneOrEmailOpensTheBindScreen() {
        TestServer.signIn("13800000336");
        // The profile stored by sign-in is blanked for phone and email, and written back only
        // after the screen is built.
        UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        info.setPhoneNumber("");
        info.setEmail("");
        AccountManageActivity a = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // Storing it after setup puts the blanked profile in place before the row is clicked.
        MMKVManager.putParcelable(CommonUserKey.Info, info);
        // Clicking inside the condition repeats the tap on each check until some activity start
        // has been recorded.
        TestServer.waitFor(() -> {
            a.findViewById(R.id.ssv_phone_bind).performClick();
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AssociatedAccountActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen built from that intent must stay open rather than finish at once.
        assertFalse(Robolectric.buildActivity(AssociatedAccountActivity.class, next).setup().get().isFinishing());
    }
}
