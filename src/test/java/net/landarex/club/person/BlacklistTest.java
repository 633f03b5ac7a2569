package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import localserver.PersonData;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.BlacklistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The blacklist (issue 13): a blocked user is listed and unblocked from the list. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @BeforeClass
    public static void server() {
        // The server and its address before the app is created.
        TestServer.get();
    }

    @Test
    public void blockedUserIsListedAndUnblocked() {
        String a = "13800000341", b = "13800000342";
        PersonSession.account(b);
        long bId = PersonData.id(b);
        PersonSession.start(a);
        PersonData.block(a, bId);
        assertEquals(Set.of(bId), PersonData.blocked(a));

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
