/*
 * Checks the VIP price list and an Alipay payment that the local server reports as unpaid. The VIP
 * screen loads three prices from the server. The first item of its adapter is then passed in an
 * intent to ConfirmPayActivity, as the VIP screen would pass it. Choosing Alipay and confirming
 * must show the pay-failed toast, leave a bill on the server, set no VIP expiry and keep the pay
 * screen open.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.landarex.club.R;
import net.landarex.club.home.activity.ConfirmPayActivity;
import net.landarex.club.person.activity.VIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VIP: the seed's prices show; paying through Alipay meets the unpaid answer and opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    @Test
    public void vipPricesShowAndAlipayStaysUnpaid() {
        String phone = "13800001403";
        TestServer.signIn(phone);

        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
        RecyclerView prices = vip.findViewById(R.id.rv_money);
        // Prices arrive asynchronously; three bound rows means the whole list is shown.
        TestServer.waitFor(() -> prices.getChildCount() == 3);
        // The seed's 1, 3 and 12 months (15, 40, 128 yuan), longest first.
        assertEquals("128.00", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("15.00", ((TextView) prices.getChildAt(2).findViewById(R.id.tv_money)).getText().toString());

        // VIPActivity opens the pay screen with the chosen (first) option.
        Intent pay = new Intent(vip, ConfirmPayActivity.class)
                .putExtra(AppMoneyIntent.Vip_Money_Info, (java.io.Serializable) ((BaseAdapter<?, ?>) prices.getAdapter()).getItems().get(0));
        ConfirmPayActivity confirm = Robolectric.buildActivity(ConfirmPayActivity.class, pay).setup().get();
        // The pay screen shows the same amount as the list's first row.
        assertEquals("128.00", ((TextView) confirm.findViewById(R.id.tv_pay_money)).getText().toString());
        confirm.findViewById(R.id.rl_ali_pay).performClick();
        confirm.findViewById(R.id.btn_confirm_pay).performClick();
        TestServer.waitFor(() -> confirm.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The bill's -12800 is the 128.00 price in hundredths.
        assertEquals("开通会员12个月 -12800 0", TestServer.lastBill(phone, "money"));
        // The expiry stays 0 because the order is unpaid.
        assertEquals(0, TestServer.vipExpire(phone));
        assertFalse(confirm.isFinishing());
    }
}
