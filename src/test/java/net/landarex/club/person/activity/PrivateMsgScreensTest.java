/*
 * A Robolectric test of the private-message flow against the local TestServer. User A sends B a
 * chat message through the push endpoint, and then B's conversation list and chat screen are built
 * and read. The first row of the list must show the message text and an unread count of one. The
 * PrivateMsgInfo tagged on that row is passed to the chat screen, whose first history row must
 * show the same text.
 */
package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A's letter to B: B's private message list shows A's conversation with one unread, and its chat shows the letter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateMsgScreensTest {

    @Test
    public void conversationListedAndChatShowsLetter() throws Exception {
        // login returns A's token, which is needed for the raw server call. signIn returns B's id,
        // which is used as receiveUserId, and it leaves B signed in for the screens built below.
        String a = TestServer.login("13900000701");
        long b = TestServer.signIn("13900000702");
        TestServer.call(a, "kd-push/chat/send/message",
                "{\"messageId\":" + TestServer.id("13900000701") + ",\"content\":\"hi B\",\"picture\":\"\",\"receiveUserId\":" + b + "}");

        PrivateMsgActivity list = Robolectric.buildActivity(PrivateMsgActivity.class).setup().get();
        RecyclerView conversations = list.findViewById(R.id.rv_private_msg);
        // The list loads asynchronously, so the test polls until at least one row is laid out
        // before reading child 0.
        TestServer.waitFor(() -> conversations.getChildCount() > 0);
        View row = conversations.getChildAt(0);
        assertEquals("hi B", ((TextView) row.findViewById(R.id.tv_private_content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread_count)).getText().toString());

        // The conversation object is read from the row's view tag and handed to the chat screen
        // under the Privacy_Msg extra key.
        PrivateMsgInfo conversation = (PrivateMsgInfo) row.getTag(R.id.private_msg_info);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrivateLetterActivity.class)
                .putExtra(AppPrivacyIntent.Privacy_Msg, conversation);
        PrivateLetterActivity chat = Robolectric.buildActivity(PrivateLetterActivity.class, open).setup().get();
        RecyclerView history = chat.findViewById(R.id.rv_chat_content);
        TestServer.waitFor(() -> history.getChildCount() > 0);
        // A message from the other side is drawn in tv_other_chat, so that is the view read here.
        assertEquals("hi B", ((TextView) history.getChildAt(0).findViewById(R.id.tv_other_chat)).getText().toString());
    }
}
