package net.landarex.club.person;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import localserver.PersonData;
import localserver.TestServer;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

/**
 * A signed-in account in the app (the manifest's PelvoVikApp, pointed at the tests' local server),
 * as the login screens leave it: token, user id and login flag stored, token handed to the network layer.
 */
final class PersonSession {
    static {
        TestServer.get();
    }

    private PersonSession() {
    }

    /** An account on the server, registered as a verify-code login registers it; its token. */
    static String account(String phone) {
        return TestServer.login(phone);
    }

    /** Signs the app in as phone; its user id. */
    static long start(String phone) {
        String token = TestServer.login(phone);
        long id = PersonData.id(phone);
        MMKVManager.put(CommonTokenKey.Token, token);
        MMKVManager.put(CommonUserKey.Id, id);
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        NetWorkManager.getInstance().setAuthToken(token);
        return id;
    }

    static void waitFor(BooleanSupplier done) {
        TestServer.waitFor(done);
        assertTrue(done.getAsBoolean());
    }
}
