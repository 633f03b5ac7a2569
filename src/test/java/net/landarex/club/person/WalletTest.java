/*
 * Checks the wallet screens against balances written straight into TestServer's ledger with
 * credit. The first test reads the three balance fields and the single bill row, then starts a
 * recharge through the pay-way dialog and checks that only a bill is added while the balance
 * stays. The second follows the wallet's two detail links into their list pages. Helpers wait for
 * a list to hold exactly one row and read a field from that row.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.BillActivity;
import net.landarex.club.person.activity.CatFoodDetailActivity;
import net.landarex.club.person.activity.MoneyCanDetailActivity;
import net.landarex.club.person.activity.MoneyPacketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balances and bills come from the server's ledger; a recharge stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheLedgerAndItsBills() {
        String phone = "13800001401";
        TestServer.signIn(phone);
        // Money and fish are shown in hundredths: 1250 becomes 12.50 and 300 becomes 3.00, while
        // 120 cans show as 120.00.
        TestServer.credit(phone, "money", 1250, 5, "充值");
        TestServer.credit(phone, "fish", 300, 6, "创作收益转入");
        TestServer.credit(phone, "can", 120, 4, "收到打赏");

        MoneyPacketActivity wallet = Robolectric.buildActivity(MoneyPacketActivity.class).setup().get();
        TextView food = wallet.findViewById(R.id.tv_cat_food_number);
        // Each field fills when the server answers, so each one is awaited before it is read.
        TestServer.waitFor(() -> "12.50".contentEquals(food.getText()));
        TextView fish = wallet.findViewById(R.id.tv_fish_baby_number);
        TestServer.waitFor(() -> "3.00".contentEquals(fish.getText()));
        // This field is read without waiting, relying on it being filled with the two awaited
        // ones.
        assertEquals("120.00", ((TextView) wallet.findViewById(R.id.tv_money_can_number)).getText().toString());

        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rv_content);
        // The bill list settles at one row although three credits were written; that row is the
        // money credit, +12.50.
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("+12.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_op_money)).getText().toString());

        // A recharge through Alipay meets the unpaid answer: the order stays pending, the balance stays.
        wallet.findViewById(R.id.btn_confirm_pay).performClick();
        // The ids are looked up on the dialog, since the wallet screen has its own view with the
        // same confirm id.
        Dialog payWay = ShadowDialog.getLatestDialog();
        payWay.findViewById(R.id.ll_ali_pay).performClick();
        payWay.findViewById(R.id.btn_confirm_pay).performClick();
        TestServer.waitFor(() -> wallet.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Any amount fits the middle field; the pattern requires a bill with this label whose last
        // field is 0.
        assertTrue(TestServer.lastBill(phone, "money").matches("充值 \\d+ 0"));
        // The balance is still the credited 1250.
        assertEquals(1250, TestServer.balance(phone, "money"));
    }

    @Test
    public void detailPagesListTheCatFoodAndCanBills() {
        String phone = "13800001410";
        TestServer.signIn(phone);
        TestServer.credit(phone, "money", 1250, 5, "充值");
        TestServer.credit(phone, "can", 120, 4, "收到打赏");

        MoneyPacketActivity wallet = Robolectric.buildActivity(MoneyPacketActivity.class).setup().get();
        wallet.findViewById(R.id.tv_cat_food_detail).performClick();
        // The detail link records an intent; building the page from it gives the page the caller's
        // extras.
        RecyclerView food = rows(Robolectric.buildActivity(CatFoodDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get(), R.id.rv_cat_food_detail);
        assertEquals(wallet.getString(R.string.person_cat_food_detail_recharge), text(food, R.id.tv_detail_title));
        assertEquals("+12.50", text(food, R.id.tv_detail_number));

        wallet.findViewById(R.id.tv_look_money_can_detail).performClick();
        RecyclerView cans = rows(Robolectric.buildActivity(MoneyCanDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get(), R.id.rv_money_can_detail);
        // The can row's title only has to end with the profit label.
        assertTrue(text(cans, R.id.tv_detail_title).endsWith(wallet.getString(R.string.person_money_can_profit)));
        // Cans show as a plain count, +120, whereas cat food shows hundredths.
        assertEquals("+120", text(cans, R.id.tv_detail_number));
    }

    /**
     * Waits until the list holds exactly one bound row; a list that settles at any other count
     * never meets the wait.
     */
    private static RecyclerView rows(Activity page, int id) {
        RecyclerView rows = page.findViewById(id);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        return rows;
    }

    /**
     * Reads a field from the first row only.
     */
    private static String text(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }
}
