package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.HistoryChatInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.appcommonnetwork.request.SendPrivateMsgRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.landarex.club.R;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.dialog.PrivateMsgDeleteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Private letters through the app's network layer: A's empty letter is refused, A's letter to B shows as an
 * unread private message in B's message centre and in both histories; B reading the chat clears the count;
 * deleting the conversation (confirmed in its dialog) removes it from B's list.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateLetterTest {

    @Test
    public void letterCountedReadAndDeleted() throws Exception {
        String b = "13900000302";
        long aId = TestServer.signIn("13900000301");
        TestServer.login(b);
        long bId = TestServer.id(b);

        Answer empty = new Answer();
        Api.sendPrivateMsg(new SendPrivateMsgRequest(aId, " ", "", bId), empty);
        assertTrue(empty.await().code != 200);
        Answer sent = new Answer();
        Api.sendPrivateMsg(new SendPrivateMsgRequest(aId, "hello B", "", bId), sent);
        assertEquals(200, (int) sent.await().code);

        TestServer.signIn(b);
        ActivityController<MessageCenterActivity> centre = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        TextView count = centre.get().findViewById(R.id.tv_private_msg_count);
        TestServer.waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        Answer history = new Answer();
        Api.getHistoryChat(1, Integer.MAX_VALUE, aId, history);
        List<HistoryChatInfo> chat = (List<HistoryChatInfo>) history.await().data;
        assertEquals(1, chat.size());
        assertEquals("hello B", chat.get(0).getMsg());
        assertEquals(aId, chat.get(0).getUserId());
        centre.pause().resume();
        TestServer.waitFor(() -> count.getVisibility() == View.GONE);
        assertEquals(View.GONE, count.getVisibility());

        Answer list = new Answer();
        Api.getPrivateMsgList(1, 10, list);
        assertEquals(aId, ((List<PrivateMsgInfo>) list.await().data).get(0).getUserId());
        Answer deleted = new Answer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivateMsgDeleteDialog confirm = new PrivateMsgDeleteDialog(host, new OnConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Api.deletePrivateMsg(String.valueOf(aId), deleted);
            }

            @Override
            public void onCancel() {
            }
        });
        confirm.show();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals(200, (int) deleted.await().code);
        Answer after = new Answer();
        Api.getPrivateMsgList(1, 10, after);
        Object rest = after.await().data;
        assertTrue(rest == null || ((List<?>) rest).isEmpty());
    }
}
