/*
 * Checks that the coin detail screen lists a signed-in account's coin changes newest first, each
 * with its title and a signed amount. Two records are added on the server: a gain of 30 and then a
 * spend of 20. The first row must show the spend as "-20 金币", and the second row must show the
 * gain as "+30 金币".
 */
package net.landarex.club.task;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.task.activity.CoinDetailedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinDetailedTest {

    @Test
    public void everyCoinChangeIsListedNewestFirstWithItsSign() {
        String phone = "13800000151";
        TestServer.signIn(phone);
        TestServer.addCoins(phone, 30, "签到第1天");
        TestServer.addCoins(phone, -20, "兑换鱼宝");

        CoinDetailedActivity activity = Robolectric.buildActivity(CoinDetailedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_coin);
        // The adapter is attached asynchronously, so it is checked for null before its count is
        // read. At least two items means both records have arrived.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // An explicit 1080 by 1920 layout gives the list child views for getChildAt to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("兑换鱼宝", text(list, 0, R.id.tv_task_item_title));
        assertEquals("-20 金币", text(list, 0, R.id.tv_number));
        assertEquals("签到第1天", text(list, 1, R.id.tv_task_item_title));
        assertEquals("+30 金币", text(list, 1, R.id.tv_number));
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children. These match adapter positions here because the
        // freshly laid-out list has not been scrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
