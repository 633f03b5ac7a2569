/*
 * Drives the launch screen under Robolectric through two fresh launches in one test, after
 * resetting the stored consent flags so the privacy statement dialog appears. All clicks go
 * through tap, which acts on the newest shown dialog and returns whatever dialog is newest
 * afterwards. The first launch refuses twice and must end with the activity finishing. The second
 * launch reads the same flags, agrees once and must show the permission tip while the activity
 * stays open.
 */
package net.landarex.club.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.PelvoVikApp;
import net.landarex.club.R;
import net.landarex.club.main.dialog.NotAgreeStartDialog;
import net.landarex.club.main.dialog.PermissionTipDialog;
import net.landarex.club.main.dialog.StartDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher with the manifest's Application: the privacy statement first; refusing shows the
 * second chance, refusing again closes the screen; agreeing goes on to the permission tip.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Clicks the view with the given id on the newest dialog, then drains the main looper so that
     * a dialog opened by a queued task is already showing; without the idle call the old dialog
     * could still be returned as the latest.
     */
    private static Dialog tap(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void statementRefusedTwiceClosesAgreedShowsPermissionTip() {
        // Checks that Robolectric built the app's own Application class and not a default one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PelvoVikApp);
        // A first launch: nothing agreed yet (the stored flags outlive a test in this JVM).
        MMKVManager.put(CommonSystemKey.Is_Agree_Start, false);
        // The tip flag is set on, so agreeing is expected to lead to the permission tip dialog.
        MMKVManager.put(CommonSystemKey.Is_Show_Permission_Tip, true);

        StartActivity refused = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first refusal swaps the statement for the second-chance dialog.
        Dialog second = tap(R.id.tv_no_agree);
        assertTrue(second instanceof NotAgreeStartDialog);
        assertTrue(second.isShowing());
        // The second-chance dialog uses the same tv_no_agree id for its refuse button, and
        // refusing there finishes the screen.
        tap(R.id.tv_no_agree);
        assertTrue(refused.isFinishing());

        // A second activity is built on the same stored flags, so the statement is shown again.
        StartActivity agreed = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartDialog);
        Dialog tip = tap(R.id.tv_agree);
        assertTrue(tip instanceof PermissionTipDialog);
        assertTrue(tip.isShowing());
        // Agreeing leaves the activity running behind the tip.
        assertFalse(agreed.isFinishing());
    }
}
