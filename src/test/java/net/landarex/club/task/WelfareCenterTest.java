/*
 * Robolectric tests of the welfare centre and its coin tasks against the local server, with
 * screens built through the OpenWindows rule. The open helper signs the phone in, builds
 * WelfareCenterActivity and waits for the sign-in day and today's coin texts before a test acts.
 * The tests cover daily sign-in being credited once, new-user tasks being claimed once and their
 * card going away, coin-to-fish exchange with a trade password, the chest's time windows and
 * periods, the reading task, the first-start new-user offer, and the route to setting a trade
 * password. Tests that change the chest schedule put the old one back in finally.
 */
package net.landarex.club.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import localserver.TestServer.Answer;
import localserver.TestServer;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.functiontask.TaskManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.person.activity.SecurityVerifyActivity;
import net.landarex.club.person.dialog.TradePasswordSetTipDialog;
import net.landarex.club.task.dialog.TaskNewUserDialog;
import net.landarex.club.task.activity.WelfareCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelfareCenterTest {

    /**
     * The tests build every screen with windows.build rather than Robolectric.buildActivity.
     */
    @Rule public final OpenWindows windows = new OpenWindows();

    /** The welfare centre opened by a signed-in account with a bound phone, as the login screens leave it. */
    private WelfareCenterActivity open(String phone) {
        TestServer.signIn(phone);
        WelfareCenterActivity activity = windows.build(WelfareCenterActivity.class).setup().get();
        // the screen's own sign-in answer (the day count: the sign button shows its layout text before) and coin answer
        TestServer.waitFor(() -> text(activity, R.id.tv_sign_day).length() > 0 && text(activity, R.id.tv_today_coin).length() > 0);
        return activity;
    }

    /**
     * Two overloads read a TextView's text from an activity or from a dialog by view id.
     */
    private static String text(WelfareCenterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void signInShowsTheDayCoinsAndTheServerCreditsThemOnce() {
        String phone = "13800000153";
        WelfareCenterActivity activity = open(phone);
        // Before signing in, the button reads 立即签到. After the reward dialog is closed, it must
        // read 已签到.
        assertEquals("立即签到", text(activity, R.id.btn_sign));

        activity.findViewById(R.id.btn_sign).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        // The dialog offers 10 coins, the same amount the server must credit and the screen must
        // show.
        assertEquals("10", text(sign, R.id.tv_task_dialog_coin));
        sign.findViewById(R.id.iv_task_dialog_close).performClick();

        TestServer.waitFor(() -> "已签到".equals(text(activity, R.id.btn_sign)) && "10".equals(text(activity, R.id.tv_today_coin)));
        // The balance is read on the server, not only on screen, so the credit is proven to have
        // been stored.
        assertEquals(10, TestServer.coins(phone));
        assertEquals("1", text(activity, R.id.tv_sign_day));

        // a second sign-in the same day is refused by the server
        Answer again = new Answer();
        // Api.signIn is called directly with its arguments as they stand. The reply must be code
        // 400, and the balance must stay at 10.
        Api.signIn("1", "1", again);
        // The Answer's code is filled in when the reply arrives, so the test polls for it before
        // asserting.
        TestServer.waitFor(() -> again.code != null);
        assertEquals(400, (int) again.code);
        assertEquals(10, TestServer.coins(phone));
    }

    @Test
    public void aDoneNewUserTaskIsClaimedOnce() {
        String phone = "13800000154";
        WelfareCenterActivity activity = open(phone);
        RecyclerView tasks = activity.findViewById(R.id.rv_new_task);
        TestServer.waitFor(() -> tasks.getAdapter().getItemCount() == 3);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        // The first of the three new-user tasks is 绑定手机号. The account already meets it, because
        // open leaves a bound phone.
        assertEquals("绑定手机号", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_task_item_title)).getText().toString());

        tasks.getChildAt(0).findViewById(R.id.btn_task_item_complete).performClick();
        // Claiming credits 200 coins, and the screen shows the same figure. coinTitles must hold
        // exactly one record, so the reward was not paid twice.
        TestServer.waitFor(() -> TestServer.coins(phone) == 200 && "200".equals(text(activity, R.id.tv_today_coin)));
        assertEquals(java.util.List.of("绑定手机号"), TestServer.coinTitles(phone));
    }

    @Test
    public void theNewUserListGoesWithItsCardOnceEveryRewardIsTaken() {
        String phone = "13800000158";
        TestServer.login(phone);
        // Two of the three new-user rewards are marked claimed beforehand, so claiming the
        // remaining one takes the last reward.
        TestServer.newUserClaimed(phone, "N2");
        TestServer.newUserClaimed(phone, "N3");
        WelfareCenterActivity activity = open(phone);
        RecyclerView tasks = activity.findViewById(R.id.rv_new_task);
        TestServer.waitFor(() -> tasks.getAdapter().getItemCount() == 3);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        assertTrue(tasks.isShown());

        tasks.getChildAt(0).findViewById(R.id.btn_task_item_complete).performClick();
        // After the last claim the cd_new_task card goes GONE, and the list inside it is no longer
        // shown.
        TestServer.waitFor(() -> activity.findViewById(R.id.cd_new_task).getVisibility() == View.GONE);
        assertFalse(tasks.isShown());
    }

    @Test
    public void coinsAreExchangedForFishUpToWhatIsHeld() {
        String phone = "13800000155";
        TestServer.login(phone);
        // 25000 coins display as 约2.5元, so 10000 coins count as 1.0. For example, exchanging 1.5
        // spends 15000 and leaves 10000, which displays as 约1.0元.
        TestServer.addCoins(phone, 25000, "签到第1天");
        // The server stores the trade password as the MD5 of "123456". The six code taps below
        // must enter that password.
        TestServer.tradePassword(phone, DigestUtils.getStrMd5("123456"));
        WelfareCenterActivity activity = open(phone);
        TestServer.waitFor(() -> "约2.5元".equals(text(activity, R.id.tv_exchange_money)));

        activity.findViewById(R.id.btn_redeem).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        EditText amount = exchange.findViewById(R.id.et_task_dialog_number);
        // 3 is more than the 2.5 held, so the field clamps the entry back to 2.5.
        amount.setText("3");
        assertEquals("2.5", amount.getText().toString());
        amount.setText("1.5");
        exchange.findViewById(R.id.tv_task_dialog_confirm).performClick();
        assertFalse(exchange.isShowing());

        Dialog password = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4, R.id.tv_code_5, R.id.tv_code_6}) {
            password.findViewById(id).performClick();
        }
        TestServer.waitFor(() -> !password.isShowing() && "约1.0元".equals(text(activity, R.id.tv_exchange_money)));
        assertEquals(10000, TestServer.coins(phone));
        // The 1.5 exchanged becomes 150 fish, while 15000 coins are spent from the 25000.
        assertEquals(150, TestServer.fish(phone));
    }

    @Test
    public void theChestOpensOnlyInItsWindowOnceTheDailyTasksAreDone() {
        String phone = "13800000156";
        TestServer.login(phone);
        TestServer.dailyTasksDone(phone);
        boolean morning = java.time.LocalTime.now().getHour() < 12;
        JsonArray between = window("00:00", morning ? "00:01" : "01:00"); // a window that has ended today, then (mornings) one to come
        if (morning) between.addAll(window("12:00", "13:00"));
        // chestTimes installs the given schedule and returns the one it replaced. The returned
        // schedule is kept in seed and restored in finally, so later tests see the original times.
        JsonArray seed = TestServer.chestTimes(between);
        try {
            WelfareCenterActivity before = open(phone);
            TestServer.waitFor(() -> "即将开始".equals(text(before, R.id.tv_task_next_tip)) && text(before, R.id.tv_task_next_deadline).endsWith("后开始"));
            assertEquals(View.GONE, before.findViewById(R.id.btn_open_chest).getVisibility());
            Answer early = new Answer();
            Api.openTreasureChests(early);
            TestServer.waitFor(() -> early.code != null);
            // Opening the chest outside any window is refused by the server with 400.
            assertEquals(400, (int) early.code);

            // A window from 00:00 to 23:59 is installed, and a new screen is built so the window's
            // state is loaded fresh.
            TestServer.chestTimes(window("00:00", "23:59"));
            WelfareCenterActivity now = windows.build(WelfareCenterActivity.class).setup().get();
            TestServer.waitFor(() -> now.findViewById(R.id.btn_open_chest).getVisibility() == View.VISIBLE
                    && text(now, R.id.tv_task_chest_deadline).endsWith("后结束"));
            now.findViewById(R.id.btn_open_chest).performClick();
            TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog opened = ShadowDialog.getLatestDialog();
            assertEquals("恭喜您已开启宝箱", text(opened, R.id.tv_task_dialog_state));
            assertEquals(String.valueOf(TestServer.coins(phone)), text(opened, R.id.tv_task_dialog_coin));
            // The coin figure in the dialog must equal the server balance, and that balance must
            // lie between 50 and 100.
            assertTrue(TestServer.coins(phone) >= 50 && TestServer.coins(phone) <= 100);
        } finally {
            TestServer.chestTimes(seed);
        }
    }

    @Test
    public void aNewChestPeriodShowsItsTasksAgainAfterTheLastChestWasOpened() {
        String phone = "13800000161";
        TestServer.login(phone);
        TestServer.dailyTasksDone(phone);
        // The current time is captured before the chest is opened. The later window then starts at
        // this minute and contains the moment of the refresh.
        java.time.LocalTime now = java.time.LocalTime.now();
        JsonArray seed = TestServer.chestTimes(window("00:00", "23:59"));
        try {
            WelfareCenterActivity activity = open(phone);
            TestServer.waitFor(() -> activity.findViewById(R.id.btn_open_chest).getVisibility() == View.VISIBLE);
            activity.findViewById(R.id.btn_open_chest).performClick();
            // After the chest is opened, both the button and the task list hide.
            TestServer.waitFor(() -> activity.findViewById(R.id.btn_open_chest).getVisibility() == View.GONE
                    && activity.findViewById(R.id.rv_task).getVisibility() == View.GONE);

            // the next period begins while the page stays open
            TestServer.chestTimes(window(String.format("%02d:%02d", now.getHour(), now.getMinute()), "23:59"));
            // queryTreasureChestTaskList is called directly, standing in for a refresh while the
            // page is open. For the new period, the button, the tasks and the chest deadline must
            // be visible again, and ll_next must be hidden.
            activity.queryTreasureChestTaskList();
            TestServer.waitFor(() -> activity.findViewById(R.id.btn_open_chest).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_task).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_task_chest_deadline).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ll_next).getVisibility());
        } finally {
            TestServer.chestTimes(seed);
        }
    }

    @Test
    public void theReadingTaskIsDoneAfterThreeArticlesAreRead() {
        String phone = "13800000157";
        WelfareCenterActivity activity = open(phone);
        RecyclerView tasks = activity.findViewById(R.id.rv_task);
        TestServer.waitFor(() -> tasks.getAdapter().getItemCount() == 4);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        // The list holds four tasks, and the reading task 阅读3篇 is at index 3, still showing 去完成.
        assertEquals("阅读3篇", ((TextView) tasks.getChildAt(3).findViewById(R.id.tv_task_item_title)).getText().toString());
        assertEquals("去完成", ((TextView) tasks.getChildAt(3).findViewById(R.id.btn_task_item_complete)).getText().toString());

        // three articles read to the end, reported as the article page reports them
        TaskManager.setUrlParams(PelvoVikGradle.serverUrl, "", "test_device", "1.2.0");
        for (int i = 0; i < 3; i++) {
            // Each read is sent as a browse event with a 30 duration, carrying the account's id as
            // a string.
            net.kd.functiontask.bean.TaskInfo read = net.kd.functiontask.bean.TaskInfo.TaskInfoBuilder.setDuringTime(30).create();
            read.setUserId(String.valueOf(TestServer.id(phone)));
            TaskManager.INSTANCE.postBrowseEvent(activity, read, "");
        }
        // The test waits until the server's progress for the account, under key 6 as passed,
        // reaches three reads.
        TestServer.waitFor(() -> TestServer.progress(phone, 6) == 3);
        activity.queryTreasureChestTaskList();
        // After the refresh, the progress text must read 1/4: one of the four daily tasks is now
        // done.
        TestServer.waitFor(() -> "1/4".equals(text(activity, R.id.tv_task_progress)));
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        assertEquals("已完成", ((TextView) tasks.getChildAt(3).findViewById(R.id.btn_task_item_complete)).getText().toString());
    }

    /**
     * Builds a schedule holding one from/to pair. The chest test appends a second pair to it
     * before noon.
     */
    private static JsonArray window(String from, String to) {
        JsonArray pair = new JsonArray();
        pair.add(from);
        pair.add(to);
        JsonArray times = new JsonArray();
        times.add(pair);
        return times;
    }

    @Test
    public void aNewAccountIsOfferedTheNewUserTasksOnItsFirstStartOnly() {
        String phone = "13800000159";
        TestServer.signIn(phone);
        windows.build(MainActivity.class).setup();
        // Building MainActivity for a new account must show a TaskNewUserDialog. The test polls
        // because the offer depends on a server answer.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskNewUserDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("400", text(offer, R.id.tv_task_dialog_coin)); // the seed's three new-user tasks
        // The do button must start WelfareCenterActivity.
        offer.findViewById(R.id.btn_task_dialog_do).performClick();
        assertEquals(WelfareCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Answer again = new Answer();
        Api.getIsNewUserFirstLogin(again);
        // Once the offer has been shown, the server reports isFirstLogin as false, which is why a
        // later start is not offered the tasks again.
        assertFalse(((net.kd.appcommonnetwork.bean.IsNewUserInfo) again.await().data).isFirstLogin());
    }

    @Test
    public void exchangingWithoutATradePasswordLeadsToSettingOne() {
        String phone = "13800000160";
        TestServer.login(phone);
        TestServer.addCoins(phone, 20000, "签到第1天");
        WelfareCenterActivity activity = open(phone);
        // 20000 coins display as about 2 by the same rate as in the exchange test.
        TestServer.waitFor(() -> text(activity, R.id.tv_exchange_money).startsWith("约2"));
        activity.findViewById(R.id.btn_redeem).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_task_dialog_number)).setText("1");
        // With no trade password stored, confirming shows TradePasswordSetTipDialog instead of the
        // password entry.
        exchange.findViewById(R.id.tv_task_dialog_confirm).performClick();

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TradePasswordSetTipDialog && tip.isShowing());
        // tv_bottom_right starts SecurityVerifyActivity for a result, and no coins are spent on
        // this path.
        tip.findViewById(R.id.tv_bottom_right).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SecurityVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20000, TestServer.coins(phone));
        // The verify screen opens as the trade-password set-up, not the login-password reset.
        SecurityVerifyActivity verify = windows.build(SecurityVerifyActivity.class, next).setup().get();
        assertEquals(verify.getString(R.string.person_security_verify_trade_password_tip), ((TextView) verify.findViewById(R.id.tv_verify_tip)).getText().toString());
    }
}
