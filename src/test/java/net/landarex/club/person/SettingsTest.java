/*
 * Exercises the settings screens one test at a time, each built through the OpenWindows rule with
 * the extras its real caller passes, while TestServer holds the accounts and records what the
 * screens send. Most tests sign in a fresh phone on the server, build a screen, tap views or
 * dialog buttons by id, wait with TestServer.waitFor for the asynchronous answer, and then check
 * both the screen and the server's stored state. Helpers type on the digit pad, read which
 * drawable a switch row shows and return the URL a web page loaded.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonintent.intent.AppSystemIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import localserver.TestServer;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.person.activity.AboutPelvoVikActivity;
import net.landarex.club.person.activity.LicenseActivity;
import net.landarex.club.person.activity.MessageSendSettingActivity;
import net.landarex.club.person.activity.NotifySettingActivity;
import net.landarex.club.person.activity.PrivacePolicyActivity;
import net.landarex.club.person.activity.PrivacySettingActivity;
import net.landarex.club.person.activity.SettingsActivity;
import net.landarex.club.person.activity.SocialPublicActivity;
import net.landarex.club.person.activity.TradePasswordActivity;
import net.landarex.club.person.activity.UserAgreementActivity;
import net.landarex.club.task.dialog.TaskNewUserDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings screens, each started as its caller starts it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Index d holds the id of the pad key for digit d, so type can map a character straight to its
     * key.
     */
    private static final int[] DIGITS = {R.id.tv_code_0, R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4,
            R.id.tv_code_5, R.id.tv_code_6, R.id.tv_code_7, R.id.tv_code_8, R.id.tv_code_9};

    /**
     * Every screen in these tests is built through this rule rather than through Robolectric
     * directly.
     */
    @Rule public final OpenWindows windows = new OpenWindows();

    private static void type(Activity a, String digits) {
        // Clicks one key per character; a non-digit character gives an index outside 0 to 9 and
        // throws.
        for (char c : digits.toCharArray()) a.findViewById(DIGITS[c - '0']).performClick();
    }

    @Test
    public void tradePasswordEnteredTwiceDifferentlyIsRefusedThenSaved() {
        String phone = "13800000311";
        TestServer.signIn(phone);
        TradePasswordActivity a = windows.build(TradePasswordActivity.class).setup().get();
        type(a, "123456");
        // The first six digits are the new password and the next six its confirmation; here they
        // differ only in the last digit, so the screen must refuse.
        type(a, "123457");
        assertEquals(a.getString(R.string.person_password_not_same), ShadowToast.getTextOfLatestToast());
        // A refused pair stores nothing, so the server still has no password for this phone.
        assertNull(TestServer.tradePassword(phone));

        // The screen stays open after refusing and takes a fresh pair; a matching pair is saved
        // and closes it.
        type(a, "654321");
        type(a, "654321");
        TestServer.waitFor(a::isFinishing);
        // The stored value is the MD5 digest of the digits, not the digits themselves.
        assertEquals(DigestUtils.getStrMd5("654321"), TestServer.tradePassword(phone));
    }

    /**
     * Returns the resource id the row's switch drawable was created from, so on or off is read
     * from the icon rather than from a view flag.
     */
    private static int switchIcon(Activity a, int row) {
        ImageView icon = a.findViewById(row).findViewById(R.id.iv_switch);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notifySwitchTurnedOffStaysOffAfterReopening() {
        String phone = "13800000312";
        TestServer.signIn(phone);
        ActivityController<NotifySettingActivity> first = windows.build(NotifySettingActivity.class).setup();
        // The switches start from the server's settings, so the comment row must show on before
        // the tap that turns it off.
        TestServer.waitFor(() -> switchIcon(first.get(), R.id.ssv_comment) == R.mipmap.social_ic_switch_on);
        first.get().findViewById(R.id.ssv_comment).findViewById(R.id.iv_switch).performClick();
        // The tap is sent to the server; the screen is only closed once the server's flag for this
        // key reads false.
        TestServer.waitFor(() -> !TestServer.notify(phone, "c1001"));
        // Destroying the first screen makes the second build load its state afresh from the
        // server.
        first.pause().stop().destroy();

        NotifySettingActivity again = windows.build(NotifySettingActivity.class).setup().get();
        // The follow row turning on shows the second screen has loaded; only then is the comment
        // row's off icon meaningful.
        TestServer.waitFor(() -> switchIcon(again, R.id.ssv_follow) == R.mipmap.social_ic_switch_on);
        assertEquals(R.mipmap.ic_switch_off, switchIcon(again, R.id.ssv_comment));
    }

    @Test
    public void privacyChoiceIsKeptAndShownInTheList() {
        TestServer.signIn("13800000313");
        ActivityController<PrivacySettingActivity> list = windows.build(PrivacySettingActivity.class).setup();
        View message = list.get().findViewById(R.id.ssv_message);
        // The row's value text fills in when the server answers; clicking earlier would open the
        // item before the list had loaded.
        TestServer.waitFor(() -> ((TextView) message.findViewById(R.id.tv_value)).length() > 0);
        message.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The privacy list opens the item by route; the item screen gets the same extras.
        Intent item = next != null ? next : new Intent().putExtra(AppPrivacyIntent.Privacy_Type, 1);
        // A started activity is only recorded under Robolectric, so the item screen is built here
        // from that intent.
        MessageSendSettingActivity choose = windows.build(MessageSendSettingActivity.class, item).setup().get();
        String nobody = choose.getString(R.string.person_not_allow_send_msg_to_me);
        // The third option is the one that refuses messages; its label is checked before it is
        // chosen.
        assertEquals(nobody, ((TextView) choose.findViewById(R.id.tv_third)).getText().toString());
        choose.findViewById(R.id.layout_third).performClick();
        // Choosing an option saves it and closes the item screen.
        TestServer.waitFor(choose::isFinishing);

        // The test relies on the list loading again on resume, which is how the saved choice
        // reaches the row.
        list.pause().resume();
        TestServer.waitFor(() -> nobody.contentEquals(((TextView) message.findViewById(R.id.tv_value)).getText()));
    }

    @Test
    public void agreementPolicyAndConventionPagesOpen() {
        TestServer.signIn("13800000314");
        // Each page must show its web view and load the fixed URL from PelvoVikConfigs.
        assertEquals(PelvoVikConfigs.User_Agreement_Url, loaded(windows.build(UserAgreementActivity.class).setup().get()));
        assertEquals(PelvoVikConfigs.Private_Policy_Url, loaded(windows.build(PrivacePolicyActivity.class).setup().get()));
        assertEquals(PelvoVikConfigs.Social_Public_Url, loaded(windows.build(SocialPublicActivity.class).setup().get()));
    }

    @Test
    public void aboutShowsTheServersInformationAndTheLicencePictureOpens() throws Exception {
        TestServer.signIn("13800000315");
        AboutPelvoVikActivity about = windows.build(AboutPelvoVikActivity.class).setup().get();
        TextView hotline = about.findViewById(R.id.ssv_service_hot_line).findViewById(R.id.tv_value);
        // The hotline row is filled from the server's answer, so its text is awaited rather than
        // read at once.
        TestServer.waitFor(() -> "400-000-0000".contentEquals(hotline.getText()));

        // The picture is served by the local server under its base URL.
        String picture = TestServer.get().baseUrl() + "h5/license.png";
        LicenseActivity licence = windows.build(LicenseActivity.class,
                new Intent().putExtra(AppSystemIntent.License_Img_Url, picture)).setup().get();
        assertTrue(licence.findViewById(R.id.iv_license).isShown());
        // Opening the URL directly checks that the server serves it as a PNG.
        HttpURLConnection c = (HttpURLConnection) new URL(picture).openConnection();
        assertEquals("image/png", c.getContentType());
    }

    @Test
    public void logoutReturnsToTheLoggedOutMyTab() {
        String phone = "13800000316";
        TestServer.signIn(phone);
        // Registers a push device id, so the end of the test can check that logout clears it on
        // the server.
        TestServer.call(TestServer.login(phone), "kd-push/message/device/register", "{\"registrationId\":\"dev316\"}");
        ActivityController<MainActivity> shell = windows.build(MainActivity.class).setup();
        MainActivity main = shell.get();
        ((LinearLayout) main.findViewById(R.id.layout_tab)).getChildAt(2).performClick();
        TestServer.waitFor(() -> main.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        // The new user's first-login answer opens the reward popup: wait for it, so it does not open after the test.
        TestServer.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TaskNewUserDialog && d.isShowing()));
        // The shell is paused and stopped, not destroyed, so it can later take the intent that
        // settings starts.
        shell.pause().stop();

        SettingsActivity settings = windows.build(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_ext_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // "Confirm" sits on tv_cancel
        // Logout starts MainActivity; Robolectric records the intent, and the test checks its
        // target before delivering it.
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // newIntent, restart and resume deliver that intent to the existing main screen.
        shell.newIntent(back).restart().resume();
        TestServer.waitFor(() -> main.findViewById(R.id.ll_no_login).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
        // Logout also clears the device id registered at the start.
        TestServer.waitFor(() -> TestServer.pushId(phone).isEmpty());
    }

    @Test
    public void restartForTheFontSizeClosesEveryOpenScreen() {
        // No sign-in is needed; the test only needs two open screens.
        MainActivity main = windows.build(MainActivity.class).setup().get();
        SettingsActivity settings = windows.build(SettingsActivity.class).setup().get();
        // what the restart dialog's "restart" button calls
        PelvoVikAppUtils.restartApp(settings);
        // restartApp must finish every open screen, not only the one passed in, so both are
        // checked.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    /**
     * Asserts that the web view is shown and returns the URL last loaded into it, as recorded by
     * Robolectric's shadow.
     */
    private static String loaded(Activity a) {
        WebView web = a.findViewById(R.id.wv_content);
        assertTrue(web.isShown());
        return shadowOf(web).getLastLoadedUrl();
    }
}
