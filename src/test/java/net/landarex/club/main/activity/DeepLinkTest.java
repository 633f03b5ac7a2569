package net.landarex.club.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import kd.net.commonkey.key.CommonSystemKey;
import localserver.TestServer;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links: a kdapp link is resolved from the manifest to the launcher, which routes it to its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** Opens the link as the system does (an agreed, later launch); the screen the launcher puts on top. */
    private static Intent open(String link) {
        MMKVManager.put(CommonSystemKey.Is_Agree_Start, true);
        MMKVManager.put(CommonSystemKey.Is_Show_Permission_Tip, false);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(StartActivity.class.getName(), resolved.activityInfo.name);
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                view.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name)).setup().get();
        TestServer.waitFor(start::isFinishing);
        Intent top = shadowOf(start).getNextStartedActivity(); // started last, above the screens it hangs under
        shadowOf(start).clearNextStartedActivities();
        return top;
    }

    @Test
    public void articleAndAuthorLinksReachTheirScreens() {
        Intent article = open("kdapp://article/detail?id=7&type=1");
        assertEquals(ArticleViewNewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("7", article.getData().getQueryParameter("id"));
        Intent author = open("kdapp://author/center?id=1");
        assertEquals(PersonCenterActivity.class.getName(), author.getComponent().getClassName());
    }
}
