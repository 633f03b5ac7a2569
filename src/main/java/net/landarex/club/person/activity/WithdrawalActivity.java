/*
 * Runs a withdrawal screen. The balance comes from the launching intent or from the presenter, and
 * loadDataToView then asks for the fixed withdraw amounts, after which loadWithdrawValuesSuccess
 * asks for the two payout accounts that loadSuccess draws into the binding. The public methods are
 * where loaded data and results come back in, so control passes back and forth between requests
 * and user taps. Shared fields withdrawValue, mSelectType and mWithdrawInfos drive both the
 * confirm button's look and the confirm flow: checks, a settlement preview, an optional trade
 * password, then the withdraw call. Account binding runs through WithdrawManager, whose listener
 * reports back here.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.utils.AnimatFactory;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.appcommonnetwork.bean.WithdrawSettleInfo;
import net.kd.appcommonnetwork.bean.WithdrawValueInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ActivityManager;
import net.kd.baseutils.utils.InstallUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.WidgetUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityWithdrawalBinding;
import net.landarex.club.home.listener.OnBuyPasswordInputListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.adapter.WithdrawValuesAdapter;
import net.landarex.club.person.dialog.PayPasswordDialog;
import net.landarex.club.person.dialog.TradePasswordSetTipDialog;
import net.landarex.club.person.dialog.WithdrawSettleDialog;
import net.landarex.club.person.presenter.WithdrawalPresenter;
import net.landarex.club.person.utils.WithdrawManager;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter, CommonHolder> implements OnStatusBarListener {
    private static final String TAG = "WithdrawalActivity";

    private List<WithdrawAccountInfo> mWithdrawInfos;
    private MoneyPacketInfo mPacketInfo;
    private PersonActivityWithdrawalBinding mBinding;
    /**
     * Stays -1 until an account is picked: 1 is the includeWeixin row and 2 is the includeZhifubao
     * row. It is set from the default flags in loadSuccess or by tapping a check icon, and onClick
     * refuses to confirm while WithdrawAccountInfo.isInvalidType reports it.
     */
    private int mSelectType = -1;
    private Toolbar mToolBar;
    //Toolbar和底部透明度偏移最大值
    private int mAlphaMaxOffset;
    /**
     * Read from the intent in loadDataToView and turned into a withdraw type by
     * WithdrawSettleInfo.getWithdrawType on both withdraw paths.
     */
    public boolean isUnsubscribe;//true 代表注销退款
    private TradePasswordSetTipDialog mTradePasswordSetDialog;
    private PayPasswordDialog mPayPasswordDialog;
    private WithdrawSettleDialog mSettleDialog;
    private WithdrawValuesAdapter mValuesAdapter;
    private long mEndInputMoney;
    /**
     * Value of the chosen amount level. It is 0 until the first level list arrives and is then
     * scaled by 100 before sending, so 50 goes out as 5000.
     */
    private int withdrawValue;
    private RelativeLayout mFaileLayout;


    /**
     * Registered with WithdrawManager in loadDataToView; receives the results of the two
     * account-binding flows.
     */
    private WithdrawManager.WithdrawManagerListener mWithdrawlistener = new WithdrawManager.WithdrawManagerListener() {
        @Override
        public void successWechatLogin(String avatarUrl, String nickName) {
            // Ignores the result unless this screen is in front, so a late result does not start a
            // loading dialog over another screen.
            if (!ActivityManager.isTopActivity(WithdrawalActivity.this.getClass())) {
                return;
            }
            Proxy.$(WithdrawalActivity.this, LoadingProxy.class).showLoadingDialog(true);
            // Writes the nickname into the type-1 entry of mWithdrawInfos, then sends that entry
            // with the avatar through the presenter to update the account.
            WithdrawAccountInfo.setNickName(mWithdrawInfos, nickName, 1);
            WithdrawManager.INSTANCE.updateWithdrawAccount(avatarUrl, WithdrawAccountInfo.getInfo(mWithdrawInfos, 1), getPresenter());
        }

        @Override
        public void successZhifubaoLogin(String zhifubao, String nickName) {
            // Unlike the type-1 path, no loading dialog is opened here before the query.
            WithdrawManager.INSTANCE.queryZhifubaoUserinfo(zhifubao, nickName, getPresenter());
        }

        @Override
        public void cancelThirdLogin() {
            // Closes any loading dialog an earlier step opened, so a cancelled login does not
            // leave the screen blocked.
            Proxy.$(WithdrawalActivity.this, LoadingProxy.class).closeLoadingDialog();
            ToastUtils.showToast(R.string.cancel_auth);
        }

        @Override
        public void errorThirdLogin(Throwable e) {
            Proxy.$(WithdrawalActivity.this, LoadingProxy.class).closeLoadingDialog();
            PelvoVikAppUtils.showThirdLoginError(e);
        }
    };

    /**
     * 金额输入变化时回调
     */
    private SimpleTextWatcher mMoneyWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateCommitButton(false);
        }
    };

    /**
     * verticalOffset is 0 with the app bar fully open and grows more negative as it collapses.
     */
    private AppBarLayout.OnOffsetChangedListener mOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // 重点：如果显示的高度大于 mAlphaMaxOffset ，就让 toolbar 显示不透明的颜色
            if (verticalOffset > -mAlphaMaxOffset) {
                // Alpha grows in step with the collapse; for example mAlphaMaxOffset 300 and
                // offset -150 gives 255*150/300 = 127. Multiplying before dividing keeps integer
                // precision. mutate() keeps the alpha change from reaching other users of the same
                // drawable state.
                mToolBar.getBackground().mutate().setAlpha(255 * -verticalOffset / mAlphaMaxOffset);
            } else {
                // At or past the maximum offset the toolbar stays fully opaque.
                mToolBar.getBackground().mutate().setAlpha(255);
            }
        }
    };

    /**
     * Handles a tap on an amount level in the grid.
     */
    private OnItemClickListener mItemListener = new OnItemClickListener<WithdrawValueInfo.Level>() {
        @Override
        public void onItemClickListener(View view, int position, WithdrawValueInfo.Level data) {
            // showTip is true here, so a user with no cached UserInfo is sent to the login page on
            // the first level tap.
            withdrawValue = data.getValue();
            updateCommitButton(true);

            // Marks as selected every level whose value matches the tapped one, so levels with the
            // same value light up together, then redraws the whole grid.
            for (WithdrawValueInfo.Level level : mValuesAdapter.getItems()) {
                level.setSel(level.getValue() == data.getValue());
            }
            mValuesAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets content draw under the status bar with dark icons, which is why initLayout pads
            // the toolbar by the status bar height.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar is transparent from API 21; on API 19–20 the translucent flag is used
            // instead.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public WithdrawalPresenter initPresenter() {
        return new WithdrawalPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup rootView) {
        // mBinding is set here and every later method reads views through it.
        mBinding = PersonActivityWithdrawalBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setTitle(R.string.person_withdrawal, ResUtils.getColor(R.color.black_3D1F14));

        // The status bar height is used for both the top padding and the toolbar height, so the
        // icons sit below the transparent status bar.
        int statusBarHeight = ResUtils.getStatusBarHeight();
        mToolBar = findViewById(R.id.toolbar);
        mToolBar.getBackground().mutate().setAlpha(0);
        //解决图标应该在状态栏下显示的问题
        mToolBar.setPadding(0, statusBarHeight, 0, 0);
        //设置toolbar的高度
        ViewGroup.LayoutParams layoutParams = mToolBar.getLayoutParams();
        // Toolbar height is 40dp plus the status bar; for example 40dp at 3x is 120px, plus a 72px
        // bar gives 192px.
        layoutParams.height = (int) (statusBarHeight + ResUtils.dpToPx(40));
        //toolbar完全透明时偏移量位置=背景高度-toolbar高度(自定义尺寸)
        mAlphaMaxOffset = ((int) ResUtils.dpToPx(142)) - statusBarHeight;
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(mOffsetListener);

        mBinding.rvWithdrawValues.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Starts with an empty list; loadWithdrawValuesSuccess fills it later.
        mValuesAdapter = new WithdrawValuesAdapter(this, new ArrayList<>(), mItemListener);
        mBinding.rvWithdrawValues.setAdapter(mValuesAdapter);

        mBinding.rvWithdrawValues.setNestedScrollingEnabled(false);

        mFaileLayout = mBinding.layoutLoadFailed;


        WidgetUtils.INSTANCE.setLayoutParamsMarginTop(mBinding.layoutRoe, (int) (ResUtils.dimenToPx(R.dimen.dimen_65) + ResUtils.getStatusBarHeightMax(32)));

    }

    @Override
    public void initEvent() {
        // All these views send their taps to onClick.
        setOnClickListener(mBinding.btnConfirmPay, mBinding.ivBack
                , mBinding.includeWeixin.tvWithdrawGotoBind
                , mBinding.includeZhifubao.tvWithdrawGotoBind
                , mBinding.includeWeixin.ivCheck
                , mBinding.includeZhifubao.ivCheck,mBinding.layoutLoadFailed);

        // The toolbar acts as the action bar, but its title and up arrow are hidden; the title
        // comes from NavigationProxy and back is handled by ivBack.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A packet passed in the intent skips the presenter's fetch.
        if (intent != null && intent.getSerializableExtra(AppMoneyIntent.Packet_Info) != null) {
            loadDataToView((MoneyPacketInfo) intent.getSerializableExtra(AppMoneyIntent.Packet_Info));
        } else {
            getPresenter().getMoneyPacketInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the set-password and forget-password flows started by
        // goToSetTradePasswordVerifyActivity go further.
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else if (requestCode != KdNets.ActivityRequestCode.Request_Set_Trade_Password
                && requestCode != KdNets.ActivityRequestCode.Request_Forget_Trade_Password) {
            return;
        }

        // Marks the cached user as having a trade password so isNoSetTradeCode passes, then
        // replays the confirm tap to restart the flow. With no cached user nothing happens.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo != null) {
            userInfo.setTradeCodes(true);
            MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
            mBinding.btnConfirmPay.performClick();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshes the button when the window gets focus back, for example after the login page
        // or a dialog closes.
        if (!hasFocus) {
            return;
        }
        updateCommitButton(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged in, posts message 39 one second later; onHandler then turns the main content
        // gray.
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            getHandler().sendEmptyMessageDelayed(39, 1000);
        }

    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        if (msg.what == 39) {
            mBinding.mainContent.setBackgroundColor(ResUtils.getColor(R.color.gray_F3F6F9));
        } else if (msg.what == 39) {
            //查询提现账号列表
            WithdrawManager.INSTANCE.queryWithDrawWayList(getPresenter());
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, but each compares against a different
        // view, so only one branch matches a tap.
        if (v == mBinding.ivBack) {
            finish();
        }

        if (v == mBinding.layoutLoadFailed) {
            // Retry from the failure layout: the loading dialog is shown with true, the failure
            // view and bottom bar are hidden, and the amount levels are asked for again.
            Proxy.$(this, LoadingProxy.class).showLoadingDialog(true);
            mBinding.vToolBarBottom.setVisibility(View.GONE);
            mFaileLayout.setVisibility(View.GONE);
            getPresenter().queryWithdrawValues();
        }

        if (v == mBinding.btnConfirmPay) {
            // The checks run in order: login, amount, chosen account type, bound account. Only
            // when all pass does the settlement preview start.
            if (isNoLogin(true)) return;

            if (isWrongWithdrawBalanceInput(true)) {
                return;
            }
            if (WithdrawAccountInfo.isInvalidType(mSelectType)) {
                ToastUtils.showToast(getString(R.string.withdraw_nosel_tip));
                return;
            }
            if (WithdrawAccountInfo.noBind(mWithdrawInfos)) {
                ToastUtils.showToast(getString(R.string.withdraw_unbind_tip));
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            // For example withdrawValue 50 becomes "50", then 50.0f, then 5000, which is sent as a
            // string with the chosen account's id.
            String str_balance = withdrawValue + "";
            float parseFloat = Float.valueOf(str_balance);
            int intValue = (int) (parseFloat * 100);
            //查询计算结果
            getPresenter().subsidiaryBeforeWithdraw("" + intValue, WithdrawAccountInfo.getWithdrawAccountInfoId(mWithdrawInfos, mSelectType));
        }

        if (v == mBinding.includeWeixin.ivCheck) {
            // Only the type-1 check requires its app to be installed; the type-2 check does not.
            if (!InstallUtils.isInstalledWeixin(this)) {
                ToastUtils.showToast(ResUtils.getString(R.string.withdraw_no_weixin_app));
                return;
            }
            updateCheckImageView(1);
        }

        if (v == mBinding.includeZhifubao.ivCheck) {
            updateCheckImageView(2);
        }

        // The login result comes back through mWithdrawlistener.
        if (v == mBinding.includeWeixin.tvWithdrawGotoBind) {
            //微信登录
            WithdrawManager.INSTANCE.wechatLogin();
        }

        if (v == mBinding.includeZhifubao.tvWithdrawGotoBind) {
            //支付宝openauth
            if (!InstallUtils.isInstalledZhifubao(this)) {
                ToastUtils.showToast(ResUtils.getString(R.string.withdraw_no_zhifubao_app));
                return;
            }
            // The auth info is fetched through the presenter; aliLogin takes an auth string and
            // hands it to WithdrawManager with this activity.
            WithdrawManager.INSTANCE.getZhifubaoAuthInfo(getPresenter());
        }
    }

    public void loadDataToView(MoneyPacketInfo info) {
        // mPacketInfo is the balance limit that isWrongWithdrawBalanceInput compares against.
        mPacketInfo = info;
        long canWithdrawMoney = info.getWithdraw();
        mBinding.tvWithDrawMoney.setText(getString(R.string.money_sign) + PelvoVikAppUtils.getDisplayMoney(canWithdrawMoney));

        isUnsubscribe = getIntent().getBooleanExtra(AppMoneyIntent.Withdraw_Of_Delete_Account, false);

        // Registers the listener before the level query, so binding results reach this screen.
        WithdrawManager.INSTANCE.setLisiener(getPresenter(), mWithdrawlistener);

        getPresenter().queryWithdrawValues();

    }

    public void aliLogin(String authinfo) {
        WithdrawManager.INSTANCE.aliLogin(authinfo, this);
    }

    public void goToSetTradePasswordVerifyActivity(boolean reset) {
        HashMap<String, Object> params = new HashMap<>();
        // reset picks type 7 with the forget-password code, otherwise type 2 with the set-password
        // code. These are the only two codes onActivityResult accepts.
        params.put(CommonAuthIntent.Type, reset ? 7 : 2);
        RouteManager.startActivity("/kdd/club/person/activity/SecurityVerifyActivity", params, this, reset ? KdNets.ActivityRequestCode.Request_Forget_Trade_Password : KdNets.ActivityRequestCode.Request_Set_Trade_Password);
    }

    public void withDrawSuccess() {
        // The pay dialog stays open after submit because of setDismissAfterSumbit(false), so it is
        // closed here before RESULT_OK is returned.
        if (mPayPasswordDialog != null) mPayPasswordDialog.dismiss();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 未登录且需要提示时跳转登录页
     *
     * @return 是否未登录并已跳转登录页
     */
    private boolean isNoLogin(boolean needShow) {
        // With needShow false this always returns false, even with no cached user, so silent
        // button refreshes treat the user as logged in.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null && needShow) {
            $(LoginProxy.class).goToLoginActivity();
            return true;
        }
        return false;
    }

    private boolean isNoSetTradeCode() {
        // Called only after the confirm flow has passed isNoLogin. Shows the set-password tip and
        // stops the flow when the flag is unset.
        UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (!info.isTradeCodes()) {
            //没有设置交易密码
            showTradePasswordSetTipDialog();
            return true;
        }
        return false;
    }

    /**
     * true 表金额不对
     *
     * @return 输入提现金额的合理性
     */
    private boolean isWrongWithdrawBalanceInput(boolean needShowTip) {

        String str_balance = withdrawValue + "";
        // Fails while no level is chosen (withdrawValue 0) and shows the "select an amount" tip.
        if (TextUtils.isEmpty(str_balance) || withdrawValue == 0) {
            if (needShowTip) {
                ToastUtils.showToast(R.string.person_sel_with_draw_money);
            }
            return true;
        } else {
            boolean isRisk = false;
            try {
                Float.parseFloat(str_balance);
            } catch (Exception e) {
                e.printStackTrace();
                if (needShowTip) {
                    ToastUtils.showToast(R.string.person_sel_correct_with_draw_money);
                }
                return true;
            }
            if (str_balance.contains(".")) {
                String[] split = str_balance.split("\\.");
                if (split.length < 2) {//必须要有小数位数,否则提示异常
                    if (needShowTip) {
                        ToastUtils.showToast(R.string.person_input_correct_with_draw_money);
                    }
                    return true;
                } else if (split[1].length() > 2) {//小数位数大于2,提示异常
                    if (needShowTip) {
                        ToastUtils.showToast(R.string.person_input_correct_with_draw_money);
                    }
                    return false;
                }
            }

            // Converts the amount to the unit used by the packet's getWithdraw and keeps it in
            // mEndInputMoney.
            long mConvertToFenMoneyAmount = PelvoVikAppUtils.getMoneyAmount(str_balance);
            mEndInputMoney = mConvertToFenMoneyAmount;

            if (mConvertToFenMoneyAmount > mPacketInfo.getWithdraw()) {
                isRisk = true;
            }

            ResUtils.getColor(isRisk ? R.color.orange_F7321C : R.color.black_312D3F);

            // With tips on, going over the balance shows this toast and then the general one below
            // as well.
            if (isRisk && needShowTip) {
                ToastUtils.showToast(getString(R.string.withdraw_beyong_tip));
            }

            if (mConvertToFenMoneyAmount < 0 || isRisk) {//无效数字,或超出金额超过可提现金额 提示
                if (needShowTip) {
                    ToastUtils.showToast(R.string.person_input_correct_with_draw_money);
                }
                return true;
            }

        }
        return false;
    }

    private void showTradePasswordSetTipDialog() {
        // Created once and reused; confirming starts the set-password verification (reset false).
        if (mTradePasswordSetDialog == null) {
            mTradePasswordSetDialog = new TradePasswordSetTipDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    goToSetTradePasswordVerifyActivity(false);
                }
            });
        }
        mTradePasswordSetDialog.show();
    }

    private void showPayPasswordDialog() {
        // Created once; the listener reads withdrawValue when the password is entered, so a later
        // level change is still used.
        if (mPayPasswordDialog == null) {
            mPayPasswordDialog = new PayPasswordDialog(this, new OnBuyPasswordInputListener() {
                @Override
                public void onPasswordInput(String pwd) {
                    Proxy.$(WithdrawalActivity.this, LoadingProxy.class).showLoadingDialog(false);
                    String str_balance = withdrawValue + "";
                    float parseFloat = Float.parseFloat(str_balance);
                    // Same scaling by 100 as the confirm path; for example 20 becomes 2000.
                    int balance = (int) (parseFloat * 100);

                    getPresenter().withDraw(balance, WithdrawSettleInfo.getWithdrawType(isUnsubscribe), pwd);
                }


                @Override
                public void onResetBuyPassword() {
                    goToSetTradePasswordVerifyActivity(true);
                }
            });
        }

        mPayPasswordDialog.setTitle(getString(R.string.withdraw_dialog_title));
        // Keeps the dialog open after submit so showPasswordTip and showPasswordEmptyTip can still
        // write into it.
        mPayPasswordDialog.setDismissAfterSumbit(false);
        mPayPasswordDialog.show();
    }

    public void loadWithdrawValuesSuccess(List<WithdrawValueInfo.Level> levels) {
        // Runs before the levels are stored, so the button look is refreshed again in loadSuccess.
        updateCommitButton(false);

        if (mValuesAdapter == null) return;

        // Preselects the first level's value; an empty list leaves withdrawValue as it was.
        if (levels.size() > 0) {
            withdrawValue = levels.get(0).getValue();
        }

        //查询提现账号列表
        WithdrawManager.INSTANCE.queryWithDrawWayList(getPresenter());
        mValuesAdapter.setItems(levels);
    }

    public void loadSuccess(List<WithdrawAccountInfo> withdrawAccountList) {
        // Fades in the grid's parent and the bottom bar over 400ms before any account data is
        // checked.
        AnimatFactory.transitionFade((ViewGroup) mBinding.rvWithdrawValues.getParent(), 400);
        ((ViewGroup) mBinding.rvWithdrawValues.getParent()).setVisibility(View.VISIBLE);

        AnimatFactory.transitionFade((ViewGroup) mBinding.vToolBarBottom.getParent(), 400);
        mBinding.vToolBarBottom.setVisibility(View.VISIBLE);

        // Refreshes the button even when the account list is empty and the method returns early.
        updateCommitButton(false);

        if (withdrawAccountList == null || withdrawAccountList.isEmpty()) return;

        mWithdrawInfos = withdrawAccountList;
        // Index 0 fills the includeWeixin row and index 1 the includeZhifubao row.
        WithdrawAccountInfo wechat = withdrawAccountList.get(0);
        WithdrawAccountInfo zhifubao = withdrawAccountList.get(1);

        // The first default wins. If neither entry is default, mSelectType keeps its earlier
        // value.
        if (wechat.idDefault()) {
            mSelectType = 1;
        } else if (zhifubao.idDefault()) {
            mSelectType = 2;
        }

        findViewById(R.id.include_zhifubao).setVisibility(View.VISIBLE);

        mBinding.includeWeixin.tvWithdrawMobileNumber.setText(wechat.getName());
        // For each row, the bind link and expand icon show only when the account is unbound, and
        // the check icon shows only when bound, drawn as selected for the default account.
        mBinding.includeWeixin.tvWithdrawGotoBind.setVisibility(wechat.isBinding() ? View.GONE : View.VISIBLE);
        mBinding.includeWeixin.ivExpand.setVisibility(wechat.isBinding() ? View.GONE : View.VISIBLE);
        mBinding.includeWeixin.ivCheck.setImageResource(wechat.idDefault() ? R.mipmap.person_ic_xz : R.mipmap.person_ic_dxwxz);
        mBinding.includeWeixin.ivCheck.setVisibility(wechat.isBinding() ? View.VISIBLE : View.GONE);

        mBinding.includeZhifubao.ivWithdrawLogo.setImageResource(R.mipmap.person_ic_zfb);
        mBinding.includeZhifubao.tvWithdrawType.setText(R.string.withdraw_account_type_zhifubao);
        mBinding.includeZhifubao.tvWithdrawMobileNumber.setText(zhifubao.getName());
        mBinding.includeZhifubao.tvWithdrawGotoBind.setVisibility(zhifubao.isBinding() ? View.GONE : View.VISIBLE);
        mBinding.includeZhifubao.ivExpand.setVisibility(zhifubao.isBinding() ? View.GONE : View.VISIBLE);
        mBinding.includeZhifubao.ivCheck.setImageResource(zhifubao.idDefault() ? R.mipmap.person_ic_xz : R.mipmap.person_ic_dxwxz);
        mBinding.includeZhifubao.ivCheck.setVisibility(zhifubao.isBinding() ? View.VISIBLE : View.GONE);

        // Runs again now that mWithdrawInfos is set, so the bound-account check sees the new list.
        updateCommitButton(false);
    }

    private void updateCommitButton(boolean showTip) {
        // Only the login check uses showTip; the amount check is always silent.
        boolean isLogin = !isNoLogin(showTip);
        boolean isRightWithdrawBalance = !isWrongWithdrawBalanceInput(false);
        boolean bindWithrawAccount = !WithdrawAccountInfo.noBind(mWithdrawInfos);

        // Changes only the background, not whether the button can be tapped; onClick repeats every
        // check.
        mBinding.btnConfirmPay.setBackgroundResource(isRightWithdrawBalance && bindWithrawAccount && isLogin ? R.drawable.btn_confirm_pay_normal_bg : R.drawable.btn_confirm_pay_unable_bg);
    }

    private void updateCheckImageView(int type) {
        // Types other than 1 and 2 leave the selection and icons unchanged.
        if (type == 1) {
            mSelectType = type;
            mBinding.includeWeixin.ivCheck.setImageResource(R.mipmap.person_ic_xz);
            mBinding.includeZhifubao.ivCheck.setImageResource(R.mipmap.person_ic_dxwxz);
        } else if (type == 2) {
            mSelectType = type;
            mBinding.includeWeixin.ivCheck.setImageResource(R.mipmap.person_ic_dxwxz);
            mBinding.includeZhifubao.ivCheck.setImageResource(R.mipmap.person_ic_xz);
        }
    }

    public void showSubsidiaryDialog(WithdrawSettleInfo info) {
        if (mSettleDialog == null) {
            // Created once and reused for every settlement preview.
            mSettleDialog = new WithdrawSettleDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if (PelvoVikAppUtils.isAidouVersion()) {
                        //因爱豆没有交易密码,直接调用提现即可
                        Proxy.$(WithdrawalActivity.this, LoadingProxy.class).showLoadingDialog(false);
                        String str_balance = withdrawValue + "";
                        float parseFloat = Float.parseFloat(str_balance);
                        int balance = (int) (parseFloat * 100);
                        getPresenter().withDraw(balance, WithdrawSettleInfo.getWithdrawType(isUnsubscribe), null);
                    } else {
                        // The other path needs a trade password: with none set it shows the
                        // set-password tip, otherwise it asks for the password.
                        if (isNoSetTradeCode()) return;
                        showPayPasswordDialog();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
        mSettleDialog.showDialog(info);
    }

    public void showPasswordTip(String message) {
        // Does nothing if the pay dialog was never created.
        if (mPayPasswordDialog == null) return;
        mPayPasswordDialog.showPassWordTip(message);
    }

    public void showPasswordEmptyTip() {
        // Does nothing if the pay dialog was never created.
        if (mPayPasswordDialog == null) return;
        mPayPasswordDialog.showPassWordErrorEmpty();
    }

    public void showQueryWithrawValuesFaile() {
        if (mFaileLayout == null) return;
        // Shows the failure layout under the bottom bar.
        mBinding.vToolBarBottom.setVisibility(View.VISIBLE);
        mFaileLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFaileLayout.getLayoutParams();
        // Height is the screen minus the 142dp header and the status and navigation bars; for
        // example 2340 - 426 - 210 = 1704px.
        params.height = (int) (ResUtils.getScreenHeight() - ResUtils.dpToPx(142) - ResUtils.getStatusAndNavigationBarHeight());
        mFaileLayout.setLayoutParams(params);
        // Asks the parent to lay out again so the new height takes effect.
        mFaileLayout.getParent().requestLayout();
    }
}
