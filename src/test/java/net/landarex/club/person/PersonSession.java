package net.landarex.club.person;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.libraryfresco.FrescoManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.person.activity.MsgTestSupport;

/**
 * The app started for a signed-in account on the tests' local server, as the login screens leave it:
 * token, user id and login flag stored.
 */
final class PersonSession {
    private PersonSession() {
    }

    /** Registers (or signs in) an account through the server's verify-code login; its user id. */
    static long account(String phone) throws Exception {
        System.setProperty("pelvovik.serverUrl", MsgTestSupport.url());
        return MsgTestSupport.login(phone).get("id").getAsLong();
    }

    /** Starts the app signed in as phone; its user id. */
    static long start(String phone) throws Exception {
        System.setProperty("pelvovik.serverUrl", MsgTestSupport.url());
        com.google.gson.JsonObject u = MsgTestSupport.login(phone);
        String token = u.get("token").getAsString();
        MsgTestSupport.startApp(token);
        // The list adapters' tag ids, as the library's application proxy sets them at start-up.
        BaseAdapter.init(net.kd.appcommon.R.id.item_position, net.kd.appcommon.R.id.item_view);
        // Image views, as the app's start-up initialises them.
        FrescoManager.init();
        MMKVManager.put(CommonTokenKey.Token, token);
        MMKVManager.put(CommonUserKey.Id, u.get("id").getAsLong());
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        return u.get("id").getAsLong();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        MsgTestSupport.await(done);
        assertTrue(done.getAsBoolean());
    }
}
