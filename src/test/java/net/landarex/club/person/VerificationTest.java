/*
 * Covers the identity verification forms, the organization page and the creator rights screens,
 * each built through OpenWindows against TestServer. Photo fields are filled by pick, which writes
 * a gray PNG to the cache, taps the area, chooses the album and answers the recorded pick request
 * with the file's URI. albumApp runs first to grant the photo permissions and register an app for
 * the album intent. Results are checked on the server's verification record, on screen and through
 * the intents each screen starts.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import localserver.TestServer;
import net.kd.appcommon.data.Permissions;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.person.activity.AuthorVerifyActivity;
import net.landarex.club.person.activity.CreationRightsActivity;
import net.landarex.club.person.activity.CreditCountActivity;
import net.landarex.club.person.activity.CreditRuleActivity;
import net.landarex.club.person.activity.KdVerifyActivity;
import net.landarex.club.person.activity.OrganizationVerifyActivity;
import net.landarex.club.person.activity.PersonVerifyActivity;
import net.landarex.club.person.adapter.CreationRightAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Verification and creator rights. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationTest {

    @Rule public final OpenWindows windows = new OpenWindows();

    /**
     * Reads a TextView's text as a String; a view of another type fails the cast.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a photo area, picks "album" in the dialog and answers the album's pick with a picture file. */
    private static void pick(Activity a, int area, String name) throws IOException {
        // The file sits in the activity's cache dir, and its path becomes the file URI handed back
        // to the screen.
        File photo = new File(a.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream os = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        a.findViewById(area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // Choosing the album only records a request under Robolectric; receiveResult answers that
        // exact request, so the screen's result handler gets the file.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Photo permissions held, and an album app to pick from. */
    private static void albumApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage and camera permissions are granted, so whichever set the screen checks
        // before opening the album passes.
        shadowOf(app).grantPermissions(Permissions.STORAGE_PERMISSIONS);
        shadowOf(app).grantPermissions(Permissions.CAMERA_PERMISSIONS);
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "gallery";
        album.activityInfo.name = "gallery.Pick";
        // Registers a resolvable entry for an image GET_CONTENT intent, so the album request finds
        // an app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), album);
    }

    @Test
    public void personVerificationIsSubmittedAndTheHubShowsItUnderReview() throws IOException {
        String phone = "13800000621";
        TestServer.signIn(phone);
        albumApp();

        PersonVerifyActivity a = windows.build(PersonVerifyActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_real_name)).setText("Wang Fang");
        ((EditText) a.findViewById(R.id.et_identify_number)).setText("1101011990");
        // Only the front photo is set before this first submit.
        pick(a, R.id.layout_person_area, "front.png");
        a.findViewById(R.id.btn_submit).performClick();
        // A photo is missing: refused without a word, nothing reaches the server.
        assertEquals("//-1/0", TestServer.verification(phone));

        // With both photos set, the ten-character number is refused on screen with the count tip.
        pick(a, R.id.layout_national_area, "back.png");
        a.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> a.getString(R.string.person_identify_number_count_tip).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.et_identify_number)).setText("110101199003071234");
        // An 18-character number passes, the form is sent and the screen closes.
        a.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(a::isFinishing);
        // The name and number reach the server exactly as typed.
        assertEquals("Wang Fang/110101199003071234/0/2", TestServer.verification(phone));

        KdVerifyActivity hub = windows.build(KdVerifyActivity.class).setup().get();
        // A new hub screen reads the status from the server, so its person row's text is awaited.
        TestServer.waitFor(() -> hub.getString(R.string.person_under_review).equals(text(hub, R.id.tv_person_go_verify)));
    }

    @Test
    public void authorVerificationFormIsSubmitted() throws IOException {
        String phone = "13800000624";
        TestServer.signIn(phone);
        albumApp();
        AuthorVerifyActivity a = windows.build(AuthorVerifyActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_real_name)).setText("Zhao Min");
        ((EditText) a.findViewById(R.id.et_identify_number)).setText("110101900307123");
        pick(a, R.id.layout_person_area, "a-front.png");
        pick(a, R.id.layout_national_area, "a-back.png");
        a.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(a::isFinishing);
        assertEquals("Zhao Min/110101900307123/0/2", TestServer.verification(phone));
    }

    @Test
    public void organizationVerificationShowsTheLinkToCopy() {
        TestServer.signIn("13800000622");
        OrganizationVerifyActivity a = windows.build(OrganizationVerifyActivity.class).setup().get();
        // The link text is the format string filled with PelvoVikGradle.viewUrl, so the expected
        // text is built the same way.
        assertEquals(a.getString(R.string.person_organization_verify_tip_one, PelvoVikGradle.viewUrl), text(a, R.id.tv_verify_link));
        a.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts only the bare URL on the system clipboard, not the surrounding tip.
        assertEquals(PelvoVikGradle.viewUrl, clip.getText().toString());
    }

    @Test
    public void creationRightsShowTheStoredLevelAndLeadToVerification() {
        TestServer.signIn("13800000623");
        CreationRightsActivity a = windows.build(CreationRightsActivity.class).setup().get();
        // LV1 appears once the server's grade answer is bound; the fan count is read only after
        // that.
        TestServer.waitFor(() -> "LV1".equals(text(a, R.id.tv_grade_title_name)));
        assertEquals("0", text(a, R.id.tv_fans));
        // Below level 2 (not verified): the credit panel stays hidden and the go-verify entries show.
        assertEquals(View.GONE, a.findViewById(R.id.layout_credit).getVisibility());
        assertTrue(a.findViewById(R.id.layout_credit_go_verity).isShown());
        a.findViewById(R.id.layout_credit_go_verity).performClick();
        // The go-verify entry starts the verification hub; Robolectric records the intent instead
        // of starting it.
        assertEquals(KdVerifyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifiedCreatorSeesGradeCreditAndTheCreditPage() {
        String phone = "13800000625";
        TestServer.signIn(phone);
        // Approving on the server before the screen opens is what puts this user in the verified
        // case.
        TestServer.approve(phone);
        CreationRightsActivity a = windows.build(CreationRightsActivity.class).setup().get();
        TestServer.waitFor(() -> a.findViewById(R.id.layout_credit).isShown());
        assertTrue(a.findViewById(R.id.tv_grade_title_name).isShown());
        assertEquals("0", text(a, R.id.tv_credit_count));
        RecyclerView verified = a.findViewById(R.id.rv_verity_right);
        // For a verified creator, the first right in the adapter must be marked open.
        assertTrue(((CreationRightAdapter) verified.getAdapter()).getItems().get(0).getOpen());
        a.findViewById(R.id.iv_go_credit).performClick();
        Intent credit = shadowOf(a).getNextStartedActivity();
        // The page is built from the intent the credit arrow started, so it gets the extras its
        // real caller sends.
        CreditCountActivity page = windows.build(CreditCountActivity.class, credit).setup().get();
        assertEquals(page.getString(R.string.person_credit_description), text(page, R.id.tv_credit_description));
        // The description's tail is a link (a span the shell can't tap) to the rule page.
        TextView link = page.findViewById(R.id.tv_credit_description);
        ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        // The first ClickableSpan is invoked directly, and it must start the rule page.
        assertEquals(CreditRuleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
