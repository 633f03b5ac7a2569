/*
 * Drives the wallet screens against the local test server, as a signed-in user would, for four
 * flows: a WeChat-bound withdrawal checked by the trade password, an exchange of cans to fish, the
 * manager's callback routing, and the button wiring of two forms and dialogs. Each screen test
 * seeds the server with a login, a trade password and a credit, then clicks through the views. It
 * waits on the server's balances and bills and on the views, so the asynchronous answers have
 * landed before anything is asserted. The `type` helper enters digits on the password dialogs'
 * keypad through the `KEYS` table.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import localserver.TestServer;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.common.utils.BaseManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.activity.MoneyPacketActivity;
import net.landarex.club.person.activity.WithdrawBankCardBindingActivity;
import net.landarex.club.person.activity.WithdrawalActivity;
import net.landarex.club.person.dialog.DeductionDialog;
import net.landarex.club.person.dialog.PayPasswordDialog;
import net.landarex.club.person.dialog.WithdrawSettleDetailDialog;
import net.landarex.club.person.dialog.WithdrawSettleDialog;
import net.landarex.club.person.utils.WithdrawManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdraw: bind a WeChat account, then withdraw a level with the trade password; exchange cans to fish. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Keypad button ids in digit order, so a digit character indexes its own key: '7' - '0' is 7,
     * which is tv_code_7.
     */
    private static final int[] KEYS = {R.id.tv_code_0, R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4,
            R.id.tv_code_5, R.id.tv_code_6, R.id.tv_code_7, R.id.tv_code_8, R.id.tv_code_9};

    /**
     * Screens are built through this rule rather than through Robolectric directly; the wallet
     * withdrawal test builds both of its screens this way.
     */
    @Rule public final OpenWindows windows = new OpenWindows();

    @Test
    public void boundAccountWithdrawsALevelWithTheTradePassword() {
        // The number is used as both the login and the key for the server's balance and bill
        // lookups further down.
        String phone = "13800001402";
        TestServer.login(phone);
        TestServer.tradePassword(phone, DigestUtils.getStrMd5("246810"));
        TestServer.signIn(phone);
        // The account starts with 1500 fish. The 10-yuan withdrawal below must bring this to
        // exactly 500, so 10 yuan costs 1000 fish.
        TestServer.credit(phone, "fish", 1500, 4, "金币兑换");

        WithdrawalActivity screen = windows.build(WithdrawalActivity.class).setup().get();
        RecyclerView levels = screen.findViewById(R.id.rv_withdraw_values);
        // The seed's levels: the new user's 1 yuan first, then 10, 50, 100.
        TestServer.waitFor(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 4);
        // The levels' answer sends the screen's account query: wait for its rows (it names the Alipay row), as a user sees them.
        TextView alipay = screen.findViewById(R.id.include_zhifubao).findViewById(R.id.tv_withdraw_type);
        // Waiting only for the levels is not enough, because the account rows fill in later. The
        // text comparison shows that the account answer has been bound.
        TestServer.waitFor(() -> screen.getString(R.string.withdraw_account_type_zhifubao).contentEquals(alipay.getText()));
        View weixinCheck = screen.findViewById(R.id.include_weixin).findViewById(R.id.iv_check);
        // WeChat is not yet bound, so its check mark starts hidden. Binding must turn it visible.
        assertEquals(View.GONE, weixinCheck.getVisibility());

        // The WeChat sign-in (a stand-in that never signs in) answers here as WeChat would.
        for (BaseManager.BaseListener l : WithdrawManager.INSTANCE.getListeners().values())
            ((WithdrawManager.WithdrawManagerListener) l).successWechatLogin("wx-openid-1402", "微信用户");
        // The bind is confirmed on the server first, as a card list holding only 1, before the
        // screen's check mark is checked.
        TestServer.waitFor(() -> TestServer.cards(phone).equals(List.of(1)));
        TestServer.waitFor(() -> weixinCheck.getVisibility() == View.VISIBLE);

        // A RecyclerView has no child views until it is measured and laid out, so getChildAt would
        // return null without these two calls.
        levels.measure(0, 0);
        levels.layout(0, 0, 1080, 600);
        // Child 1 is the second level in seed order, the 10-yuan one, which matches the amount the
        // settle dialog is asserted to show.
        levels.getChildAt(1).performClick();
        screen.findViewById(R.id.btn_confirm_pay).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithdrawSettleDialog);
        Dialog settle = ShadowDialog.getLatestDialog();
        assertEquals("本次提现金额：10.0元", ((TextView) settle.findViewById(R.id.tv_this_time_money)).getText().toString());
        settle.findViewById(R.id.tv_bottom_right).performClick();

        PayPasswordDialog pay = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        type(pay, "111111");
        TextView tip = pay.findViewById(R.id.tv_password_error_tip);
        TestServer.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        // A wrong password shows the error tip and must leave the 1500 fish untouched.
        assertEquals(1500, TestServer.balance(phone, "fish"));

        // Six deletes clear the six wrong digits, so the right password is not appended to them.
        for (int i = 0; i < 6; i++) pay.findViewById(R.id.iv_code_del).performClick();
        type(pay, "246810");
        // 1500 - 1000 = 500 once the 10-yuan withdrawal is charged.
        TestServer.waitFor(() -> TestServer.balance(phone, "fish") == 500);
        assertEquals("提现到微信 -1000 0", TestServer.lastBill(phone, "fish"));
        // The withdrawal screen closes itself after a successful withdrawal.
        TestServer.waitFor(screen::isFinishing);

        // The wallet's fish list shows the withdraw going out, above the coins that came in.
        MoneyPacketActivity wallet = windows.build(MoneyPacketActivity.class).setup().get();
        RecyclerView bills = wallet.findViewById(R.id.rv_fish_baby_record);
        // Two rows are expected: the withdrawal and the seeded coin credit, newest first.
        TestServer.waitFor(() -> bills.getChildCount() == 2);
        assertEquals(wallet.getString(R.string.person_withdrawal), text(bills, 0, R.id.tv_type));
        // The 1000 fish charged show as "-10.00", the same 10 yuan as on the settle dialog.
        assertEquals("-10.00", text(bills, 0, R.id.tv_account));
        assertEquals(wallet.getString(R.string.person_gold_coin_change), text(bills, 1, R.id.tv_type));
        // Its detail shows the server's settlement of that bill.
        bills.getChildAt(0).findViewById(R.id.tv_look_detail).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithdrawSettleDetailDialog);
        assertEquals(wallet.getString(R.string.withdraw_settle_money_this_time, "10.0"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_this_time_money)).getText().toString());
    }

    @Test
    public void cansExchangeToFishWithinTheBalance() {
        String phone = "13800001406";
        TestServer.login(phone);
        TestServer.tradePassword(phone, DigestUtils.getStrMd5("135790"));
        TestServer.signIn(phone);
        // The account starts with 150 cans, which the wallet shows as "150.00".
        TestServer.credit(phone, "can", 150, 4, "收到打赏");

        MoneyPacketActivity wallet = windows.build(MoneyPacketActivity.class).setup().get();
        TextView cans = wallet.findViewById(R.id.tv_money_can_number);
        TestServer.waitFor(() -> "150.00".contentEquals(cans.getText()));
        wallet.findViewById(R.id.tv_money_can_change).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        EditText number = apply.findViewById(R.id.edit_number);
        // 200 is more than the 150 held, so the request is refused with a toast and no password
        // dialog follows.
        number.setText("200");
        apply.findViewById(R.id.tv_cancel).performClick(); // the dialog's confirm (its labels are swapped)
        assertEquals(wallet.getString(R.string.person_can_number_fail_tip), ShadowToast.getTextOfLatestToast());
        number.setText("100");
        apply.findViewById(R.id.tv_cancel).performClick();

        // The password dialog opened by the accepted request is the latest dialog.
        type(ShadowDialog.getLatestDialog(), "135790");
        // Exchanging 100 cans yields 10000 fish and leaves 150 - 100 = 50 cans.
        TestServer.waitFor(() -> TestServer.balance(phone, "fish") == 10000);
        assertEquals(50, TestServer.balance(phone, "can"));
    }

    @Test
    public void managerAnswersEveryCallerOfATypeButNoRemovedOne() {
        // Each answering caller records itself here when its onSuccess runs, so both the count and
        // the identity of the callers can be checked.
        List<Object> answered = new ArrayList<>();
        BaseManager manager = new BaseManager() {};
        BaseManager first = answering(answered), second = answering(answered), gone = answering(answered);
        for (BaseManager caller : List.of(first, second, gone))
            manager.saveCallback(String.valueOf(caller.hashCode()), 132, -1, caller);
        // gone also registers for 133, so the removal must drop every request type of a caller and
        // not just one.
        manager.saveCallback(String.valueOf(gone.hashCode()), 133, -1, gone);
        // After this call, 132 should reach only first and second, and 133 should reach nobody.
        manager.removeCallbackAndListener(gone);
        manager.onSuccess(132, null, null);
        manager.onSuccess(133, null, null);
        // Two answers: one each from first and second on 132, and none from gone on either type.
        assertEquals(2, answered.size());
        assertEquals(Set.of(first, second), new HashSet<>(answered));
    }

    /** The bind-card form labels its card number row, as it does the holder and bank rows. */
    @Test
    public void bindCardFormLabelsTheCardNumberRow() {
        // Built with Robolectric directly rather than through the OpenWindows rule, since only the
        // layout's labels are read.
        WithdrawBankCardBindingActivity page = Robolectric.buildActivity(WithdrawBankCardBindingActivity.class).setup().get();
        View number = page.findViewById(R.id.include_number);
        assertEquals(page.getString(R.string.withdraw_bank_card_number),
                ((TextView) number.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.getString(R.string.withdraw_bank_card_number_tip),
                ((EditText) number.findViewById(R.id.et_input)).getHint().toString());
    }

    /** The deduction dialog's "Confirm" (it sits on tv_cancel) confirms, and its "Cancel" cancels. */
    @Test
    public void deductionDialogButtonsDoWhatTheySay() {
        List<String> answers = new ArrayList<>();
        DeductionDialog dialog = new DeductionDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        answers.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        answers.add("cancel");
                    }
                });
        dialog.show();
        // The check looks up the button by its label, "Confirm", not by its id. Clicking it must
        // call onConfirm.
        TextView confirm = dialog.findViewById(R.id.tv_cancel);
        assertEquals(dialog.getContext().getString(R.string.confirm), confirm.getText().toString());
        confirm.performClick();
        // Shown again because the first click dismissed the dialog, so tv_confirm, labelled
        // Cancel, can then be clicked.
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("confirm", "cancel"), answers);
    }

    /**
     * Returns a manager whose onSuccess appends the manager itself to the shared list, whatever
     * request type or data it is given.
     */
    private static BaseManager answering(List<Object> answered) {
        return new BaseManager() {
            @Override
            public void onSuccess(int requestType, Object data, Response<?> serverResponse) {
                answered.add(this);
            }
        };
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Clicks one keypad key per character; a character that is not a digit would index outside
     * KEYS.
     */
    private static void type(Dialog pay, String digits) {
        for (char c : digits.toCharArray()) pay.findViewById(KEYS[c - '0']).performClick();
    }
}
