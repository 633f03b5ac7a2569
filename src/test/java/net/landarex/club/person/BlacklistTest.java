package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.BlacklistActivity;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The blacklist: a user blocked from their page is listed and unblocked from the list. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @Test
    public void blockedUserIsListedAndUnblocked() {
        String a = "13800000341", b = "13800000342";
        TestServer.login(b);
        long bId = TestServer.id(b);
        TestServer.signIn(a);
        // From B's page: the menu's block entry, then the confirm dialog ("Confirm" sits on tv_cancel).
        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra(CommonUserIntent.Id, bId)).setup().get();
        // The page's own first answers before the menu: B's profile (the name shows) and B's block status
        // (not blocked: the unblock button hides), so neither can land after the block and undo it.
        TestServer.waitFor(() -> ((TextView) page.findViewById(R.id.tv_user_name)).length() > 0
                && page.findViewById(R.id.btn_relieve_block).getVisibility() == View.GONE);
        page.findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_block_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(() -> page.findViewById(R.id.btn_relieve_block).getVisibility() == View.VISIBLE);
        assertEquals(Set.of(bId), TestServer.blocked(a));

        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_blacklist);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        TextView unblock = rows.getChildAt(0).findViewById(R.id.tv_unblock);
        unblock.performClick();
        TestServer.waitFor(() -> TestServer.blocked(a).isEmpty());
        // The row is bound again with the unblocked state.
        TestServer.waitFor(() -> list.getString(R.string.person_already_relieve).contentEquals(
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_unblock)).getText()));
    }
}
