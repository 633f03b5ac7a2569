/*
 * Edits the profile screen, seeded with the server's personal data for a signed-in phone. A
 * nickname with a space is refused with the nickname tip, both from the save button and from the
 * back-press save dialog, while one with an underscore is accepted. The birthday wheels'
 * selections are set directly and confirmed, and saving through the confirm dialog must leave the
 * new nickname and a 1990-03-05 birthday on the server.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;

import kd.net.commonkey.key.CommonUserKey;
import localserver.TestServer;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.landarex.club.R;
import net.landarex.club.person.activity.EditPersonInfoActivity;
import net.landarex.club.person.dialog.BirthdaySelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile edit: a nickname with illegal characters is refused; nickname and birthday are saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void nicknameAndBirthdayAreSaved() {
        String phone = "13800001101";
        TestServer.signIn(phone);
        // The screen takes its starting values from a PersonalInfo parsed from the server's JSON
        // and passed under the CommonUserKey.Info extra.
        PersonalInfo info = new Gson().fromJson(TestServer.personal(phone), PersonalInfo.class);
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class,
                new Intent().putExtra(CommonUserKey.Info, info)).setup().get();
        EditText name = a.findViewById(R.id.et_name);

        // The space makes the nickname invalid; the underscore form below is accepted.
        name.setText("Anna Lake");
        a.findViewById(R.id.tv_right).performClick();
        assertEquals(a.getString(R.string.person_nickname_edit_tip), ShadowToast.getTextOfLatestToast());

        name.setText("Anna_Lake");
        a.findViewById(R.id.et_birthday).performClick();
        // The wheels' scroll ends in these selections; confirm takes them.
        BirthdaySelectDialog birthday = (BirthdaySelectDialog) ShadowDialog.getLatestDialog();
        // Positions 0, 1 and 2 are year, month and day; 3 and 5 must come out zero-padded as
        // 1990-03-05.
        birthday.setSelectPosition("1990", 0);
        birthday.setSelectPosition("3", 1);
        birthday.setSelectPosition("5", 2);
        birthday.findViewById(R.id.tv_confirm).performClick();
        assertEquals("1990-03-05", ((EditText) a.findViewById(R.id.et_birthday)).getText().toString());

        a.findViewById(R.id.tv_right).performClick();
        // EditPersonalDataDialog: its confirm label is on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The nickname on the server is polled until it matches; the birthday is then checked in
        // the raw personal JSON.
        TestServer.waitFor(() -> "Anna_Lake".equals(TestServer.nickname(phone)));
        assertTrue(TestServer.personal(phone).contains("\"birthday\":\"1990-03-05\""));
    }

    @Test
    public void nicknameWithIllegalCharactersIsRefusedWhenSavedOnBack() {
        String phone = "13800001102";
        TestServer.signIn(phone);
        String before = TestServer.nickname(phone);
        PersonalInfo info = new Gson().fromJson(TestServer.personal(phone), PersonalInfo.class);
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class,
                new Intent().putExtra(CommonUserKey.Info, info)).setup().get();

        ((EditText) a.findViewById(R.id.et_name)).setText("Anna Lake");
        // Going back with an unsaved change raises the save-tip dialog instead of leaving.
        a.onBackPressed();
        // PersonSaveTipDialog: "yes" saves.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.person_nickname_edit_tip), ShadowToast.getTextOfLatestToast());
        // The server's nickname must be the one read before the edit.
        assertEquals(before, TestServer.nickname(phone));
    }
}
