// Pending: moves to src/test/java/net/landarex/club/person/ once the route tables (com/alibaba/android/arouter/routes) are in the build; not run yet.
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;
import localserver.PersonData;
import localserver.TestServer;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.person.activity.LoginActivity;
import net.landarex.club.person.activity.VerifyLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The "my" tab's login entry → code login screen → password login; back on the tab, signed in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabLoginTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void passwordLoginFromTheMyTab() {
        String phone = "13800000631";
        TestServer.login(phone);
        TestServer.setPassword(phone, DigestUtils.getStrMd5("secret34"));
        MMKVManager.removeKey(CommonFirstKey.Login);
        MMKVManager.removeKey(CommonLoginKey.Is_Login);

        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        ((LinearLayout) main.findViewById(R.id.layout_tab)).getChildAt(2).performClick();
        main.findViewById(R.id.ll_no_login).performClick();
        ShadowActivity.IntentForResult toVerify = shadowOf(main).getNextStartedActivityForResult();
        shell.pause().stop();
        VerifyLoginActivity verify = Robolectric.buildActivity(VerifyLoginActivity.class, toVerify.intent).setup().get();

        verify.findViewById(R.id.tv_password_login).performClick();
        ShadowActivity.IntentForResult toLogin = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret34");
        login.findViewById(R.id.rl_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(login::isFinishing);

        shadowOf(verify).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), null);
        TestServer.waitFor(verify::isFinishing);
        shadowOf(main).receiveResult(toVerify.intent, Activity.RESULT_OK, null);
        shell.restart().resume();
        TestServer.waitFor(() -> main.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_login).getVisibility());
        TestServer.waitFor(() -> PersonData.nickname(phone).equals(((TextView) main.findViewById(R.id.tv_my_name)).getText().toString()));
    }
}
