package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.libraryfresco.FrescoManager;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A's letter to B: B's private message list shows A's conversation with one unread, and its chat shows the letter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateMsgScreensTest {

    @Test
    public void conversationListedAndChatShowsLetter() throws Exception {
        JsonObject a = MsgTestSupport.login("13900000701");
        JsonObject b = MsgTestSupport.login("13900000702");
        MsgTestSupport.call(a.get("token").getAsString(), "kd-push/chat/send/message",
                "{\"messageId\":" + a.get("id") + ",\"content\":\"hi B\",\"picture\":\"\",\"receiveUserId\":" + b.get("id") + "}");
        MsgTestSupport.startApp(b.get("token").getAsString());
        FrescoManager.init();

        PrivateMsgActivity list = Robolectric.buildActivity(PrivateMsgActivity.class).setup().get();
        RecyclerView conversations = list.findViewById(R.id.rv_private_msg);
        MsgTestSupport.await(() -> conversations.getChildCount() > 0);
        View row = conversations.getChildAt(0);
        assertEquals("hi B", ((TextView) row.findViewById(R.id.tv_private_content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread_count)).getText().toString());

        PrivateMsgInfo conversation = (PrivateMsgInfo) row.getTag(R.id.private_msg_info);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrivateLetterActivity.class)
                .putExtra(AppPrivacyIntent.Privacy_Msg, conversation);
        PrivateLetterActivity chat = Robolectric.buildActivity(PrivateLetterActivity.class, open).setup().get();
        RecyclerView history = chat.findViewById(R.id.rv_chat_content);
        MsgTestSupport.await(() -> history.getChildCount() > 0);
        assertEquals("hi B", ((TextView) history.getChildAt(0).findViewById(R.id.tv_other_chat)).getText().toString());
    }
}
