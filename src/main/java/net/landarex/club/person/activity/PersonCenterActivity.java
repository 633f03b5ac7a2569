/*
 * Shows one user's profile page: a header with name, avatar, counts, certification and VIP badge,
 * a tabbed pager of that user's articles, videos and replies, and actions to follow, message,
 * report or block. initLayout reads the user id from the intent, switches between the own-profile
 * and other-profile views, and builds the fragments, while onResume asks the presenter for the
 * profile each time the page comes to the front. The public update methods write data into the
 * views and into the shared fields mPersonalInfo, mFollowStatus and mIsUserBlocked, which the
 * click handlers then read. Scrolling the app bar switches the toolbar between a transparent style
 * and a white style.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnLoginStateListener;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommon.utils.RouteFactory;
import net.kd.appcommon.widget.CenterImageSpan;
import net.kd.appcommonintent.intent.AppPrivacyIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityPersonCenterBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.PersonCenterPageAdapter;
import net.landarex.club.person.dialog.AccountNotExistDialog;
import net.landarex.club.person.dialog.PersonBlockDialog;
import net.landarex.club.person.dialog.PersonReportBlockDialog;
import net.landarex.club.person.dialog.PersonReportDialog;
import net.landarex.club.person.fragment.PersonCenterArticleFragment;
import net.landarex.club.person.fragment.PersonCenterReplyFragment;
import net.landarex.club.person.fragment.PersonCenterVideoFragment;
import net.landarex.club.person.presenter.PersonCenterPresenter;

/**
 * 功能:作者主页
 *
 */
public class PersonCenterActivity extends BaseActivity<PersonCenterPresenter, CommonHolder>
        implements RouteFactory.TargetRouteListener, OnLoginStateListener, OnStatusBarListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "PersonCenterActivity";
    /**
     * Id of the profile being shown, read in initView with -1 when the extra is absent; every
     * fragment, presenter call and request below uses it.
     */
    private long mUserId;
    /**
     * Kept so that every other method reaches the views through this one binding, including the
     * included title, user-info and ban layouts.
     */
    private PersonActivityPersonCenterBinding mBinding;
    //文章碎片
    private PersonCenterArticleFragment mArticleFragment;
    //回复碎片
    private PersonCenterReplyFragment mReplyFragment;
    //视频碎片
    private PersonCenterVideoFragment mVideoFragment;
    /**
     * Holds the three fragments in the same order as the titles given in loadFragments.
     */
    private PersonCenterPageAdapter mPageAdapter;
    //页面是否被加载
    private boolean mIsLoadTab;
    //举报黑名单弹框
    private PersonReportBlockDialog mPersonReportBlockDialog;
    //举报弹框
    private PersonReportDialog mPersonReportDialog;
    //黑名单弹框
    private PersonBlockDialog mPersonBlockDialog;
    //当前作者是否被加入黑名单
    private boolean mIsUserBlocked;
    //用户关注的状态
    private int mFollowStatus;
    //当前作者的基本信息
    private PersonalInfo mPersonalInfo;
    //账号不存在提示弹框
    private AccountNotExistDialog mAccountNotExistDialog;

    @Override
    public PersonCenterPresenter initPresenter() {
        return new PersonCenterPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        // The root of this binding is returned as the activity's content view.
        mBinding = PersonActivityPersonCenterBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        setTopMargin();
        // The order of the steps below matters: initView sets mUserId from the intent, so it must
        // run before loadFragments and before the presenter's setUserId, or both would get the
        // default 0.
        mIsLoadTab = false;

        //设置导航栏样式
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_fh);
        // checkSelfView sets this same icon again for other users, while the view of the icon
        // itself is hidden on the user's own page.
        $(NavigationProxy.class).setRightIcon(R.mipmap.person_ic_gd);
        mBinding.includeTitle.tvTitle.setVisibility(View.GONE);

        mBinding.vpPost.addOnPageChangeListener(this);

        //初始化视图
        initView();
        //加载碎片
        loadFragments();
        //设置作者id
        getPresenter().setUserId(mUserId);
    }

    @Override
    public void initEvent() {
        // All of these views route to onClick, which tells them apart by reference; two views can
        // share a branch, such as count and label both opening the fans list.
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.includeUserMsg.ivHead,
                mBinding.includeUserMsg.llPrivateMsg, mBinding.includeTitle.ivRight);
        setOnClickListener(mBinding.includeUserMsg.btnEditInfo, mBinding.includeUserMsg.btnAuthorVerify,
                mBinding.includeUserMsg.btnFollow, mBinding.includeUserMsg.btnRelieveBlock);
        setOnClickListener(mBinding.ivPostEntrance.ivBtnFloating, mBinding.includeUserMsg.tvFansCount,
                mBinding.includeUserMsg.tvFansDes, mBinding.includeUserMsg.tvFollowCount,
                mBinding.includeUserMsg.tvFollowDes);
        //标题栏的移动回调
        mBinding.ablAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d(TAG, "initEvent->onOffsetChanged");
                // Called on each scroll step of the app bar, so processOffsetChange must stay
                // cheap.
                processOffsetChange(verticalOffset);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateTargetRoute(Intent intent, Uri uri, HashMap<String, Object> params, int requestCode) {
        // Route parameters arrive as strings; the "id" value is logged before it is converted.
        LogUtils.d(this, "PersonCenterActivity_id=" + params.get("id"));
        // "42" becomes the long 42 put under CommonUserIntent.Id; a missing or non-numeric id
        // makes Long.valueOf throw NumberFormatException.
        intent.putExtra(CommonUserIntent.Id, Long.valueOf((String) params.get("id")));
    }

    @Override
    protected void onResume() {
        // Fetching again on every resume refreshes counts, follow state and status after returning
        // from pages such as edit info or the fans list.
        super.onResume();
        //获取用户基本信息
        getPresenter().getPersonInfo(mUserId);
    }

    //加载碎片
    private void loadFragments() {
        // Builds the fragment and title lists in parallel; index i of titles labels index i of
        // fragments.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        mArticleFragment = new PersonCenterArticleFragment();
        mReplyFragment = new PersonCenterReplyFragment();
        mVideoFragment = new PersonCenterVideoFragment();

        // Each fragment gets the user id before the adapter attaches it, so its own loading can
        // filter by this user.
        mArticleFragment.setUserId(mUserId);
        mReplyFragment.setUserId(mUserId);
        mVideoFragment.setUserId(mUserId);

        // Tab order is article, video, reply, which matches the three titles added below in the
        // same order.
        fragments.add(mArticleFragment);
        fragments.add(mVideoFragment);
        fragments.add(mReplyFragment);

        //设置碎片的标题
        titles.add(getString(R.string.article));
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.my_reply));

        // The adapter uses the activity's support fragment manager, so the fragments share this
        // activity's lifecycle.
        mPageAdapter = new PersonCenterPageAdapter(getSupportFragmentManager(), fragments);
        mPageAdapter.setTitles(titles);

        mBinding.vpPost.setAdapter(mPageAdapter);
        mBinding.tlTab.setupWithViewPager(mBinding.vpPost);

        // setupWithViewPager has created one tab per adapter page, so index 0 exists and opens the
        // article tab.
        mBinding.tlTab.getTabAt(0).select();
        // Marks that the pager and tabs are now wired.
        mIsLoadTab = true;
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
    }

    //初始化视图
    private void initView() {
        // A missing extra leaves -1, which then goes to the fragments and to every request.
        mUserId = getIntent().getLongExtra(CommonUserIntent.Id, -1);
        checkSelfView();
    }

    //判断这次展示的数据是不是自己的数据
    private void checkSelfView() {
        // True when mUserId is the logged-in user's id; this one flag drives which header block,
        // floating button and menu icon are visible.
        boolean self = PelvoVikAppUtils.isMySelf(mUserId);

        // The own-profile and other-profile info blocks are mutually exclusive, and the floating
        // post button appears only on the user's own page.
        mBinding.includeUserMsg.llMyInfo.setVisibility(self ? View.VISIBLE : View.GONE);
        mBinding.includeUserMsg.llOtherInfo.setVisibility(self ? View.GONE : View.VISIBLE);
        mBinding.ivPostEntrance.ivBtnFloating.setVisibility(self ? View.VISIBLE : View.GONE);
        //自己看自己的主页，右上角不显示举报拉黑图标
        mBinding.includeTitle.ivRight.setVisibility(self ? View.GONE : View.VISIBLE);

        // Only for another user's page is the block state queried; a logged-out viewer is treated
        // as not blocked without any request.
        if (!self) {
            //判断是否已经登录
            if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                //请求接口查询用户是否被加入黑名单
                getPresenter().getUserIsBlocked(mUserId + "");
            } else {
                //如果未登录，默认用户是没有被加入黑名单的
                mIsUserBlocked = false;
            }
            $(NavigationProxy.class).setRightIcon(R.mipmap.person_ic_gd);
        }
    }

    //设置状态栏的高度
    private void setTopMargin() {
        //因为设置了状态栏透明，所以所有View上移了，需要将设置marginTop值，没有透明的话则不需要设置
        Toolbar.LayoutParams linearLayoutParams = (Toolbar.LayoutParams) mBinding.llTitle.getLayoutParams();
        // The title bar's margin is set to the status-bar height, but the head and user-info
        // margins are added to their layout values, so running this method twice would push those
        // two views down twice.
        linearLayoutParams.topMargin = ResUtils.getStatusBarHeight();
        mBinding.llTitle.setLayoutParams(linearLayoutParams);

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mBinding.includeUserMsg.ivHead.getLayoutParams();
        // Pushes the avatar below the transparent status bar, keeping whatever top margin the
        // layout already gave it.
        relativeLayoutParams.topMargin += ResUtils.getStatusBarHeight();
        mBinding.includeUserMsg.ivHead.setLayoutParams(relativeLayoutParams);

        relativeLayoutParams = (RelativeLayout.LayoutParams) mBinding.includeUserMsg.llUserInfo.getLayoutParams();
        relativeLayoutParams.topMargin += ResUtils.getStatusBarHeight();
        mBinding.includeUserMsg.llUserInfo.setLayoutParams(relativeLayoutParams);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each branch returns early on a failed guard, so a null profile, a missing login or a
        // missing binding stops the action silently here; any prompt shown is left to the check
        // methods.
        if (v == mBinding.includeTitle.ivBack) {
            LogUtils.d(TAG, "点击返回按钮");
            this.finish();
        } else if (v == mBinding.includeUserMsg.btnEditInfo) {
            //编辑资料
            LogUtils.d(TAG, "编辑资料");
            // mPersonalInfo stays null until updateUserInfo first runs, so taps before the profile
            // loads do nothing.
            if (null == mPersonalInfo) {
                return;
            }

            //判断用户的手机号码等是否绑定了
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            //跳转到编辑资料页面
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserKey.Info, mPersonalInfo);
            RouteManager.startActivity("/kdd/club/person/activity/EditPersonInfoActivity", params);
        } else if (v == mBinding.includeUserMsg.btnAuthorVerify) {
            LogUtils.d(TAG, "作者认证");
            // Here the binding check runs before the null-profile check, the reverse of the
            // edit-info branch.
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            //作者认证
            if (mPersonalInfo == null) {
                return;
            }

            //跳转到作者认证页面
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserKey.Info, mPersonalInfo);
            RouteManager.startActivity("/kdd/club/person/activity/KdVerifyActivity", params);
        } else if (v == mBinding.includeUserMsg.btnFollow) {
            // Needs login and then a bound phone or email. mFollowStatus picks the request: 0
            // follows, 1 and 2 both cancel the follow, and any other value sends nothing.
            LogUtils.d(TAG, "关注");
            //必须登录，才能关注
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }

            //必须绑定了手机或者邮箱
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            //控制粉丝的状态
            if (mFollowStatus == 0) {
                //请求接口关注当前作者
                getPresenter().followUser(mUserId);
            } else if (mFollowStatus == 1) {
                //取消关注
                getPresenter().cancelFollowUser(mUserId);
            } else if (mFollowStatus == 2) {
                //去掉关注
                getPresenter().cancelFollowUser(mUserId);
            }
        } else if (v == mBinding.includeUserMsg.llPrivateMsg) {
            //私信
            LogUtils.d(TAG, "私信");
            if (null == mPersonalInfo) {
                return;
            }

            //必须登录后才能触发私信功能
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }

            //必须绑定了手机或者邮箱
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            // The private-letter page gets only nickname, id and avatar copied from the loaded
            // profile, not the whole PersonalInfo.
            PrivateMsgInfo privateMsgInfo = new PrivateMsgInfo();
            privateMsgInfo.setNickname(mPersonalInfo.getNickname());
            privateMsgInfo.setUserId(mPersonalInfo.getId());
            privateMsgInfo.setAvatar(mPersonalInfo.getAvatar());

            //跳转到私信页面
            HashMap<String, Object> params = new HashMap<>();
            params.put(AppPrivacyIntent.Privacy_Msg, privateMsgInfo);
            RouteManager.startActivity("/kdd/club/person/activity/PrivateLetterActivity", params);
        } else if (v == mBinding.ivPostEntrance.ivBtnFloating) {
            //发送内容
            LogUtils.d(TAG, "发送文章");

            if (null == mPersonalInfo) {
                return;
            }

            //必须登录后才能触发内容发布功能
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }

            //必须绑定了手机或者邮箱
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }

            // Publishing only starts by asking the presenter for the draft count.
            getPresenter().getDraftCount();
        } else if (v == mBinding.includeUserMsg.tvFansCount || v == mBinding.includeUserMsg.tvFansDes) {
            //粉丝
            LogUtils.d(TAG, "点击粉丝");
            if (null == mPersonalInfo) {
                return;
            }

            // With status 3 the count does not open the list.
            if (mPersonalInfo.getStatus() == 3) {
                //账号封禁，无任何操作
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            // The same FansFollowActivity route serves both lists; Fans_Follow_Type 1 opens fans
            // and 2 opens follows.
            params.put(CommonUserIntent.Id, mPersonalInfo.getId());
            //粉丝类型
            params.put(CommonUserIntent.Fans_Follow_Type, 1);
            RouteManager.startActivity("/kdd/club/person/activity/FansFollowActivity", params);
        } else if (v == mBinding.includeUserMsg.tvFollowCount || v == mBinding.includeUserMsg.tvFollowDes) {
            //点击关注
            LogUtils.d(TAG, "点击关注");
            if (null == mPersonalInfo) {
                return;
            }

            if (mPersonalInfo.getStatus() == 3) {
                //用户被封禁，无任何操作
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, mPersonalInfo.getId());
            //关注类型
            params.put(CommonUserIntent.Fans_Follow_Type, 2);
            RouteManager.startActivity("/kdd/club/person/activity/FansFollowActivity", params);
        } else if (v == mBinding.includeTitle.ivRight) {
            LogUtils.d(TAG, "点击举报拉黑");
            // The block state is re-queried on each tap so the dialog label can be updated by
            // updateBlockStatus, while the dialog is shown straight away with the last known
            // state.
            if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                //请求接口查询用户是否被加入黑名单
                getPresenter().getUserIsBlocked(mUserId + "");
            }
            if (mPersonReportBlockDialog == null) {
                //初始化
                initPersonReportBlockDialog();
            }
            // The icon's on-screen position is read so the dialog can be placed at the icon's y
            // coordinate, location[1].
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            mPersonReportBlockDialog.setPositionY(location[1]);
            mPersonReportBlockDialog.show();
        } else if (v == mBinding.includeUserMsg.btnRelieveBlock) {
            //解除拉黑
            getPresenter().getRemoveUserBlacklist(mUserId + "");
        }
    }

    //初始化弹出选择弹框
    public void showSendPostDialog(int entranceType) {
        // Passes null as the second argument and forwards entranceType unchanged.
        PelvoVikAppUtils.showSendPostDialog(this, null, entranceType);
    }

    //举报
    public void reportUser(String reason, int reportFrom) {
        // A logged-in reporter sends an empty device id, and a logged-out one sends the stored
        // Device_Id in its place.
        getPresenter().reportUser(reason, MMKVManager.getBoolean(CommonLoginKey.Is_Login) ? "" :
                        MMKVManager.getString(CommonSystemKey.Device_Id),
                reportFrom, mUserId);
    }

    //更新黑名单状态
    public void updateBlockStatus(boolean isBlock) {
        // Stores the state that the block dialog's listener reads to choose between removing and
        // adding a block.
        mIsUserBlocked = isBlock;
        LogUtils.d(TAG, "是否被拉黑：" + mIsUserBlocked);
        // The dialog may not exist yet if the menu was never opened; initPersonReportBlockDialog
        // does not set the text itself.
        if (mPersonReportBlockDialog != null) {
            //设置按钮上的文字，显示拉黑或解除拉黑
            mPersonReportBlockDialog.setBlockText(mIsUserBlocked);
        }
        //用户被拉黑，不能关注，不能私信
        mBinding.includeUserMsg.btnFollow.setVisibility(mIsUserBlocked ? View.GONE : View.VISIBLE);
        // A blocked user hides follow and private message, and the relieve-block button takes
        // their place.
        mBinding.includeUserMsg.llPrivateMsg.setVisibility(mIsUserBlocked ? View.GONE : View.VISIBLE);
        //拉黑后显示解除拉黑的按钮
        mBinding.includeUserMsg.btnRelieveBlock.setVisibility(mIsUserBlocked ? View.VISIBLE : View.GONE);
    }

    //初始化举报拉黑弹框
    private void initPersonReportBlockDialog() {
        // Created lazily on the first menu tap and reused afterwards; both nested dialogs are
        // likewise created once and kept.
        mPersonReportBlockDialog = new PersonReportBlockDialog(this, new PersonReportBlockDialog.OnReportBlockListener() {
            @Override
            public void showReportDialog() {
                if (mPersonReportDialog == null) {
                    //初始化
                    mPersonReportDialog = new PersonReportDialog(PersonCenterActivity.this, new PersonReportDialog.SubmitClickListener() {
                        @Override
                        public void submitReport(String reportReason, int reportFrom) {
                            // A submitted report goes through reportUser, so it carries the
                            // device-id rule and mUserId.
                            reportUser(reportReason, reportFrom);
                        }
                    });
                }
                mPersonReportDialog.show();
            }

            @Override
            public void showBlockDialog() {
                // Blocking or unblocking requires login, whereas reporting does not.
                if (!PelvoVikAppUtils.checkLogin(PersonCenterActivity.this, true)) {
                    return;
                }
                // When already blocked, the unblock request is sent at once with no confirmation;
                // blocking goes through the confirm dialog below.
                if (mIsUserBlocked) {
                    //解除黑名单
                    getPresenter().getRemoveUserBlacklist(mUserId + "");
                } else {
                    //黑名单确认框
                    if (mPersonBlockDialog == null) {
                        mPersonBlockDialog = new PersonBlockDialog(PersonCenterActivity.this, new OnConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                LogUtils.d(TAG, "点击了取消");

                                // onConfirm only closes the dialog and sends no request.
                                mPersonBlockDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                LogUtils.d(TAG, "点击了确定");
                                // onCancel is the callback that closes the dialog and then
                                // requests adding mUserId to the blacklist.
                                mPersonBlockDialog.dismiss();

                                getPresenter().getAddUserBlacklist(mUserId + "");
                            }
                        });
                        // Not cancelable, so the dialog can only be closed through one of its two
                        // callbacks.
                        mPersonBlockDialog.setCancelable(false);
                    }
                    mPersonBlockDialog.show();
                }
            }
        });
    }

    @Override
    public void onLogin() {
        LogUtils.d(TAG, "登录成功");
    }

    @Override
    public void onUnLogin() {

    }

    @Override
    public void onUserChange() {

    }

    //标题栏的滑动回调
    private void processOffsetChange(int offset) {
        // verticalOffset is 0 when expanded and grows negative as the bar collapses. With a range
        // of 300, an offset of -300 counts as collapsed and -120 does not; a range of 0 counts as
        // collapsed at any offset.
        int totalScrollRange = mBinding.ablAppbar.getTotalScrollRange();
        boolean isScrolledRange = Math.abs(offset) >= totalScrollRange;

        //设置导航栏样式
        $(NavigationProxy.class).setBackIcon(isScrolledRange ? R.mipmap.ic_black_back : R.mipmap.ic_fh);
        // Collapsed shows the title on a white toolbar with the dark back icon; expanded hides the
        // title on a transparent toolbar.
        mBinding.includeTitle.tvTitle.setVisibility(isScrolledRange ? View.VISIBLE : View.INVISIBLE);
        mBinding.tbHead.setBackgroundColor(isScrolledRange ? Color.WHITE : Color.TRANSPARENT);

        Window window = getWindow();
        //设置状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isScrolledRange) {
            // The light-status-bar flag turns status icons dark so they stay visible over the
            // white toolbar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // On the expanded path from KitKat up, the flags are reset without LIGHT_STATUS_BAR,
            // which returns the status icons to their default light look.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!isScrolledRange && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //状态栏背景透明，默认黑色字体
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //更新关注按钮的状态
    public void updateFollowState(int followStatus, FansResponseInfo fansResponseInfo) {
        // Stored for the follow button's branch in onClick, so the next tap sends the matching
        // follow or unfollow request.
        mFollowStatus = followStatus;
        //0未关注,1正在关注,2互相关注
        mBinding.includeUserMsg.btnFollow.setBackgroundResource(followStatus == 0 ?
                R.drawable.btn_follow_bg : R.drawable.btn_edit_info_normal_bg);
        // Only status 0 gets the filled style with white text; 1 and 2 share the gray outlined
        // look and differ only in label.
        mBinding.includeUserMsg.btnFollow.setTextColor(followStatus == 0 ? Color.WHITE :
                ContextCompat.getColor(this, R.color.person_gray_858FA6));
        mBinding.includeUserMsg.btnFollow.setText(followStatus == 2 ? R.string.follow_each_other
                : (followStatus == 0) ? R.string.add_follow : R.string.followed);
    }

    //刷新用户基本信息
    public void updatePersonInfo() {
        //获取用户基本信息
        getPresenter().getPersonInfo(mUserId);
    }

    //获取用户基本信息，显示用户的数据
    public void updateUserInfo(PersonalInfo userInfo) {
        // Every later guard on mPersonalInfo depends on this assignment, so it runs first.
        mPersonalInfo = userInfo;
        //用户名
        mBinding.includeUserMsg.tvUserName.setText(PelvoVikAppUtils.getUserDisplayName(userInfo));
        //粉丝数
        mBinding.includeUserMsg.tvFansCount.setText(String.valueOf(userInfo.getFansNum()));
        //关注数
        mBinding.includeUserMsg.tvFollowCount.setText(String.valueOf(userInfo.getFocusNum()));
        //用户名
        $(NavigationProxy.class).setTitle(mPersonalInfo.getNickname(),
                Color.parseColor("#312D3F"));
        // The toolbar title is set but kept hidden until processOffsetChange shows it on collapse.
        mBinding.includeTitle.tvTitle.setVisibility(View.GONE);
        //签名
        //获取用户设置的备注
        String remark = PelvoVikAppUtils.getUserDisplayRemark(userInfo);
        mBinding.includeUserMsg.tvRemark.setText(TextUtils.isEmpty(remark) ? getString(R.string.person_no_remark) : remark);

        //显示头像
        String headUrl = PelvoVikAppUtils.getUserDisplayHeadPhotoUrl(userInfo);
        mBinding.includeUserMsg.ivHead.setImageURI(TextUtils.isEmpty(headUrl) ? "res:///" + R.drawable.home_def_head : headUrl, this);

        //获取用户的关注状态
        if (!PelvoVikAppUtils.isMySelf(mUserId)) {
            // Follow state applies only to other users, because the follow button sits in the
            // other-user block.
            updateFollowState(userInfo.getFocusState(), null);
        }

        //0认证中,1通过,2取消
        int state = userInfo.getCertificationStatus();
        // The verified row appears only for state 1, and the button colours for states 0 and 2
        // change only the button; any other value leaves the button as it was.
        mBinding.includeUserMsg.llAuthorVerifyState.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        if (state == 1) {
            //作者认证
            mBinding.includeUserMsg.verifyAuthorInfo.setText(userInfo.getOrgName());
            mBinding.includeUserMsg.btnAuthorVerify.setText(R.string.person_alerady_verify);
            mBinding.includeUserMsg.btnAuthorVerify.setTextColor(ContextCompat.getColor(this,
                    R.color.person_black_13BB86));
            mBinding.includeUserMsg.btnAuthorVerify.setBackgroundResource(R.drawable.person_shape_text_verified_bg);
        } else if (state == 2) {
            //已撤回
            mBinding.includeUserMsg.btnAuthorVerify.setText(R.string.person_already_repeal);
            mBinding.includeUserMsg.btnAuthorVerify.setTextColor(ContextCompat.getColor(this,
                    R.color.person_gray_C5C5C5));
            mBinding.includeUserMsg.btnAuthorVerify.setBackgroundResource(R.drawable.text_repealed_bg);
        } else if (state == 0) {
            //审核中
            mBinding.includeUserMsg.btnAuthorVerify.setText(R.string.person_under_review);
            mBinding.includeUserMsg.btnAuthorVerify.setTextColor(ContextCompat.getColor(this,
                    R.color.manor_orange_F7321C));
            mBinding.includeUserMsg.btnAuthorVerify.setBackgroundResource(R.drawable.text_under_review_bg);
        }

        if (!TextUtils.isEmpty(mPersonalInfo.getProduct())) {
            LogUtils.d(TAG, "当前用户是VIP");
            // Two spaces are appended and the badge image replaces the last one; for a name "Ann"
            // the text is "Ann  " of length 5 and the span covers index 4 to 5, keeping one space
            // before the badge.
            SpannableString spannableString = new SpannableString(PelvoVikAppUtils.getUserDisplayName(mPersonalInfo) + "  ");
            //用户名后面加上VIP标识
            spannableString.setSpan(new CenterImageSpan(this, R.mipmap.home_ic_vipbs, ImageSpan.ALIGN_BASELINE),
                    spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.includeUserMsg.tvUserName.setText(spannableString);
        } else {
            LogUtils.d(TAG, "当前用户非VIP");
        }
        //积分
        mBinding.includeUserMsg.llScoreCount.setVisibility(userInfo.getScore() != 0 ? View.VISIBLE : View.GONE);
        // Text is always set, but the row is visible only for a non-zero score.
        mBinding.includeUserMsg.tvScoreCount.setText(String.valueOf(userInfo.getScore()));

        // Runs last so that it can override the header visibility set above for restricted
        // accounts.
        userStatusCheck(mPersonalInfo.getStatus());
    }

    private void userStatusCheck(int status) {
        // Status 1 and 3 both hide the pager and tabs and show the ban panel; any other status
        // restores the normal layout.
        boolean isStatusNo = status == 3 || status == 1;

        mBinding.vpPost.setVisibility(isStatusNo ? View.GONE : View.VISIBLE);
        mBinding.tlTab.setVisibility(isStatusNo ? View.GONE : View.VISIBLE);

        mBinding.llUserBan.setVisibility(isStatusNo ? View.VISIBLE : View.GONE);

        // For unrestricted accounts checkSelfView resets the header and, for other users, queries
        // block state again, so this happens on every profile refresh.
        if (status != 3 && status != 1) {
            checkSelfView();
            return;
        }
        //账号封禁，无任何操作
        mBinding.includeUserMsg.llMyInfo.setVisibility(View.INVISIBLE);
        mBinding.includeUserMsg.llOtherInfo.setVisibility(View.GONE);
        mBinding.ivPostEntrance.ivBtnFloating.setVisibility(View.GONE);

        // Restricted accounts lose the report and block menu as well as the follow, message and
        // post actions; the ban tip is used for 3 and the frozen tip for 1.
        mBinding.includeTitle.ivRight.setVisibility(View.GONE);

        mBinding.includeUserBan.tvUserNoContentTip.setText(status == 3
                ? R.string.person_user_ban_tip : R.string.person_user_frozen_tip);
    }

    //账号不存在说明
    public void showAccountNotExistDialog(String notExistTips) {
        // Created once and reused, so only the tip text changes between calls.
        if (mAccountNotExistDialog == null) {
            mAccountNotExistDialog = new AccountNotExistDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    PersonCenterActivity.this.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Non-cancelable, so the only way out is onConfirm, which finishes the activity; onCancel
        // does nothing.
        mAccountNotExistDialog.setTipContent(notExistTips);
        mAccountNotExistDialog.setCancelable(false);
        mAccountNotExistDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful post, the article and video fragments reload their data, but the
        // reply tab is not refreshed.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == KdNets.ActivityRequestCode.Request_Send_Post) {
            //返回后刷新文章与视频列表
            mArticleFragment.initData();
            mVideoFragment.initData();
        }
    }
}
