/*
 * Runs the plaza APIs and ConfirmCanelFollowDialog against the local server in one scenario.
 * First, the total user count must grow by one when a new phone logs in. Next, the first plaza tag
 * is followed with flag "1". The dialog is then shown with that tag's name as its title. Cancel
 * dismisses it and leaves isfoucs at 1. Showing it again and confirming runs the listener, which
 * sends "0" and turns the flag to 0. Every server read goes through an Answer and waits in await.
 */
package net.landarex.club.social.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.bean.TotalUserCountInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.landarex.club.R;
import net.landarex.club.home.listener.OnConfirmCancelListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The community plaza's tags (seed data) and user count (the store), following a tag, and unfollowing it only
 * after the confirm dialog's confirm (cancel keeps the follow).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCanelFollowDialogTest {

    @Test
    public void plazaCountsUsersAndTagUnfollowNeedsConfirm() {
        TestServer.signIn("13900000401");
        Answer users = new Answer();
        Api.getTotalUserCount(users);
        // The count is taken before the new login, so the check is relative. For example, 5 users
        // before must become 6 after, whatever accounts other tests have already made.
        long before = ((TotalUserCountInfo) users.await().data).getTotal();
        // Logging in a phone that has not been seen before must register a new account, as the
        // before + 1 assertion requires.
        TestServer.login("13900000402");
        Answer usersAfter = new Answer();
        Api.getTotalUserCount(usersAfter);
        assertEquals(before + 1, ((TotalUserCountInfo) usersAfter.await().data).getTotal());

        Answer square = new Answer();
        // Page 0 of the square list is requested. The isEmpty check makes an empty plaza fail here
        // with a clear assertion, rather than at get(0).
        Api.querySocialSquareList(0, square);
        List<SocialSquareInfo> tags = (List<SocialSquareInfo>) square.await().data;
        assertFalse(tags.isEmpty());
        long tagId = tags.get(0).getId();
        Answer followed = new Answer();
        Api.followSocialCategory(String.valueOf(tagId), "1", followed);
        // code is boxed, so the cast unboxes it, and the comparison is numeric rather than between
        // objects.
        assertEquals(200, (int) followed.await().code);
        assertEquals(1, info(tagId).getIsfoucs());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Answer unfollowed = new Answer();
        // Confirm sends the unfollow itself with flag "0". onCancel does nothing, so cancelling
        // never reaches the server.
        OnConfirmCancelListener unfollow = new OnConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Api.followSocialCategory(String.valueOf(tagId), "0", unfollowed);
            }

            @Override
            public void onCancel() {
            }
        };
        ConfirmCanelFollowDialog dialog = new ConfirmCanelFollowDialog(activity, unfollow);
        dialog.setTitle(tags.get(0).getName());
        dialog.show();
        assertEquals(tags.get(0).getName(), ((TextView) dialog.findViewById(R.id.tv_cancel_title)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // After cancel the flag read back from the server is still 1.
        assertEquals(1, info(tagId).getIsfoucs());

        // The same dialog object is shown again, this time to test the confirm path.
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // unfollowed is only requested from inside onConfirm, so a 200 here also shows that the
        // confirm click reached the listener.
        assertEquals(200, (int) unfollowed.await().code);
        assertEquals(0, info(tagId).getIsfoucs());
    }

    /**
     * Same read-back as on the tag page: a fresh getSocialTagInfo call, awaited, then cast to
     * SocialSquareInfo.
     */
    private static SocialSquareInfo info(long tagId) {
        Answer a = new Answer();
        Api.getSocialTagInfo(tagId, a);
        return (SocialSquareInfo) a.await().data;
    }
}
