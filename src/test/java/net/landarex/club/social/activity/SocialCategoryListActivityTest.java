package net.landarex.club.social.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kd.net.commonkey.key.CommonLoginKey;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.libraryfresco.FrescoManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.person.activity.MsgTestSupport;
import net.landarex.club.person.activity.MsgTestSupport.Answer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** On a tag page a signed-in user follows the tag with one tap; unfollowing asks first and happens on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialCategoryListActivityTest {
    private static final long TAG = 102;

    @Test
    public void followThenUnfollowThroughConfirm() throws Exception {
        MsgTestSupport.startApp(MsgTestSupport.login("13900000801").get("token").getAsString());
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        FrescoManager.init();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SocialCategoryListActivity.class).putExtra(AppSocialIntent.Tag_Id, TAG);
        SocialCategoryListActivity page = Robolectric.buildActivity(SocialCategoryListActivity.class, open).setup().get();
        MsgTestSupport.await(() -> page.findViewById(R.id.cl_content).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.btn_add_follow).performClick();
        MsgTestSupport.await(() -> isfoucs() == 1);
        assertEquals(1, isfoucs());

        page.findViewById(R.id.btn_add_follow).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        MsgTestSupport.await(() -> isfoucs() == 0);
        assertEquals(0, isfoucs());
    }

    private static int isfoucs() {
        try {
            Answer a = new Answer();
            Api.getSocialTagInfo(TAG, a);
            return ((SocialSquareInfo) a.await().data).getIsfoucs();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
