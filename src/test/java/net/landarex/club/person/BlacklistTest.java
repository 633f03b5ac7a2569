package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import localserver.PersonData;
import net.landarex.club.R;
import net.landarex.club.person.activity.BlacklistActivity;
import net.landarex.club.person.activity.MsgTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The blacklist (issue 13): a blocked user is listed and unblocked from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlacklistTest {

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        String a = "13800000341", b = "13800000342";
        long bId = PersonSession.account(b);
        String token = MsgTestSupport.login(a).get("token").getAsString();
        MsgTestSupport.call(token, "kd-ucenter/user/blacklist/insert?userId02=" + bId, null);
        assertEquals(Set.of(bId), PersonData.blocked(a));

        PersonSession.start(a);
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_blacklist);
        PersonSession.waitFor(() -> rows.getChildCount() == 1);
        TextView unblock = rows.getChildAt(0).findViewById(R.id.tv_unblock);
        unblock.performClick();
        PersonSession.waitFor(() -> PersonData.blocked(a).isEmpty());
        // The row is bound again with the unblocked state.
        PersonSession.waitFor(() -> list.getString(R.string.person_already_relieve).contentEquals(
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_unblock)).getText()));
    }
}
