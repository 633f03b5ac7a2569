package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.FansFollowActivity;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Follows: A follows B on B's page; A's follows list and B's fans list show each other. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    private static String firstName(FansFollowActivity a, int list) {
        RecyclerView rows = a.findViewById(list);
        if (rows == null || rows.getChildCount() == 0) return null;
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString();
    }

    @Test
    public void followOnTheAuthorPageShowsInBothLists() {
        String a = "13800000351", b = "13800000352";
        TestServer.login(b);
        long bId = TestServer.id(b);
        long aId = TestServer.signIn(a);

        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra(CommonUserIntent.Id, bId)).setup().get();
        TestServer.waitFor(() -> page.findViewById(R.id.btn_follow).isShown());
        page.findViewById(R.id.btn_follow).performClick();
        TestServer.waitFor(() -> TestServer.follows(a).contains(bId));
        assertEquals(Set.of(bId), TestServer.follows(a));

        FansFollowActivity follows = Robolectric.buildActivity(FansFollowActivity.class, new Intent()
                .putExtra(CommonUserIntent.Id, aId).putExtra(CommonUserIntent.Fans_Follow_Type, 2)).setup().get();
        TestServer.waitFor(() -> TestServer.nickname(b).equals(firstName(follows, R.id.rv_follows)));

        TestServer.signIn(b);
        FansFollowActivity fans = Robolectric.buildActivity(FansFollowActivity.class, new Intent()
                .putExtra(CommonUserIntent.Id, bId).putExtra(CommonUserIntent.Fans_Follow_Type, 1)).setup().get();
        TestServer.waitFor(() -> TestServer.nickname(a).equals(firstName(fans, R.id.rv_fans)));
    }
}
