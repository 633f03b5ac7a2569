package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** B follows A: A's message centre shows one new fan; after A reads the new-fans list the count is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCenterActivityTest {

    @Test
    public void newFanCountShownThenClearedByReading() throws Exception {
        JsonObject a = MsgTestSupport.login("13900000101");
        JsonObject b = MsgTestSupport.login("13900000102");
        MsgTestSupport.call(b.get("token").getAsString(), "kd-ucenter/user/focus", "{\"userId\":" + a.get("id") + "}");

        MsgTestSupport.startApp(a.get("token").getAsString());
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        TextView count = controller.get().findViewById(R.id.tv_new_fans_count);
        MsgTestSupport.await(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        MsgTestSupport.call(a.get("token").getAsString(), "kd-ucenter/user/fans/newFans?page=1&limit=10", null);
        controller.pause().resume();
        MsgTestSupport.await(() -> count.getVisibility() == View.GONE);
        assertEquals(View.GONE, count.getVisibility());
    }
}
