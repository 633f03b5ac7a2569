/*
 * Seeds the local test server with one article by the signed-in user rewarded 8, then checks two
 * screens: the personal income screen shows 8.00 as history and year totals and one row with the
 * title and 8.00, and the entire-income screen's image-text tab shows a single row with 8.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.home.activity.EntiretyImageTextIncomeActivity;
import net.landarex.club.person.activity.ImageTextIncomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Income pages: the totals and per-article income come from the server's store. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Test
    public void incomePagesShowTheRewardedArticle() {
        String phone = "13800001405";
        TestServer.signIn(phone);
        // content creates the article and returns its id, which rewarded then credits with 8 for
        // this phone.
        TestServer.rewarded(phone, TestServer.content(phone, 1, "秋天的湖", ""), 8);

        ImageTextIncomeActivity income = Robolectric.buildActivity(ImageTextIncomeActivity.class).setup().get();
        TextView all = income.findViewById(R.id.tv_history_income);
        // The history total is polled until it is filled in; the year total is then read directly.
        TestServer.waitFor(() -> "8.00".contentEquals(all.getText()));
        assertEquals("8.00", ((TextView) income.findViewById(R.id.tv_year_income)).getText().toString());
        RecyclerView rows = income.findViewById(R.id.rv_content);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("秋天的湖", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_single_title)).getText().toString());
        assertEquals("8.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_reward_income)).getText().toString());

        EntiretyImageTextIncomeActivity tabs = Robolectric.buildActivity(EntiretyImageTextIncomeActivity.class).setup().get();
        // The image-text tab (the pager's second page).
        RecyclerView articles = tabs.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_income_details);
        TestServer.waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list at 1080 by 1920 makes it create its row views; an
        // adapter count of one alone puts no child at index 0.
        articles.measure(0, 0);
        articles.layout(0, 0, 1080, 1920);
        // This screen prints the amount as 8, while the personal screen prints 8.00.
        assertEquals("8", ((TextView) articles.getChildAt(0).findViewById(R.id.tv_total_income)).getText().toString());
    }
}
