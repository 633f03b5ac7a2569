/*
 * Checks that a login answer from the box app, delivered as an intent to HmEntryActivity, reaches
 * the callback given to the SDK's login and closes the entry. The class setup picks the channel
 * and starts the shared test server before any test runs. The test then installs the box app's
 * package, starts a login, builds a signed answer and creates the entry activity with it. The
 * login must be pending before the entry is created, because the assertions right after create()
 * expect the callback to have run by then.
 */
package net.landarex.club.hmapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.HashMap;

import com.pelnotia.hmsdk.boxsdk.channel.HmMessageUtil;
import com.pelnotia.hmsdk.boxsdk.modelmsg.SendAuth;
import com.pelnotia.hmsdk.open.HmSdk;

import localserver.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the box channel the box app answers a login through HmEntryActivity: the SDK gets the answer and the entry closes. */
@RunWith(RobolectricTestRunner.class)
public class HmEntryActivityTest {

    @BeforeClass
    public static void boxChannel() {
        // Set before the server starts and before any SDK code runs, so the box channel is the one
        // in effect from the start.
        System.setProperty("pelvovik.channelName", "aidou");
        TestServer.get();
    }

    @Test
    public void boxAnswerReachesTheSdkAndTheEntryFinishes() {
        PackageInfo box = new PackageInfo();
        box.packageName = "com.pelnotia.gamebox";
        // Makes the shadow package manager report the box app as installed; the login call below
        // is expected to return true with it present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(box);
        HashMap<String, Object>[] answer = new HashMap[1];
        // One-element arrays let the lambda write back its results. The code starts at 1, so
        // reading -2 later proves the callback ran.
        int[] code = {1};
        assertTrue(HmSdk.getInstance().login((c, data) -> {
            code[0] = c;
            answer[0] = data;
        }));

        // the box app: the user cancelled the login
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = -2;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum comes from the SDK's own helper, fed the same app id, SDK version and
        // package as the extras beside it.
        Intent intent = new Intent().putExtras(extras).putExtra("hmbox_token_key", "com.pelnotia.gamebox.openapi.token")
                .putExtra("_hmmessage_appId", "box").putExtra("_hmmessage_sdkVersion", 1000)
                .putExtra("_hmmessage_appPackage", box.packageName)
                .putExtra("_hmmessage_checksum", HmMessageUtil.calcCheckSum("box", 1000, box.packageName));
        // Only create() runs: the entry passes the answer on and finishes during creation, which
        // the next three assertions check.
        HmEntryActivity entry = Robolectric.buildActivity(HmEntryActivity.class, intent).create().get();
        assertTrue(entry.isFinishing());
        assertEquals(-2, code[0]);
        assertEquals("cancel", answer[0].get("err"));
    }
}
