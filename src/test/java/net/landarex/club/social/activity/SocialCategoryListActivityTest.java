/*
 * Drives the tag page for one tag as a signed-in user. The first tap on btn_add_follow follows the
 * tag straight away. The second tap opens a confirm dialog, and its confirm unfollows the tag.
 * After each step the follow flag is read back from the server with isfoucs, polling with waitFor
 * because the requests finish asynchronously.
 */
package net.landarex.club.social.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** On a tag page a signed-in user follows the tag with one tap; unfollowing asks first and happens on confirm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialCategoryListActivityTest {
    /**
     * The same id is sent to the page through the Tag_Id extra and queried by isfoucs, so both
     * refer to one tag.
     */
    private static final long TAG = 102;

    @Test
    public void followThenUnfollowThroughConfirm() {
        TestServer.signIn("13900000801");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SocialCategoryListActivity.class).putExtra(AppSocialIntent.Tag_Id, TAG);
        SocialCategoryListActivity page = Robolectric.buildActivity(SocialCategoryListActivity.class, open).setup().get();
        // The test waits for cl_content to become visible, so that the page's first load has
        // finished before the button is tapped.
        TestServer.waitFor(() -> page.findViewById(R.id.cl_content).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.btn_add_follow).performClick();
        TestServer.waitFor(() -> isfoucs() == 1);
        assertEquals(1, isfoucs());

        page.findViewById(R.id.btn_add_follow).performClick();
        // The second tap does not unfollow by itself. The latest dialog shown is taken as the
        // confirm prompt, and its tv_confirm is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> isfoucs() == 0);
        assertEquals(0, isfoucs());
    }

    /**
     * Fetches the tag info fresh through an Answer and blocks on await for the reply. It returns
     * getIsfoucs, which the assertions expect to be 1 after following and 0 after unfollowing.
     */
    private static int isfoucs() {
        Answer a = new Answer();
        Api.getSocialTagInfo(TAG, a);
        return ((SocialSquareInfo) a.await().data).getIsfoucs();
    }
}
