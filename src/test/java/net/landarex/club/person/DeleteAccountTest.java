package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import localserver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account as the deleteAccount page asks it (with the page's token): the account, its login and its post are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void pageRequestDeletesTheAccount() {
        String token = TestServer.login("13800002908");
        long post = TestServer.call(token, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"Last words\",\"content\":\"<p>bye</p>\",\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();

        assertEquals(200, TestServer.call(null, "kd-ucenter/user/deleteAccount?token=" + token, "{}").get("code").getAsInt());
        assertNull(TestServer.phone("13800002908"));
        assertEquals(100, TestServer.call(token, "kd-ucenter/personal/info", "{}").get("code").getAsInt());
        assertEquals(400, TestServer.call(null, "kd-content/contents/queryone/" + post, null).get("code").getAsInt());
    }
}
