/*
 * Exercises the sign-in screens against the local test server and the app's MMKV settings. The
 * tests cover a code login that creates the phone's account, a password login that first demands
 * the agreement tick and then rejects a wrong password, a WeChat login where the sign-in fails,
 * and a WeChat result for an account with no linked phone. Success is judged by assertSignedIn,
 * which compares the stored login flag, user id and token with the server and the network layer.
 * Every test starts from signedOut.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;

import cn.sharesdk.wechat.friends.Wechat;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import localserver.TestServer;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.person.activity.AssociatedAccountActivity;
import net.landarex.club.person.activity.LoginActivity;
import net.landarex.club.person.activity.VerifyLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login: verify-code login of a new phone, password login, third-party login through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The app's settings live for the whole test run: each test starts signed out, before its first login. */
    @Before
    public void signedOut() {
        MMKVManager.removeKey(CommonFirstKey.Login);
        MMKVManager.removeKey(CommonLoginKey.Is_Login);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Used as a polling condition: true as soon as the latest toast's text equals the resource, so
     * any earlier toast with the same text would also pass.
     */
    private static boolean toast(Activity a, int res) {
        return a.getString(res).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signed in means the login flag is true, the stored user id equals the server's id for the
     * phone, and the stored token is the one the network layer sends.
     */
    private static void assertSignedIn(String phone) {
        assertTrue(MMKVManager.get(CommonLoginKey.Is_Login, false));
        assertEquals(TestServer.id(phone), MMKVManager.getLong(CommonUserKey.Id));
        assertEquals(MMKVManager.getString(CommonTokenKey.Token), NetWorkManager.getInstance().getAuthToken());
    }

    @Test
    public void verifyCodeLoginRegistersTheNewPhone() {
        String phone = "13800000611";
        VerifyLoginActivity a = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        // Asking for a code with the account field still empty must only show the input tip.
        a.findViewById(R.id.tv_get_verify_code).performClick();
        TestServer.waitFor(() -> toast(a, R.string.person_input_account_tip));

        type(a, R.id.et_account, phone);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(phone) != null);
        type(a, R.id.et_verify_code, TestServer.get().lastVerifyCode(phone));
        // The agreement is ticked before login; without it the click is refused, as the password
        // test shows.
        a.findViewById(R.id.rl_agree).performClick();
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(a::isFinishing);
        assertSignedIn(phone);
    }

    @Test
    public void passwordLoginAsksForTheAgreementAndTheRightPassword() {
        String phone = "13800000612";
        TestServer.login(phone);
        // The stored password is getStrMd5 of secret12, so the later login matches only if the
        // screen digests the typed text the same way.
        TestServer.setPassword(phone, DigestUtils.getStrMd5("secret12"));
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_account, phone);
        type(a, R.id.et_password, "wrong12");
        a.findViewById(R.id.btn_login).performClick();
        // The first click comes before the agreement is ticked, so the expected toast is the
        // agreement tip, not a password error.
        TestServer.waitFor(() -> toast(a, R.string.person_no_agree_tip));

        a.findViewById(R.id.rl_agree).performClick();
        a.findViewById(R.id.btn_login).performClick();
        // Once the agreement is ticked, the wrong password is answered with the error text and the
        // screen must stay open.
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        type(a, R.id.et_password, "secret12");
        a.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(a::isFinishing);
        // A successful password login finishes with RESULT_OK, which MyTabLoginTest hands back to
        // the code-login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertSignedIn(phone);
    }

    @Test
    public void thirdPartyLoginEndsAsTheSignInStandInAnswers() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.rl_agree).performClick();
        a.findViewById(R.id.iv_wechat_login).performClick();
        // No sign-in app on this device: the stand-in reports an error, which the screen shows as a cancelled authorisation.
        TestServer.waitFor(() -> toast(a, R.string.cancel_auth));
        assertFalse(a.isFinishing());
        // The failed authorisation must leave the login flag unset.
        assertFalse(MMKVManager.get(CommonLoginKey.Is_Login, false));
    }

    @Test
    public void thirdPartySignInOfAnUnlinkedAccountOpensTheAssociationScreen() {
        VerifyLoginActivity a = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        // What the screen's onComplete hands on once the sign-in app has authorised an account no phone is linked to.
        Message m = Message.obtain();
        m.what = 16;
        Bundle data = new Bundle();
        data.putString("platformName", Wechat.NAME);
        // userId and payId carry the same id, one the server has no phone linked to.
        data.putString("userId", "wx-unlinked-0613");
        data.putString("payId", "wx-unlinked-0613");
        m.setData(data);
        a.getHandler().sendMessage(m);
        // The server answers 103 (not linked yet): its message is shown and the association screen opens.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AssociatedAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("该第三方账号尚未关联手机号", ShadowToast.getTextOfLatestToast());
        // No sign-in is stored until a phone is linked.
        assertFalse(MMKVManager.get(CommonLoginKey.Is_Login, false));
    }
}
