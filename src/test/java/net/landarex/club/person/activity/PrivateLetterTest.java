package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.HistoryChatInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.appcommonnetwork.request.SendPrivateMsgRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Private letters through the app's network layer: A's empty letter is refused, A's letter to B shows as an
 * unread private message in B's message centre and in both histories; B reading the chat clears the count;
 * deleting the conversation (a long press in B's list, confirmed in its dialog) removes it from the list.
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

        // B long-presses the conversation in the private message list and confirms the delete.
        PrivateMsgActivity conversations = Robolectric.buildActivity(PrivateMsgActivity.class).setup().get();
        RecyclerView rows = conversations.findViewById(R.id.rv_private_msg);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals(aId, ((PrivateMsgInfo) rows.getChildAt(0).getTag(R.id.private_msg_info)).getUserId());
        rows.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, conversations.findViewById(R.id.rl_no_msg).getVisibility());
        Answer after = new Answer();
        Api.getPrivateMsgList(1, 10, after);
        Object rest = after.await().data;
        assertTrue(rest == null || ((List<?>) rest).isEmpty());
    }
}
