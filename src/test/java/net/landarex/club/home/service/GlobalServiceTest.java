/*
 * Creates the service through Robolectric, counts its matching receivers on the shadow
 * application, then destroys it and counts again.
 */
package net.landarex.club.home.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** The global service keeps one network-change receiver registered while it lives, and removes it when it ends. */
@RunWith(RobolectricTestRunner.class)
public class GlobalServiceTest {

    @Test
    public void networkReceiverRegisteredWhileServiceLives() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // create() runs only onCreate, so the receiver has to be registered by then.
        ServiceController<GlobalService> service = Robolectric.buildService(GlobalService.class).create();
        assertEquals(1, count(app));
        service.destroy();
        assertEquals(0, count(app));
    }

    /**
     * Counts registrations whose receiver is a NetworkChangeReceiver and whose filter has the
     * connectivity action; a second registration would give 2, and one left after destroy would
     * give 1.
     */
    private static long count(ShadowApplication app) {
        return app.getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver instanceof NetworkChangeReceiver
                && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
    }
}
