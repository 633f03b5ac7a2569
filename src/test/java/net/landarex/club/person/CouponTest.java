/*
 * Signs in a new account, for which the local server offers an operator coupon, and checks that
 * the coupon list shows exactly one row with its formatted name. It then opens the detail screen
 * directly with that row's coupon id and checks the shown code and title. The detail screen is
 * launched with a built intent rather than by a click on the row.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kd.net.commonintent.intent.CommonTaskIntent;
import localserver.TestServer;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.landarex.club.R;
import net.landarex.club.person.activity.CouponActivity;
import net.landarex.club.person.activity.CouponListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Coupons: a new account's operator coupon is listed, and its detail shows the code. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void newAccountCouponIsListedAndOpens() {
        TestServer.signIn("13800001404");

        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The new account has exactly one coupon row.
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        // The coupon's name is placed into the list's second-title format string.
        assertEquals(list.getString(R.string.person_coupon_list_second_title, "新人阅读券"),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());

        // A tap opens the detail with the message's coupon id, as the list's click does.
        MsgInfo msg = (MsgInfo) ((BaseAdapter<?, ?>) rows.getAdapter()).getItems().get(0);
        // The detail screen receives only the coupon id and loads the rest from the server, hence
        // the wait below.
        CouponActivity detail = Robolectric.buildActivity(CouponActivity.class,
                new Intent().putExtra(CommonTaskIntent.Coupon_Id, msg.getCouponId())).setup().get();
        TextView code = detail.findViewById(R.id.tv_coupon_code);
        TestServer.waitFor(() -> code.length() > 0);
        // The code is shown with a space between each pair of characters.
        assertEquals("N E W R E A D 2 0 2 6", code.getText().toString());
        assertEquals("新人阅读券", ((TextView) detail.findViewById(R.id.tv_coupon_title)).getText().toString());
    }
}
