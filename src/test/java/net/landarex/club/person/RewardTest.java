/*
 * Drives the reward flow end to end against the local TestServer. It first seeds the server: an
 * author with one article, and a reader with a trade password and a money balance. It then opens
 * ConfirmPayActivity as the article page would, picks the balance option, confirms and types the
 * password on the dialog's digit keys. It waits for the pay screen to finish, then checks its
 * result code and both users' balances on the server.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.R;
import net.landarex.club.home.activity.ConfirmPayActivity;
import net.landarex.club.home.bean.RewardAuthorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Rewarding an author from the wallet balance with the trade password: the author's cans grow. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    /**
     * Index d holds the id of the key for digit d, so the order must stay 0 to 9 for the lookup
     * below to press the right keys.
     */
    private static final int[] KEYS = {R.id.tv_code_0, R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4,
            R.id.tv_code_5, R.id.tv_code_6, R.id.tv_code_7, R.id.tv_code_8, R.id.tv_code_9};

    @Test
    public void walletRewardMovesMoneyToTheAuthor() {
        String reader = "13800001408", author = "13800001409";
        TestServer.login(author);
        long article = TestServer.content(author, 1, "山里的雨", "");
        TestServer.login(reader);
        // The server keeps the MD5 digest of the password, so the six digits typed on the dialog
        // later must be these same characters.
        TestServer.tradePassword(reader, DigestUtils.getStrMd5("112233"));
        TestServer.signIn(reader);
        TestServer.credit(reader, "money", 1000, 5, "充值");

        // The article page opens the pay screen with what it knows of the author (type 2: reward).
        RewardAuthorInfo info = new RewardAuthorInfo();
        // The reader holds 1000 and pays this 500, so 500 must remain afterwards.
        info.setAmount(500);
        info.setArticleId(article);
        info.setAuthorId(TestServer.id(author));
        Intent pay = new Intent().putExtra(AppMoneyIntent.Confirm_Pay_Type, 2).putExtra(AppMoneyIntent.Reward_Author_Info, info);
        ConfirmPayActivity confirm = Robolectric.buildActivity(ConfirmPayActivity.class, pay).setup().get();
        confirm.findViewById(R.id.rl_cat_balance).performClick();
        confirm.findViewById(R.id.btn_confirm_pay).performClick();
        // c - '0' turns each character into its index, e.g. '3' gives KEYS[3]. Each press looks up
        // the latest dialog, the password pad the confirm button opened.
        for (char c : "112233".toCharArray()) ShadowDialog.getLatestDialog().findViewById(KEYS[c - '0']).performClick();

        // Payment answers asynchronously, so every check waits until the pay screen has started
        // finishing.
        TestServer.waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(500, TestServer.balance(reader, "money"));
        // The author's side is checked in the can ledger, not in money, with the figure the server
        // returns for this reward.
        assertEquals(5, TestServer.balance(author, "can"));
    }
}
