/*
 * Shows a simple layout, starts the StartActivity route through RouteManager, then finishes itself
 * at once, so this screen does not stay in the back stack.
 */
package net.landarex.club.person.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;

public class RestartAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_restart_app);
        RouteManager.startActivity("/kdd/club/main/activity/StartActivity");
        finish();
    }
}
