package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import kd.net.commonintent.intent.CommonAuthIntent;
import localserver.PersonData;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.PhoneChangeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone (issue 13), as the security check opens it (type 9, modify phone). */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    @BeforeClass
    public static void server() {
        // The server and its address before the app is created.
        TestServer.get();
    }

    @Test
    public void phoneOfAnotherUserIsRefusedThenNewPhoneIsBound() {
        String old = "13800000331", taken = "13800000332", fresh = "13800000333";
        PersonSession.account(taken);
        long other = PersonData.id(taken);
        long me = PersonSession.start(old);

        PhoneChangeActivity a = Robolectric.buildActivity(PhoneChangeActivity.class,
                new Intent().putExtra(CommonAuthIntent.Type, 9)).setup().get();
        EditText account = a.findViewById(R.id.et_account);
        account.setText(taken);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        PersonSession.waitFor(() -> "该账号已被绑定".equals(ShadowToast.getTextOfLatestToast()));

        account.setText(fresh);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        PersonSession.waitFor(() -> TestServer.get().lastVerifyCode(fresh) != null);
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(fresh));
        a.findViewById(R.id.btn_confirm).performClick();
        PersonSession.waitFor(a::isFinishing);
        assertEquals(me, PersonData.id(fresh));
        assertEquals(fresh, PersonData.phone(fresh));
        assertEquals(other, PersonData.id(taken));
    }
}
