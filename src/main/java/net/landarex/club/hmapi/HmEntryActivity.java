/*
 * Passes each incoming intent, whether from first launch or onNewIntent, to the HmSdk singleton's
 * handleIntent and then finishes at once, so the activity shows no content of its own.
 */
package net.landarex.club.hmapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.pelnotia.hmsdk.open.HmSdk;

public class HmEntryActivity extends Activity {
    private final static String TAG = "HmEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        HmSdk.getInstance().handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // The new intent must be stored first, because the line below reads it back through
        // getIntent.
        setIntent(intent);
        HmSdk.getInstance().handleIntent(getIntent());
        finish();
    }
}
