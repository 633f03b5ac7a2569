/*
 * Drives the welfare center screen: a daily sign-in grid, the coin balance with exchange, a
 * new-user task card, and a timed treasure chest with its task list. Lifecycle events (onStart,
 * onActivityResult, pull-to-refresh) fire the query methods, which delegate to
 * WelfareCenterPresenter, and the public update methods redraw each section from the beans they
 * receive. Chest rendering is chained: updateTaskList stores the TaskInfo and asks for chest
 * times, and updateTaskTime then reads that stored TaskInfo to pick a countdown. Both countdowns
 * share one Subscription, so starting either cancels the other, and a finished countdown
 * re-queries the chest list, which starts the cycle again.
 */
package net.landarex.club.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppPersonIntent;
import net.kd.appcommonintent.intent.AppTaskIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.ChestInfo;
import net.kd.appcommonnetwork.bean.NewUserTaskInfo;
import net.kd.appcommonnetwork.bean.SignInInfo;
import net.kd.appcommonnetwork.bean.TaskInfo;
import net.kd.appcommonnetwork.bean.TaskTime;
import net.kd.appcommonnetwork.bean.UserCoinInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.utils.AdInfoFactory;
import net.kd.functionarouter.RouteManager;
import net.kd.functiontask.TaskManager;
import net.kd.libraryad.listener.SimpleAdThridListener;
import net.kd.librarymmkv.MMKVManager;
import net.kd.thirdopenad.widget.AdOpenRewardedVideoView;
import net.landarex.club.R;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.TaskActivityWelfareCenterBinding;
import net.landarex.club.home.listener.OnBuyPasswordInputListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.dialog.PayPasswordDialog;
import net.landarex.club.person.dialog.TradePasswordSetTipDialog;
import net.landarex.club.task.adpter.DateSignAdapter;
import net.landarex.club.task.adpter.NewUserTaskAdapter;
import net.landarex.club.task.adpter.TaskAdapter;
import net.landarex.club.task.dialog.TaskExchangeDialog;
import net.landarex.club.task.dialog.TaskSignDialog;
import net.landarex.club.task.presenter.WelfareCenterPresenter;
import net.landarex.club.task.utils.FormatUtils;
import net.landarex.club.task.utils.MathUtil;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class WelfareCenterActivity extends BaseActivity<WelfareCenterPresenter, CommonHolder> {

    private final String TAG = "WelfareCenterActivity_TAG";

    private TaskActivityWelfareCenterBinding mBinding;

    private DateSignAdapter mDateSignAdapter;
    private TaskAdapter mTaskAdapter;
    private NewUserTaskAdapter mNewUserTaskAdapter;

    private TaskSignDialog mTaskSignDialog;
    private TaskExchangeDialog mTaskExchangeDialog;
    private PayPasswordDialog mPayPasswordDialog;
    private TradePasswordSetTipDialog mTradePasswordSetDialog;

    /**
     * True once today's sign-in is done; set from SignInInfo.isLocalSign and checked by the sign
     * button so the sign dialog is not offered again after signing.
     */
    private boolean isSign;

    // 当前交易码弹窗对应的兑换金额
    private double mExchangeAmount;

    /**
     * Handle of whichever countdown is running; startCountDown and startNextTime both overwrite
     * it, and onDestroy cancels it so no tick touches views after the screen is gone.
     */
    private Subscription mSubscription;

    // 宝箱未开启时的图片和位置
    private Drawable mChestDrawable;
    /**
     * Together with mChestDrawable, lets updateTaskList restore the closed chest after
     * setTaskIsOver has swapped in the open image and a 50dp margin.
     */
    private int mChestTopMargin;

    @Override
    public WelfareCenterPresenter initPresenter() {
        return new WelfareCenterPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = TaskActivityWelfareCenterBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {

        /**标题栏**/
        $(StatusBarProxy.class).setFullScreen();
        $(NavigationProxy.class).setTitle(R.string.task_welfare_center,
                ResUtils.getColor(R.color.white_FFFFFF));


        /**每日签到**/
        //刷新
        mBinding.rlRoot.setEnableLoadMore(false);
        //签到
        mBinding.rvDateSign.setLayoutManager(new GridLayoutManager(WelfareCenterActivity.this, 7));

        /**有效奖励**/
        mBinding.rvTask.setLayoutManager(new LinearLayoutManager(WelfareCenterActivity.this));
        mTaskAdapter = new TaskAdapter(R.layout.task_recycle_item_task, new ArrayList<>());
        mTaskAdapter.setAnimationEnable(true);
        // With first-only off, rows animate every time they are bound, not just on first
        // appearance.
        mTaskAdapter.setAnimationFirstOnly(false);
        mBinding.rvTask.setAdapter(mTaskAdapter);

        /**签到天数**/
        mDateSignAdapter = new DateSignAdapter(R.layout.task_recycle_item_sign, new ArrayList<>());
        mBinding.rvDateSign.setAdapter(mDateSignAdapter);

        /**新手特权任务**/
        mNewUserTaskAdapter = new NewUserTaskAdapter(R.layout.task_recycle_item_new_task, new ArrayList<>());
        mBinding.rvNewTask.setLayoutManager(new LinearLayoutManager(WelfareCenterActivity.this));
        mBinding.rvNewTask.setAdapter(mNewUserTaskAdapter);

        // Read right after inflation and before any chest data arrives, so these hold the layout's
        // original closed-chest image and margin rather than the open-chest state.
        mChestDrawable = mBinding.ivTaskChest.getDrawable();
        mChestTopMargin = ((RelativeLayout.LayoutParams) mBinding.ivTaskChest.getLayoutParams()).topMargin;
    }

    @Override
    public void initEvent() {

        /**标题栏**/
        setOnClickListener(mBinding.includeTitle.ivBack);

        /**每日签到**/
        setOnClickListener(mBinding.btnSign);

        /**有效红包**/
        setOnClickListener(mBinding.btnRedeem, mBinding.llNowCoin);

        /**时段宝箱**/
        setOnClickListener(mBinding.btnOpenChest, mBinding.ivTaskChest, mBinding.tvTaskChestCoin,
                mBinding.tvTaskChestDeadline, mBinding.tvChange);

        /**任务列表**/
        mTaskAdapter.setOnCompleteListener(detaileds -> {
            // check() returns true when login or binding is missing, in which case the tap is
            // dropped.
            if (check()) return;
            // Saved so updateTask() can route the user by the event of the tapped task.
            mTaskEvent = detaileds.getTaskEvent();
            getPresenter().updateTask(3, detaileds.getTaskNumber());
        });


        /**新手特权**/
        mNewUserTaskAdapter.setOnCompleteListener(dto -> {
            if (check()) return;
            // An unfinished new-user task (isOver 0) goes through the same routing as a normal
            // task; a finished one claims its reward instead.
            if (dto.getIsOver() == 0) {
                mTaskEvent = dto.getTaskEvent();
                getPresenter().updateTask(5, dto.getTaskNumber());
            } else {
                getPresenter().getNewUserTaskReward(5, dto.getTaskNumber());
            }
        });

        /**刷新**/
        mBinding.rlRoot.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed by finishRefresh in updateUserCoinInfo, which renders the
                // coin query that querySignInList also starts.
                querySignInList();
                queryNewUserTask();
                queryTreasureChestTaskList();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so all three sections reload after visiting a task
        // page or any other activity.
        queryNewUserTask();
        querySignInList();
        queryTreasureChestTaskList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful set or reset of the trade password, the cached UserInfo is flagged so
        // isNoSetTradeCode lets the next exchange go straight to the password dialog.
        if (resultCode == Activity.RESULT_OK && (requestCode == KdNets.ActivityRequestCode.Request_Set_Trade_Password || requestCode == KdNets.ActivityRequestCode.Request_Forget_Trade_Password)) {
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            if (userInfo != null) {
                userInfo.setTradeCodes(true);
                MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
            }
        }


        // Reloads every section for any result, including cancelled ones and unrelated request
        // codes.
        querySignInList();
        queryTreasureChestTaskList();
        queryNewUserTask();
    }

    @Override
    public void onClick(View v) {
        // 任务中心的逻辑主要位于 presenter 里，此处只是调动相应方法
        if (v == mBinding.btnSign) {
            /**每日签到**/
            if (check()) return;
            // The dialog exists only after updateSignInInfo has run, and isSign blocks a second
            // sign-in on the same day.
            if (mTaskSignDialog != null && !isSign) mTaskSignDialog.show();

        } else if (v == mBinding.btnRedeem) {
            /**有效红包**/
            if (check()) return;
            // Created by the first updateUserCoinInfo; before that the tap does nothing. The
            // button also stops taking clicks below 100 coins.
            if (mTaskExchangeDialog != null) mTaskExchangeDialog.show();

        } else if (v == mBinding.llNowCoin) {
            if (check()) return;
            RouteManager.startActivity("/kdd/club/task/activity/CoinDetailedActivity");

        } else if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.btnOpenChest) {
            /**时段宝箱**/
            getPresenter().openTreasureChests();
        } else if (v == mBinding.tvChange) {
            // Re-queries the chest task list, which comes back through updateTaskList and redraws
            // the task rows.
            getPresenter().queryTreasureChestTaskList();
        }
    }

    /**
     * 查询签到列表信息
     */
    public void querySignInList() {
        getPresenter().querySignInList();
        // Also loads the coin balance, so every caller of this method refreshes the balance card
        // too.
        getPresenter().queryUserCoinInfo();
    }

    /**
     * 查询时段宝箱任务
     */
    public void queryTreasureChestTaskList() {
        getPresenter().queryTreasureChestTaskList();
    }

    /**
     * 交易码兑换
     *
     * @param amount 兑换的金币
     * @param code   交易码
     */
    public void exchangeFish(double amount, String code) {
        getPresenter().exchangeToFish(amount, code);
    }

    /**
     * 获取新手特权任务列表
     */
    public void queryNewUserTask() {
        getPresenter().queryNewUserTask();
    }

    /**
     * 提现成功更新
     */
    public void updateExchangeSuccess() {
        // The pay password dialog stays open after submit (setDismissAfterSumbit false), so this
        // is where it closes; it must have been created by showPayPasswordDialog. The balance is
        // then reloaded.
        mPayPasswordDialog.dismiss();
        querySignInList();
    }

    /**
     * 获取新手任务列表成功
     */
    public void updateNewUserTaskInfo(NewUserTaskInfo newUserTaskInfo) {
        // The card shows only for a new user whose task set is not marked complete (isComplete !=
        // 1); otherwise it is hidden and its list is left as is.
        if (newUserTaskInfo.isNewUser() && newUserTaskInfo.getIsComplete() != 1) {
            mBinding.cdNewTask.setVisibility(View.VISIBLE);
            //刷新
            mNewUserTaskAdapter.getData().clear();
            mNewUserTaskAdapter.notifyDataSetChanged();
            mNewUserTaskAdapter.addData(newUserTaskInfo.getNewUserExclusiveDTOList());
        } else {
            mBinding.cdNewTask.setVisibility(View.GONE);
        }
    }

    /**
     * 领取新手任务奖励成功
     */
    public void updateGetNewUserTaskReward() {
        //刷新任务列表
        queryNewUserTask();
        //刷新个人信息
        querySignInList();
    }

    /**
     * 更新用户余额信息
     */
    public void updateUserCoinInfo(UserCoinInfo info) {
        // Ends the pull-to-refresh spinner started by the refresh listener; no other method here
        // finishes it.
        mBinding.rlRoot.finishRefresh();
        if (mTaskExchangeDialog == null) {
            // Built once; later calls only push fresh balance data into the existing dialog, so
            // the listener below is attached a single time.
            mTaskExchangeDialog = new TaskExchangeDialog(WelfareCenterActivity.this).setData(info).setOnExchangeListener(new TaskExchangeDialog.OnExchangeListener() {
                @Override
                public void onExchange(double amount) {
                    // isNoSetTradeCode shows the set-password tip itself when it returns true, so
                    // this branch needs no further action.
                    if (isNoSetTradeCode()) {
                        //没设置交易码
                    } else {//已设置交易码
                        showPayPasswordDialog(amount);
                    }
                }
            });
        } else {
            mTaskExchangeDialog.setData(info);
        }
        /**有效红包---兑换**/
        mBinding.tvExchangeMoney.setVisibility(info.getCurrentCoin() < 100 ? View.GONE : View.VISIBLE);
        mBinding.btnRedeem.setBackgroundResource(info.getCurrentCoin() < 100 ? R.drawable.shape_btn_16_solid_80ffffff_bg : R.drawable.shape_btn_16_solid_white_bg);
        mBinding.btnRedeem.setClickable(info.getCurrentCoin() >= 100);
        //现有金额字号
        if (info.getCurrentCoin() >= 10000000) {
            mBinding.tvNowCoin.setTextSize(26);
        } else if (info.getCurrentCoin() >= 1000000) {
            mBinding.tvNowCoin.setTextSize(28);
        }
        mBinding.tvNowCoin.showAnimation(info.getCurrentCoin());
        // Passes the coin count, divisor 10000.0 and scale 2 to MathUtil.divByScale and shows the
        // result as the approximate money value.
        double money = MathUtil.divByScale(info.getCurrentCoin(), 10000.0, 2);
        mBinding.tvExchangeMoney.setText("约" + money + "元");
        mBinding.tvTodayCoin.setText(info.getTodayCoin() + "");
        mBinding.tvTotalCoin.setText(info.getTotalCoin() + "");

    }

    /**
     * 更新签到信息
     */
    public void updateSignInInfo(SignInInfo info) {
        // A new dialog is built on each update. Its reward is read from list position localDay -
        // 1, so the list must be ordered by day with day 1 at position 0; for localDay 3 the price
        // comes from index 2.
        mTaskSignDialog = new TaskSignDialog(this).setType(0).setSignInfo(String.valueOf(info.getLocalDay()), "1").setDialogInfo("签到成功", info.getList().get(info.getLocalDay() - 1).getPrice(), "看视频翻2倍");
        /**每日签到**/
        isSign = info.isLocalSign();
        mBinding.tvSignDay.setText(info.getDay() + "");
        mBinding.btnSign.setBackgroundResource(info.isLocalSign() ? R.drawable.task_bg_signed : R.drawable.task_bg_un_sign);
        mBinding.btnSign.setText(info.isLocalSign() ? "已签到" : "立即签到");

        // Marks the entry whose sort equals localDay as today and the one with sort localDay + 1
        // as tomorrow; for localDay 3, sort 3 is today and sort 4 tomorrow, and tomorrow also
        // records whether today is already signed.
        for (int i = 0; i < info.getList().size(); i++) {
            if (info.getLocalDay() == info.getList().get(i).getSort()) {
                info.getList().get(i).setToDay(true);
            } else if (info.getLocalDay() + 1 == info.getList().get(i).getSort()) {
                info.getList().get(i).setTomorrow(true);
                info.getList().get(i).setTodayCheckForTomorrow(info.isLocalSign());
            }
        }
        mDateSignAdapter.getData().clear();
        mDateSignAdapter.notifyDataSetChanged();
        mDateSignAdapter.addData(info.getList());


    }


    /**
     * Latest chest TaskInfo; updateTaskTime reads its isOpen flag, so a TaskInfo must be stored
     * before chest times are rendered.
     */
    private TaskInfo mTaskInfoData;

    /**
     * 更新时段宝箱数据
     */
    public void updateTaskList(TaskInfo info) {
        // Each list update is followed by a fresh chest time query, whose handler reads the
        // TaskInfo stored just below.
        getPresenter().queryTreasureChestsTime();

        mTaskInfoData = info;

        mTaskAdapter.getData().clear();
        mTaskAdapter.notifyDataSetChanged();
        mTaskAdapter.addData(info.getTaskDetaileds());
        /**时段宝箱**/
        mBinding.tvTaskChestCoin.setText("+" + info.getReward() + "金币");

        // 已开宝箱
        if (info.getIsOpen() == 1) {
            // An opened chest switches to the open image and hides the task rows.
            setTaskIsOver();
        } else {
            // Undoes setTaskIsOver: restores the closed image and the margin saved in initLayout,
            // since the same views are reused across updates.
            mBinding.ivTaskChest.setImageDrawable(mChestDrawable);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.ivTaskChest.getLayoutParams();
            params.topMargin = mChestTopMargin;
            mBinding.ivTaskChest.setLayoutParams(params);
            mBinding.tvTaskGet.setVisibility(View.GONE);
            mBinding.tvTaskChestDeadline.setVisibility(View.VISIBLE);
            mBinding.llNext.setVisibility(View.GONE);
            mBinding.rvTask.setVisibility(View.VISIBLE);
            // isOver 0 means tasks are still pending, so the progress bar shows; otherwise the
            // open button takes its place.
            if (info.getIsOver() == 0) {
                mBinding.llTaskProgress.setVisibility(View.VISIBLE);
                mBinding.btnOpenChest.setVisibility(View.GONE);
            } else {
                mBinding.llTaskProgress.setVisibility(View.GONE);
                mBinding.btnOpenChest.setVisibility(View.VISIBLE);
            }
            // 任务进度
            ClipDrawable clip = new ClipDrawable(new ColorDrawable(Color.parseColor("#F7321C")), Gravity.LEFT, ClipDrawable.HORIZONTAL);
            // The ClipDrawable reveals its color from the left in proportion to progress; with
            // taskCount 5 and 2 completed the bar is 40% filled and the text reads 2/5.
            mBinding.pbTaskProgress.setProgressDrawable(clip);
            mBinding.pbTaskProgress.setMax(info.getTaskCount());
            mBinding.pbTaskProgress.setProgress(info.getTaskCompleteCount().intValue());
            mBinding.tvTaskProgress.setText(info.getTaskCompleteCount() + "/" + info.getTaskCount());

        }
    }

    /**
     * Task event of the last tapped task, set by the two complete listeners and read by
     * updateTask(). The switch unboxes it, so it needs a value before updateTask runs.
     */
    private Integer mTaskEvent;

    /**
     * Routes the user to do the task recorded in mTaskEvent: 13 opens account binding with type
     * phone, 4 opens the manor follow page, 7 plays a rewarded video, and any other event opens
     * MainActivity with isTask set.
     */
    public void updateTask() {
        switch (mTaskEvent) {
            case 13:
                /**绑定手机**/
                HashMap<String, Object> bindingParams = new HashMap<>();
                bindingParams.put(AppPersonIntent.Binding_Type, "phone");
                RouteManager.startActivity("/kdd/club/person/activity/AssociatedAccountActivity", bindingParams);
                break;
            case 4:
                RouteManager.startActivity("/kdd/club/manor/activity/ManorRecommendFollowActivity");
                break;
            case 7://看激励视频
                // On reward the play is reported through postplayAdEvent; on failure only a toast
                // is shown and nothing is reported.
                AdManager.INSTANCE.createAd(WelfareCenterActivity.this, AdOpenRewardedVideoView.class, 9)
                        .setAdListener(new SimpleAdThridListener() {
                            @Override
                            public void onAdRewarded() {
                                postplayAdEvent();
                            }

                            @Override
                            public void onAdFailed(int errorCode) {
                                ToastUtils.showToast("已无更多视频");
                            }
                        }).setAdInfo(AdInfoFactory.createAdThirdInfo(946225742L, 9, 2)).showAd();
                break;

            default:
                HashMap<String, Object> mainParams = new HashMap<>();
                mainParams.put("isTask", true);
                RouteManager.startActivity("/kdd/club/main/activity/MainActivity", mainParams);
                break;
        }
    }


    public void updateTaskTime(TaskTime time) {
        // Builds the timeline labels: one HH:mm start per interval plus the end of the last
        // interval, so three intervals give four labels.
        List<TaskTime.TimeInterval> list = time.getTimeInterval();
        List<String> strings = new ArrayList<>();


        int index = 0;
        boolean isCurrent = false;

        // index ends one past the current interval, or stays 0 when none is current; if several
        // were flagged current, the last wins.
        for (int i = 0; i < list.size(); i++) {
            strings.add(FormatUtils.getStrTime(list.get(i).getTime(), new SimpleDateFormat("HH:mm")));
            if (list.get(i).getIsCurrent() == 1) {
                index = i + 1;
                isCurrent = true;
            }
        }
        // Reads the last interval, so the list must not be empty.
        strings.add(FormatUtils.getStrTime(list.get(list.size() - 1).getEndTime(), new SimpleDateFormat("HH:mm")));
        mBinding.tlv.setPointStrings(strings, index);

        // The target is the start of the interval after the current one, or the end of the last
        // interval when that one is current. With three intervals and the second current, index is
        // 2 and the target is the third start; with none current, index 0 targets the first start.
        long nextTime = index == list.size() ? list.get(index - 1).getEndTime() : list.get(index).getTime();
        // Milliseconds until the target, divided by 1000 below for the second-based countdowns.
        long distance = nextTime - time.getNowTime();

        if (isCurrent) {
            // 说明此时宝箱已开启
            if (mTaskInfoData.getIsOpen() == 1) {
                startNextTime(distance / 1000);
            } else {
                long second = distance / 1000;
                // 格式化时间
                String timeLeft = FormatUtils.formatHRS((int) second);
                // The label is also set directly above, since ticks reach the view only through
                // the main-thread scheduler.
                startCountDown(second);
                mBinding.tvTaskChestDeadline.setText(timeLeft + "后结束");
            }

        } else {
            mBinding.tlv.setPointStrings(strings, index);

            // Between periods the chest area uses the same layout as an opened chest, with a
            // starting-soon tip instead of the claim label.
            setTaskIsOver();
            mBinding.tvTaskNextTip.setText("即将开始");
            mBinding.tvTaskGet.setVisibility(View.GONE);
            startNextTime(distance / 1000);
        }
    }

    /**
     * 开始计时
     */
    private void startCountDown(long second) {
        // Only one countdown may run: the previous one, of either kind, is cancelled before the
        // new one replaces mSubscription.
        if (mSubscription != null) {
            mSubscription.cancel();
        }
        // Emits second, second - 1, down to 0 once per second, then completes; second 3 gives 3,
        // 2, 1, 0, and take(second + 1) is what includes the zero tick.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer().take(second + 1).map(aLong -> second - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // 绑定任务
                        mSubscription = s;
                        // Unbounded request, so demand never holds the interval back.
                        mSubscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 格式化时间
                        String time = FormatUtils.formatHRS(aLong.intValue());
                        mBinding.tvTaskChestDeadline.setText(time + "后结束");
                    }

                    @Override
                    public void onError(Throwable t) {
                        mSubscription.cancel();
                    } // 取消任务

                    @Override
                    public void onComplete() {
                        mBinding.tvTaskChestDeadline.setText("已结束");

                        // Re-querying leads back through updateTaskList and updateTaskTime, which
                        // starts the next countdown.
                        queryTreasureChestTaskList();

                        mSubscription.cancel();

                    } // 取消任务
                });

    }

    /**
     * 开宝箱成功
     */
    public void updateOpenChestSuccess(ChestInfo info) {
        // The reward shown is base plus float, with the float part also passed as the extra
        // amount.
        new TaskSignDialog(this).setDialogInfo("恭喜您已开启宝箱", info.getBaseNum() + info.getFloatNum(), "知道了").setExtraCoin(info.getFloatNum()).setType(1).show();

        // Opening changes both the chest section and the balance, so both are reloaded.
        queryTreasureChestTaskList();
        querySignInList();
    }

    /**
     * 任务全部完成，设置状态
     */
    private void setTaskIsOver() {
        // Shared by the opened-chest case and the between-periods case; updateTaskList undoes it
        // for a closed chest.
        mBinding.ivTaskChest.setImageResource(R.drawable.task_ic_chest_open);
        mBinding.tvTaskGet.setVisibility(View.VISIBLE);

        // 动态改变它的位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.ivTaskChest.getLayoutParams();
        // The open chest sits lower, at a 50dp top margin converted to pixels for the current
        // density.
        params.topMargin = (int) ResUtils.dpToPx(50f);
        mBinding.ivTaskChest.setLayoutParams(params);
        mBinding.llTaskProgress.setVisibility(View.GONE);
        mBinding.tvTaskChestDeadline.setVisibility(View.GONE);
        mBinding.btnOpenChest.setVisibility(View.GONE);

        mBinding.llNext.setVisibility(View.VISIBLE);
        mBinding.rvTask.setVisibility(View.GONE);
    }

    /**
     * 开始下期倒计时
     */
    private void startNextTime(long second) {
        // Shares mSubscription with startCountDown, so whichever starts last is the only one
        // running.
        if (mSubscription != null) {
            mSubscription.cancel();
        }
        // Same emission pattern as startCountDown, from second down to 0, but written into the
        // next-period label.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer().take(second + 1).map(aLong -> second - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // 绑定任务
                        mSubscription = s;
                        mSubscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time = FormatUtils.formatHRS(aLong.intValue());
                        mBinding.tvTaskNextDeadline.setText(time + "  后开始");
                    }

                    @Override
                    public void onError(Throwable t) {
                        mSubscription.cancel();
                    } // 取消任务

                    @Override
                    public void onComplete() {
                        mBinding.tvTaskNextDeadline.setText("已结束");

                        // When the wait ends the chest list is reloaded so the new period is
                        // rendered.
                        queryTreasureChestTaskList();

                        mSubscription.cancel();
                    } // 取消任务
                });
    }

    /**
     * 是否设置交易密码
     *
     * @return true：未设置
     */
    private boolean isNoSetTradeCode() {
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        // Reads the cached UserInfo that onActivityResult updates after a password is set; when no
        // trade code exists the tip dialog is shown and true is returned.
        boolean isNoSetTradeCode = !userInfo.isTradeCodes();
        if (isNoSetTradeCode) {
            showTradePasswordSetTipDialog();
        }
        return isNoSetTradeCode;
    }

    /**
     * Description 显示交易码弹窗
     *
     * @param amount 兑换的金币
     */
    private void showPayPasswordDialog(double amount) {
        // Kept in a field because the password listener below is created only once and must use
        // the amount of the latest exchange, not the one from its creation.
        mExchangeAmount = amount;

        if (mPayPasswordDialog == null) {
            mPayPasswordDialog = new PayPasswordDialog(this, new OnBuyPasswordInputListener() {
                @Override
                public void onPasswordInput(String password) {
                    // Loading is shown before the exchange request; the dialog itself stays open
                    // until updateExchangeSuccess.
                    Proxy.$(WelfareCenterActivity.this, LoadingProxy.class).showLoadingDialog(false);
                    exchangeFish(mExchangeAmount, password);
                }

                @Override
                public void onResetBuyPassword() {
                    // Forgotten password: opens verification in reset mode, whose result arrives
                    // in onActivityResult.
                    goToSetTradePasswordVerifyActivity(true);
                }
            });

        }
        mPayPasswordDialog.setTitle(getString(R.string.withdraw_dialog_title));
        mPayPasswordDialog.setDismissAfterSumbit(false);
        mPayPasswordDialog.show();
    }

    /**
     * Description 显示设置提现密码提醒
     */
    private void showTradePasswordSetTipDialog() {
        if (mTradePasswordSetDialog == null) {
            mTradePasswordSetDialog = new TradePasswordSetTipDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    goToSetTradePasswordVerifyActivity(false);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mTradePasswordSetDialog.show();
    }

    public void goToSetTradePasswordVerifyActivity(boolean isForget) {
        HashMap<String, Object> params = new HashMap<>();
        // isForget picks both the verification type (7 for reset, 2 for first set) and the request
        // code that onActivityResult matches.
        params.put(AppTaskIntent.Security_Verify_Type, isForget ? 7 : 2);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity", params, this, isForget ? KdNets.ActivityRequestCode.Request_Forget_Trade_Password : KdNets.ActivityRequestCode.Request_Set_Trade_Password);
    }

    /**
     * 给服务器上发广告播放完成
     **/
    private void postplayAdEvent() {
        // Reports the finished rewarded video with the task built by getTaskInfo; once that
        // succeeds the chest task list is reloaded so the task's new state shows.
        TaskManager.INSTANCE.postPlayAdEvent(WelfareCenterActivity.this, getTaskInfo(), "")
                .setOnSuccessListener(new TaskManager.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        getPresenter().queryTreasureChestTaskList();
                    }
                });
    }

    /**
     * @return net.kd.functiontask.bean.TaskInfo
     * @description 获取任务信息
     */
    private net.kd.functiontask.bean.TaskInfo getTaskInfo() {
        // Task event 7 matches the rewarded video branch of updateTask(); the user id comes from
        // the cached UserInfo.
        net.kd.functiontask.bean.TaskInfo taskInfo = new net.kd.functiontask.bean.TaskInfo();
        taskInfo.setTaskAd(1);
        taskInfo.setWatchOver(1);
        taskInfo.setTaskEvent(7);
        taskInfo.setUserId("" + MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getId());
        taskInfo.setTaskModule(3);
        return taskInfo;
    }

    private boolean check() {
        // Returns true to tell callers to stop: first when the login check fails, then when the
        // binding check fails; false only when both pass.
        if (!PelvoVikAppUtils.checkLogin(WelfareCenterActivity.this, true)) return true;
        if (!PelvoVikAppUtils.checkBinding(WelfareCenterActivity.this)) return true;
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running countdown so no later tick writes to views of a destroyed activity.
        if (mSubscription != null) {
            mSubscription.cancel();
        }
    }
}
