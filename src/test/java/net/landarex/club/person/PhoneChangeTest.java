package net.landarex.club.person;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import kd.net.commonintent.intent.CommonAuthIntent;
import localserver.PersonData;
import net.landarex.club.R;
import net.landarex.club.person.activity.MsgTestSupport;
import net.landarex.club.person.activity.PhoneChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone (issue 13), as the security check opens it (type 9, modify phone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneChangeTest {

    @Test
    public void phoneOfAnotherUserIsRefusedThenNewPhoneIsBound() throws Exception {
        String old = "13800000331", taken = "13800000332", fresh = "13800000333";
        long other = PersonSession.account(taken);
        long me = PersonSession.start(old);

        PhoneChangeActivity a = Robolectric.buildActivity(PhoneChangeActivity.class,
                new Intent().putExtra(CommonAuthIntent.Type, 9)).setup().get();
        EditText account = a.findViewById(R.id.et_account);
        account.setText(taken);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        PersonSession.waitFor(() -> "该账号已被绑定".equals(ShadowToast.getTextOfLatestToast()));

        account.setText(fresh);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        PersonSession.waitFor(() -> MsgTestSupport.server.lastVerifyCode(fresh) != null);
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(MsgTestSupport.server.lastVerifyCode(fresh));
        a.findViewById(R.id.btn_confirm).performClick();
        PersonSession.waitFor(a::isFinishing);
        assertEquals(me, PersonData.id(fresh));
        assertEquals(fresh, PersonData.phone(fresh));
        assertEquals(other, PersonData.id(taken));
    }
}
