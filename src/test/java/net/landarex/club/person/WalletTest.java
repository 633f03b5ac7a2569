package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import localserver.WalletData;
import net.landarex.club.R;
import net.landarex.club.person.activity.BillActivity;
import net.landarex.club.person.activity.MoneyPacketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet (issue 14): balances and bills come from the server's ledger; a recharge stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void walletShowsTheLedgerAndItsBills() {
        String phone = "13800001401";
        PersonSession.start(phone);
        WalletData.credit(phone, "money", 1250, 5, "充值");
        WalletData.credit(phone, "fish", 300, 6, "创作收益转入");
        WalletData.credit(phone, "can", 120, 4, "收到打赏");

        MoneyPacketActivity wallet = Robolectric.buildActivity(MoneyPacketActivity.class).setup().get();
        TextView food = wallet.findViewById(R.id.tv_cat_food_number);
        PersonSession.waitFor(() -> "12.50".contentEquals(food.getText()));
        TextView fish = wallet.findViewById(R.id.tv_fish_baby_number);
        PersonSession.waitFor(() -> "3.00".contentEquals(fish.getText()));
        assertEquals("120.00", ((TextView) wallet.findViewById(R.id.tv_money_can_number)).getText().toString());

        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rv_content);
        PersonSession.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("+12.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_op_money)).getText().toString());

        // A recharge through Alipay meets the unpaid answer: the order stays pending, the balance stays.
        wallet.findViewById(R.id.btn_confirm_pay).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        payWay.findViewById(R.id.ll_ali_pay).performClick();
        payWay.findViewById(R.id.btn_confirm_pay).performClick();
        PersonSession.waitFor(() -> wallet.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WalletData.lastBill(phone, "money").matches("充值 \\d+ 0"));
        assertEquals(1250, WalletData.balance(phone, "money"));
    }
}
