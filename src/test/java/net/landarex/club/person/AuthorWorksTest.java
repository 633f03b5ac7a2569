package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Author page (issue 11): a reader sees the author's articles; the author pins one and deletes another. */
@RunWith(RobolectricTestRunner.class)
public class AuthorWorksTest {

    private static View row(RecyclerView list, String title) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_article_title);
            if (t != null && t.getText().toString().trim().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private static PersonCenterActivity open(long userId) {
        return Robolectric.buildActivity(PersonCenterActivity.class, new Intent().putExtra(CommonUserIntent.Id, userId)).setup().get();
    }

    @Test
    public void readerSeesArticlesAndAuthorPinsAndDeletes() {
        String b = "13800001131";
        TestServer.content(b, 2, "Morning at the lake", "");
        TestServer.content(b, 2, "Evening boats", "");
        long bId = TestServer.id(b);

        TestServer.signIn("13800001132");
        PersonCenterActivity reader = open(bId);
        RecyclerView seen = reader.findViewById(R.id.rv_content);
        TestServer.waitFor(() -> row(seen, "Morning at the lake") != null && row(seen, "Evening boats") != null);
        assertEquals(View.GONE, row(seen, "Evening boats").findViewById(R.id.iv_more).getVisibility());

        TestServer.signIn(b);
        PersonCenterActivity own = open(bId);
        RecyclerView list = own.findViewById(R.id.rv_content);
        TestServer.waitFor(() -> row(list, "Morning at the lake") != null);
        row(list, "Morning at the lake").findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_top).performClick();
        TestServer.waitFor(() -> row(list, "Morning at the lake") != null
                && row(list, "Morning at the lake").findViewById(R.id.iv_top).getVisibility() == View.VISIBLE);
        assertTrue(row(list, "Morning at the lake") == list.getChildAt(0));

        row(list, "Evening boats").findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // ConfirmDeleteDialog: its confirm label is on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(() -> row(list, "Evening boats") == null);
        assertTrue(TestServer.find("Evening boats").startsWith("99|"));
    }
}
