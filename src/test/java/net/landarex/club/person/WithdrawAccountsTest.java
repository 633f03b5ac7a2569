/*
 * Binds a WeChat withdraw account, checks that the list shows it, and unbinds it through the SMS
 * check. After the account screen shows two rows, the test calls successWechatLogin on every
 * listener registered with WithdrawManager, which leads to the bind on the server. It waits for
 * the server's card list and the first adapter item, then opens WithdrawSecurityVerifyActivity
 * with that item. There it requests a code, types the one the server issued and confirms, after
 * which the server's card list must be empty.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kd.net.commonintent.intent.CommonAuthIntent;
import localserver.TestServer;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.common.utils.BaseManager;
import net.landarex.club.R;
import net.landarex.club.person.activity.MyWithDrawAccountActivity;
import net.landarex.club.person.activity.WithdrawSecurityVerifyActivity;
import net.landarex.club.person.utils.WithdrawManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Withdraw accounts: a WeChat account is bound and listed, then unbound with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAccountsTest {

    @Test
    public void accountIsBoundListedAndUnboundWithTheCode() {
        String phone = "13800001407";
        TestServer.signIn(phone);

        MyWithDrawAccountActivity page = Robolectric.buildActivity(MyWithDrawAccountActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // The list shows two rows before anything is bound.
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        // The WeChat sign-in (a stand-in that never signs in) answers here as WeChat would.
        for (BaseManager.BaseListener l : WithdrawManager.INSTANCE.getListeners().values())
            ((WithdrawManager.WithdrawManagerListener) l).successWechatLogin("wx-openid-1407", "微信用户");
        // After the bind, the server's card list for this phone holds the single entry 1.
        TestServer.waitFor(() -> TestServer.cards(phone).equals(List.of(1)));
        TestServer.waitFor(() -> first(rows).isBinding());
        // The bound item is taken from the adapter, so the unbind intent carries the same object
        // the row shows.
        WithdrawAccountInfo weixin = first(rows);
        TestServer.waitFor(() -> "微信用户".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_mobile_number)).getText()));

        // Unbind opens the SMS check with the row's account (type 5), as the row's unbind does.
        Intent check = new Intent().putExtra(CommonAuthIntent.Type, 5).putExtra(AppMoneyIntent.Withdraw_Account_Info, weixin);
        WithdrawSecurityVerifyActivity verify = Robolectric.buildActivity(WithdrawSecurityVerifyActivity.class, check).setup().get();
        ((EditText) verify.findViewById(R.id.et_account)).setText(phone);
        verify.findViewById(R.id.tv_get_verify_code).performClick();
        // Sending the code is asynchronous; the server keeps the last code per phone, which is
        // read back and typed.
        TestServer.waitFor(() -> TestServer.get().lastVerifyCode(phone) != null);
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(TestServer.get().lastVerifyCode(phone));
        verify.findViewById(R.id.btn_confirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick(); // the dialog's confirm (its labels are swapped)
        // Unbinding empties the server's card list, and only then does the check screen finish.
        TestServer.waitFor(() -> TestServer.cards(phone).isEmpty());
        TestServer.waitFor(verify::isFinishing);
    }

    private static WithdrawAccountInfo first(RecyclerView rows) {
        return (WithdrawAccountInfo) ((BaseAdapter<?, ?>) rows.getAdapter()).getItems().get(0);
    }
}
