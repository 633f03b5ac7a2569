/*
 * Drives the channel picker under Robolectric against the local test server, opening it with
 * intents as a caller would and counting the rows of its channel list. Every test waits on the
 * list's adapter before reading a count, because the channels arrive from the server after setup
 * returns. The shared helper opens the screen with only a send type and no current pick. Only the
 * first test goes on to use the search box, the category grid of a row and the result handed back
 * to the caller.
 */
package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import localserver.TestServer;

/**
 * Picking an article category: the channels come from the server's seed, a name filters them, and
 * the picked category goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSearchActivityTest {
    @Test
    public void filtersChannelsByNameAndReturnsThePick() {
        // The caller's current pick is child 301, not the 302 expected back, so the result shows a
        // new selection rather than the old one returned unchanged.
        Intent intent = new Intent().putExtra(AppArticleIntent.Post_Send_Type, 4)
                .putExtra(AppArticleIntent.Curr_Select_Head_Title_Info, new HeadTitleInfo(3, "", false, 0, new ArrayList<>()))
                .putExtra(AppArticleIntent.Curr_Select_Child_Title_Info, new HeadChildTitleInfo(301, "", false));
        ChannelSearchActivity activity = Robolectric.buildActivity(ChannelSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_channels);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Article mode: every seed channel but the community one (1).
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.et_search)).setText("财");
        // Tapping the search button applies the typed name, after which a single channel row is
        // left, and its category grid holds the match.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(1, list.getAdapter().getItemCount());

        // RecyclerView binds view holders only once it has been measured and laid out, so without
        // these two calls the holder lookup for position 0 returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ViewGroup cells = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gl_categories);
        TextView cell = (TextView) cells.getChildAt(0);
        assertEquals("财经", cell.getText().toString());
        cell.performClick();

        // One tap on the cell must both finish the screen and set RESULT_OK, with the chosen child
        // category in the result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        HeadChildTitleInfo picked = (HeadChildTitleInfo) shadowOf(activity).getResultIntent()
                .getSerializableExtra(AppArticleIntent.Curr_Select_Child_Title_Info);
        assertEquals(302, picked.getId());
    }

    @Test
    public void listsChannelsWhenTheCallerHasNoPickYet() {
        // Same article send type as the first test but without the head and child extras, so the
        // list must still fill when there is nothing to preselect.
        assertEquals(3, channelsListed(4));
    }

    @Test
    public void channelSearchModeListsEveryChannel() {
        // Send type 0 lists all 5 seed channels, two more than article mode shows.
        assertEquals(5, channelsListed(0));
    }

    /** How many channels the screen lists, opened with the given send type and no pick. */
    private static int channelsListed(int postSendType) {
        // Only the send type is put, which both counting tests rely on.
        Intent intent = new Intent().putExtra(AppArticleIntent.Post_Send_Type, postSendType);
        ChannelSearchActivity activity = Robolectric.buildActivity(ChannelSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_channels);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }
}
