/*
 * Runs the creator center screen: the signed-in user's profile, verification state, view, fan and
 * income statistics, and tabbed lists of their posts. initData reads the user id from MMKV and
 * requests income, and each onResume requests personal info for that id. updateUserInfo and
 * updateIncome are the public methods that render those results. The first updateUserInfo also
 * builds the tabs, and the verification status decides whether an article tab exists. The app
 * bar's scroll offset drives the title bar and status bar styling, and a successful send-post
 * result reloads every list fragment. Clicks lead to drafts, creation rights, income withdrawal,
 * verification, or a send-post dialog after login and binding checks.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.UserCreateIncomeInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityUserCenterBinding;
import net.landarex.club.person.adapter.PersonCenterPageAdapter;
import net.landarex.club.person.fragment.CreateCenterPostFragment;
import net.landarex.club.person.presenter.UserCenterPresenter;

public class UserCenterActivity extends BaseActivity<UserCenterPresenter, CommonHolder> implements OnStatusBarListener {
    private static final String TAG = "UserCenterActivity";
    private PersonActivityUserCenterBinding mBinding;
    private long mUserId;
    private PersonCenterPageAdapter mPageAdapter;
    /**
     * Set once the tabs exist, so later updateUserInfo calls from onResume only refresh text and
     * images and never rebuild the pager.
     */
    private boolean mIsLoadTab;
    private PersonalInfo mPersonalInfo;
    /**
     * The last certification status seen; it picks the button text and, on first load, whether the
     * article tab appears.
     */
    private int mVerifyStatus;
    /**
     * Four fragments of one class, told apart by setType; loadFragments creates all four even when
     * the article tab is left out.
     */
    private CreateCenterPostFragment mArticleFragment;
    private CreateCenterPostFragment mTotalFragment;
    private CreateCenterPostFragment mPostFragment;
    private CreateCenterPostFragment mVideoFragment;

    @Override
    public UserCenterPresenter initPresenter() {
        return new UserCenterPresenter();
    }

    @Override
    public void initLayout() {
        mIsLoadTab = false;
        setTopMargin();
        initView();
    }

    @Override
    public void initData() {
        // The id read here is the one onResume passes to getPersonInfo.
        mUserId = MMKVManager.getLong(CommonUserKey.Id);
        getPresenter().getIncome();
    }

    @Override
    public void initEvent() {
        //AppBarLayout偏移变化监听
        mBinding.ablAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d(TAG, "initEvent->onOffsetChanged");
                processOffsetChange(verticalOffset);
            }
        });

        setOnClickListener(mBinding.includeTitle.ivBack);
        setOnClickListener(mBinding.includeCreateIcon.llDrafts, mBinding.includeCreateIcon.llIncomeWithdraw, mBinding.includeCreateIcon.llCreateRight);
        setOnClickListener(mBinding.ivPostEntrance.ivBtnFloating);
        setOnClickListener(mBinding.includeUserMsg.btnApplyVerify);
    }

    private void initView() {
        $(NavigationProxy.class).showBackIcon();
        $(NavigationProxy.class).setTitle(R.string.person_creative_center,
                ContextCompat.getColor(this, R.color.black_303030));
    }

    /**
     * Builds the pager tabs in the order All, Article (only when has is true), Video, Post. The
     * fragments and titles lists are filled in that same order so each title matches its page.
     * Types are 0 for all, 1 for posts, 2 for articles and 3 for videos.
     */
    private void loadFragments(boolean has){
        LogUtils.i(TAG, "has->" + has);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        mTotalFragment = new CreateCenterPostFragment();
        mPostFragment = new CreateCenterPostFragment();
        mArticleFragment = new CreateCenterPostFragment();
        mVideoFragment = new CreateCenterPostFragment();

        mTotalFragment.setType(0);
        mArticleFragment.setType(2);
        mPostFragment.setType(1);
        mVideoFragment.setType(3);
        fragments.add(mTotalFragment);
        titles.add(getString(R.string.all));
        if(has){
            fragments.add(mArticleFragment);
            titles.add(getString(R.string.article));
        }
        titles.add(getString(R.string.video));
        fragments.add(mVideoFragment);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mBinding.tlTab.getLayoutParams();
        // With three tabs the strip narrows to three quarters of the screen, e.g. 1080 px gives
        // 810 px; with four tabs it fills the width.
        lp.width = has ? ViewGroup.LayoutParams.MATCH_PARENT : ResUtils.getScreenWidth() * 3 / 4;
        mBinding.tlTab.setLayoutParams(lp);
        fragments.add(mPostFragment);
        titles.add(getString(R.string.post));
        mPageAdapter = new PersonCenterPageAdapter(getSupportFragmentManager(), fragments);
        mPageAdapter.setTitles(titles);
        mBinding.vpPost.setAdapter(mPageAdapter);
        mBinding.tlTab.setupWithViewPager(mBinding.vpPost);
        // Selects the first tab, All, once the strip is linked to the pager.
        mBinding.tlTab.getTabAt(0).select();
        mIsLoadTab = true;
    }

    @Override
    public void initStatusBar() {
        //系统状态栏设置为全屏显示
        $(StatusBarProxy.class).setFullScreen();
    }

    /**
     * 根据状态栏高度设置状态栏与内容之间的距离
     */
    private void setTopMargin(){
        // initStatusBar lays content under the status bar, so the status bar height is applied
        // here. The title row's top margin is replaced by that height, while the user info and
        // income blocks add it to their existing margins.
        Toolbar.LayoutParams toolbarLayout = (Toolbar.LayoutParams)mBinding.llTitle.getLayoutParams();
        toolbarLayout.topMargin = ResUtils.getStatusBarHeight();
        mBinding.llTitle.setLayoutParams(toolbarLayout);

        CollapsingToolbarLayout.LayoutParams userMsgLayout = (CollapsingToolbarLayout.LayoutParams)mBinding.rlUserMsg.getLayoutParams();
        userMsgLayout.topMargin = userMsgLayout.topMargin + ResUtils.getStatusBarHeight();
        mBinding.rlUserMsg.setLayoutParams(userMsgLayout);

        FrameLayout.LayoutParams createIncomeLayout = (FrameLayout.LayoutParams)mBinding.llCreateIncome.getLayoutParams();
        createIncomeLayout.topMargin = createIncomeLayout.topMargin + ResUtils.getStatusBarHeight();
        mBinding.llCreateIncome.setLayoutParams(createIncomeLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the profile and verification state
        // refresh each time the screen returns to the front.
        getPresenter().getPersonInfo(mUserId);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityUserCenterBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.includeTitle.ivBack){
            finish();
        }else if(v == mBinding.includeCreateIcon.llDrafts){
            LogUtils.d(TAG, "草稿箱");
            RouteManager.startActivity("/kdd/club/person/activity/DraftsActivity");
        }else if(v == mBinding.includeCreateIcon.llCreateRight){
            LogUtils.d(TAG, "创作权益");
            // Creation rights needs the certification status, so the click does nothing until a
            // profile has arrived.
            if (mPersonalInfo == null) {
                return;
            }
            final HashMap<String, Object> params = new HashMap<>();
            params.put(AppArticleIntent.Verify_Status, mPersonalInfo.getCertificationStatus());
            RouteManager.startActivity("/kdd/club/person/activity/CreationRightsActivity", params);
        }else if(v == mBinding.includeCreateIcon.llIncomeWithdraw){
            LogUtils.d(TAG, "收益提现");
            RouteManager.startActivity("/pelvovik/club/person/activity/ImageTextIncomeActivity");
        }else if(v == mBinding.includeUserMsg.btnApplyVerify){
            // Verification requires account binding; the current profile is passed on to the
            // verify screen.
            if(!PelvoVikAppUtils.checkBinding(this)){
                return;
            }
            LogUtils.d(TAG, "申请认证");
            final HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserKey.Info, mPersonalInfo);
            RouteManager.startActivity("/kdd/club/person/activity/KdVerifyActivity", params);
        }else if(v == mBinding.ivPostEntrance.ivBtnFloating){
            LogUtils.d(TAG, "发送文章");
            // Sending a post checks login, then binding, then asks the presenter for the draft
            // count; showSendPostDialog takes that count and opens the dialog.
            if(!PelvoVikAppUtils.checkLogin(this, true)){
                return;
            }
            if(!PelvoVikAppUtils.checkBinding(this)){
                return;
            }
            getPresenter().getDraftCount();
        }
    }

    public void showSendPostDialog(int count) {
        PelvoVikAppUtils.showSendPostDialog(this, null, count);
    }

    public void updateUserInfo(PersonalInfo personalInfo) {
        mPersonalInfo = personalInfo;
        // Status values other than 0, 1 and 2 leave the button text as it was.
        mVerifyStatus = personalInfo.getCertificationStatus();
        // 1: verified, 2: revoked, 0: under review
        if (mVerifyStatus == 1) {
            mBinding.includeUserMsg.btnApplyVerify.setText(R.string.person_alerady_verify);
        } else if (mVerifyStatus == 2) {
            mBinding.includeUserMsg.btnApplyVerify.setText(R.string.person_already_repeal);
        } else if (mVerifyStatus == 0) {
            mBinding.includeUserMsg.btnApplyVerify.setText(R.string.person_under_review);
        }
        if(!mIsLoadTab) {
            // Revoked users keep the article tab just like verified ones, while under review or
            // any other status gets none. Only the first profile decides this, because mIsLoadTab
            // blocks any reload.
            loadFragments(mVerifyStatus == 1 || mVerifyStatus == 2);
        }

        String headUrl = PelvoVikAppUtils.getUserDisplayHeadPhotoUrl(personalInfo);
        mBinding.includeUserMsg.ivHead.setImageURI(TextUtils.isEmpty(headUrl) ? "res:///" + R.drawable.shape_default_image : headUrl, this);
        // One is added to the value from getDisplayTimeNumber before it is formatted into
        // create_day_in_kd.
        mBinding.includeUserMsg.tvMyUserName.setText(getString(R.string.create_day_in_kd, PelvoVikAppUtils.getDisplayTimeNumber(personalInfo.getCreateTime()) + 1L));
    }

    public void updateIncome(UserCreateIncomeInfo incomeInfo) {
        mBinding.includeIncomeMsg.tvTotalViews.setText(String.valueOf(incomeInfo.getViews()));
        mBinding.includeIncomeMsg.tvTotalFans.setText(String.valueOf(incomeInfo.getFansCount()));
        // Amounts arrive in hundredths and are shown with two decimals; for example 12345 becomes
        // "123.45".
        mBinding.includeIncomeMsg.tvTotalIncome.setText(new BigDecimal(incomeInfo.getAccumulatedIncome()).divide(new BigDecimal(100)).setScale(2).toString());
        // Each sign picks the display: -1 shows the calculating text and 0 shows zero. 1 shows the
        // change with the increase arrow, 2 with the decline arrow, and any other value shows the
        // number with no arrow.
        int readSign = (int) incomeInfo.getViewsIncreasedSign();
        mBinding.includeIncomeMsg.tvYesterdayReads.setText(readSign == -1 ? getString(R.string.person_calculating) : (readSign == 0 ? "0" : String.valueOf(incomeInfo.getViewsIncreased())));
        mBinding.includeIncomeMsg.ivReadIncrease.setVisibility(readSign == 1 ? View.VISIBLE : View.GONE);
        mBinding.includeIncomeMsg.ivReadDecline.setVisibility(readSign == 2 ? View.VISIBLE : View.GONE);
        int fanSign = (int) incomeInfo.getFansIncreasedSign();
        mBinding.includeIncomeMsg.tvYesterdayFans.setText(fanSign == -1 ? getString(R.string.person_calculating) : (fanSign == 0 ? "0" : String.valueOf(incomeInfo.getFansIncreased())));
        mBinding.includeIncomeMsg.ivFanIncrease.setVisibility(fanSign == 1 ? View.VISIBLE : View.GONE);
        mBinding.includeIncomeMsg.ivFanDecline.setVisibility(fanSign == 2 ? View.VISIBLE : View.GONE);
        int incomeInfoSign = (int) incomeInfo.getIncomeIncreasedSign();
        // A zero income change shows "0.00" to match the money format, unlike the "0" used for
        // reads and fans.
        mBinding.includeIncomeMsg.tvYesterdayIncome.setText(incomeInfoSign == -1 ? getString(R.string.person_calculating) : (incomeInfoSign == 0 ? "0.00" : new BigDecimal(incomeInfo.getIncomeIncreased()).divide(new BigDecimal(100)).setScale(2).toString()));
        mBinding.includeIncomeMsg.ivIncomeIncrease.setVisibility(incomeInfoSign == 1 ? View.VISIBLE : View.GONE);
        mBinding.includeIncomeMsg.ivIncomeDecline.setVisibility(incomeInfoSign == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses.
     * Collapsed means its magnitude reaches the total scroll range, e.g. range 600 with offset
     * -600. Collapsed shows ic_black_back, the title and a white toolbar; otherwise ic_fh over a
     * transparent toolbar.
     */
    private void processOffsetChange(int verticalOffset){
        int scrollRange = mBinding.ablAppbar.getTotalScrollRange();
        boolean isCollapsed = Math.abs(verticalOffset) >= scrollRange;
        $(NavigationProxy.class).setBackIcon(isCollapsed ? R.mipmap.ic_black_back : R.mipmap.ic_fh);
        mBinding.includeTitle.tvTitle.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        mBinding.tbHead.setBackgroundColor(isCollapsed ? Color.WHITE : Color.TRANSPARENT);

        //完全折叠时改变状态栏的样式
        Window window = getWindow();
        // The light status bar flag gives dark status icons on the white toolbar and is set only
        // on Lollipop and above. Expanding drops it by replacing the flags with layout-stable plus
        // full-screen. Collapsing on older versions changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isCollapsed) {

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!isCollapsed) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2013: request code of sending a post
        if (resultCode == RESULT_OK && requestCode == KdNets.ActivityRequestCode.Request_Send_Post) {
            LogUtils.d(TAG, "发帖成功");
            // The fragment fields stay null until the first profile builds the tabs, and the
            // article fragment is not in the pager when its tab is hidden. The catch covers a
            // failure in either case.
            try {
                mTotalFragment.reloadList();
                mArticleFragment.reloadList();
                mPostFragment.reloadList();
                mVideoFragment.reloadList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
