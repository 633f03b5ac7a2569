/*
 * Walks the forgotten-password flow against the local test server: request a code for a phone that
 * has an account, confirm it, then on the reset screen enter two different passwords, which must
 * be refused with a toast, and then matching ones, after which the server holds the digest of the
 * new password.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.ForgotPasswordActivity;
import net.landarex.club.person.activity.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void codeFromTheServerThenNewPasswordIsStored() {
        String phone = "13800000021";
        // Gives the phone a server-side account before the reset is attempted.
        TestServer.login(phone);

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.et_account)).setText(phone);
        forgot.findViewById(R.id.tv_get_verify_code).performClick();
        // The code is read back from the server, so it can only be typed once the request has
        // reached it.
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(phone) != null);
        ((EditText) forgot.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(phone));
        forgot.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(forgot::isFinishing);

        // The route table is not in the build yet: the reset screen gets the extras its route carries.
        Intent next = new Intent(forgot, ResetPasswordActivity.class)
                .putExtra(CommonUserIntent.Account, phone).putExtra(CommonAuthIntent.Code, TestServer.get().lastVerifyCode(phone));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) reset.findViewById(R.id.et_password_again)).setText("abc124");
        reset.findViewById(R.id.btn_confirm).performClick();
        // The toast is checked right after the click with no wait, so the mismatch must be caught
        // by the screen itself.
        assertEquals(reset.getString(R.string.person_password_not_same), ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_password_again)).setText("abc123");
        reset.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(reset::isFinishing);
        // The stored value is compared with getStrMd5 of abc123, not the plain text, so the screen
        // must send the digested form.
        assertEquals(DigestUtils.getStrMd5("abc123"), TestServer.password(phone));
    }
}
