/*
 * Builds the "my" tab from three pieces: a fixed list of three "more" entries opened by route
 * path, a header that swaps between logged-in and logged-out views, and clicks that open the
 * personal screens. Login state is read from MMKV when data is first set up, on resume while
 * visible, when the tab is shown again, and on login or logout events. When logged in, the
 * presenter is asked for the profile and the unread count. updateMyInfo and updateAllUnReadCount
 * are the public methods that display those results. The last profile is kept so the
 * creation-rights entry can pass its certification status.
 */
package net.landarex.club.person.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseevent.EventImpl;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentMyBinding;
import net.landarex.club.person.adapter.MyPageMoreAdapter;
import net.landarex.club.person.bean.MyPageMoreInfo;
import net.landarex.club.person.presenter.MyPresenter;
import net.landarex.club.person.proxy.MyFragmentAdProxy;

/**
 * 底部tab“我的”：登录后显示头像、昵称、粉丝/关注/积分和个人中心各入口，未登录时显示登录入口。
 */
public class MyFragment extends BaseFragment<MyPresenter, CommonHolder> {
    private static final String TAG = "MyFragment";

    public PersonFragmentMyBinding mBinding;
    /**
     * Last profile shown. It is cleared on logout so the creation-rights entry never passes the
     * previous user's status.
     */
    private PersonalInfo mPersonalInfo;

    @Override
    public MyPresenter initPresenter() {
        return new MyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentMyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The three entries are fixed, and a tap opens the entry's path with no parameters.
        List<MyPageMoreInfo> moreInfos = new ArrayList<>();
        moreInfos.add(new MyPageMoreInfo(R.mipmap.person_ic_font_settings, R.string.person_settings, "/kdd/club/person/activity/SettingsActivity"));
        moreInfos.add(new MyPageMoreInfo(R.mipmap.person_ic_gd, R.string.person_help_and_feedback, "/kdd/club/person/activity/HelpAndFeedBackActivity"));
        moreInfos.add(new MyPageMoreInfo(R.mipmap.person_ic_gk, R.string.about_kd, "/kdd/club/person/activity/AboutPelvoVikActivity"));
        mBinding.rvMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvMore.setAdapter(new MyPageMoreAdapter(getActivity(), moreInfos, new OnItemClickListener<MyPageMoreInfo>() {
            @Override
            public void onItemClickListener(View view, int position, MyPageMoreInfo info) {
                RouteManager.startActivity(info.getPath());
            }
        }));
    }

    @Override
    public void initEvent() {
        // Every view onClick compares against must be registered here; an unregistered view never
        // reaches onClick.
        setOnClickListener(mBinding.llNoLogin, mBinding.includeMyUnlogin.ivNoLoginHead, mBinding.llLogin, mBinding.btnPersonalHomepage);
        setOnClickListener(mBinding.includeMyLogin.tvMyFansCount, mBinding.includeMyLogin.tvMyFollowCount);
        setOnClickListener(mBinding.includeMyHeadView.rlMessageCenter, mBinding.includeMyHeadView.llMyCollect,
                mBinding.includeMyHeadView.llMyLookHistory, mBinding.includeMyHeadView.llMyWallet, mBinding.includeMyHeadView.ivMyWork);
        setOnClickListener(mBinding.includeCreateCenter.tvInto, mBinding.includeCreateCenter.llDrafts,
                mBinding.includeCreateCenter.llCreationRights, mBinding.includeCreateCenter.llIncomeWithdraw);
        setOnClickListener(mBinding.llPersonWelfare, mBinding.llPersonInvite);
    }

    @Override
    public void initData() {
        // First sync of the header with the stored login state.
        updateLoginState();
        $(MyFragmentAdProxy.class).showAdFullColumn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden; refreshing is skipped then, and
        // onHiddenChanged refreshes once it is shown.
        if (!isHidden()) {
            updateLoginState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateLoginState();
        }
    }

    @Override
    public void onEvent(EventImpl event) {
        super.onEvent(event);
        // Login and logout events update the header at once, even without a resume.
        if (event.isItOr(AppPersonAction.Notify.Login, AppPersonAction.Notify.Un_Login)) {
            updateLoginState();
        }
    }

    /**
     * 按登录状态切换头部；已登录时请求个人信息和未读条数
     */
    private void updateLoginState() {
        boolean isLogin = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        mBinding.llLogin.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mBinding.includeMyLogin.getRoot().setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mBinding.btnPersonalHomepage.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mBinding.llNoLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mBinding.includeMyUnlogin.getRoot().setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // Both requests run only for a logged-in user.
        if (isLogin) {
            getPresenter().getMyInfo();
            getPresenter().getAllUnReadCount();
        } else {
            // Drops the cached profile and passes 0 so the unread badge is hidden. The old name
            // and counts stay in their views, but those views are hidden here.
            mPersonalInfo = null;
            updateAllUnReadCount(0);
        }
    }

    public void updateMyInfo(PersonalInfo personalInfo) {
        // A null profile is ignored, so the previous texts and the cached profile stay.
        if (personalInfo == null) {
            return;
        }
        mPersonalInfo = personalInfo;
        mBinding.includeMyLogin.tvMyName.setText(personalInfo.getNickname());
        mBinding.includeMyLogin.tvMyFansCount.setText(getString(R.string.home_my_fans_count, personalInfo.getFansNum()));
        mBinding.includeMyLogin.tvMyFollowCount.setText(getString(R.string.home_my_follow_count, personalInfo.getFocusNum()));
        mBinding.includeMyLogin.tvMyScore.setText(String.valueOf(personalInfo.getScore()));
        // An empty avatar leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(personalInfo.getAvatar())) {
            mBinding.includeMyLogin.ivUserHead.setImageURI(personalInfo.getAvatar());
        }
    }

    public void updateAllUnReadCount(int count) {
        // The badge shows only for counts above zero and caps its text: 7 shows "7", 150 shows
        // "99+".
        mBinding.includeMyHeadView.tvMsgCenterCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBinding.includeMyHeadView.tvMsgCenterCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The logged-out header only runs the login check; the check's return value is not used
        // here.
        if (v == mBinding.llNoLogin || v == mBinding.includeMyUnlogin.ivNoLoginHead) {
            PelvoVikAppUtils.checkLogin(this, true);
            return;
        }
        // 其余入口都需要登录
        if (!PelvoVikAppUtils.checkLogin(this, true)) {
            return;
        }
        // The stored user id is used by the profile and fans/follow routes.
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        HashMap<String, Object> params = new HashMap<>();
        if (v == mBinding.llLogin || v == mBinding.btnPersonalHomepage || v == mBinding.includeMyHeadView.ivMyWork) {
            params.put(CommonUserIntent.Id, userId);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        } else if (v == mBinding.includeMyLogin.tvMyFansCount || v == mBinding.includeMyLogin.tvMyFollowCount) {
            params.put(CommonUserIntent.Id, userId);
            // Type 1 opens the fans list and type 2 the follow list, depending on which count was
            // tapped.
            params.put(CommonUserIntent.Fans_Follow_Type, v == mBinding.includeMyLogin.tvMyFansCount ? 1 : 2);
            RouteManager.startActivity("/kdd/club/person/activity/FansFollowActivity", params);
        } else if (v == mBinding.includeMyHeadView.rlMessageCenter) {
            RouteManager.startActivity("/kdd/club/person/activity/MessageCenterActivity");
        } else if (v == mBinding.includeMyHeadView.llMyCollect) {
            RouteManager.startActivity("/kdd/club/person/activity/MyCollectActivity");
        } else if (v == mBinding.includeMyHeadView.llMyLookHistory) {
            RouteManager.startActivity("/kdd/club/person/activity/MyLookHistoryActivity");
        } else if (v == mBinding.includeMyHeadView.llMyWallet) {
            RouteManager.startActivity("/kdd/club/person/activity/MoneyPacketActivity");
        } else if (v == mBinding.includeCreateCenter.tvInto) {
            RouteManager.startActivity("/kdd/club/person/activity/UserCenterActivity");
        } else if (v == mBinding.includeCreateCenter.llDrafts) {
            RouteManager.startActivity("/kdd/club/person/activity/DraftsActivity");
        } else if (v == mBinding.includeCreateCenter.llCreationRights) {
            // The certification status is added only once a profile has loaded; before that the
            // screen opens without it.
            if (mPersonalInfo != null) {
                params.put(AppArticleIntent.Verify_Status, mPersonalInfo.getCertificationStatus());
            }
            RouteManager.startActivity("/kdd/club/person/activity/CreationRightsActivity", params);
        } else if (v == mBinding.includeCreateCenter.llIncomeWithdraw) {
            RouteManager.startActivity("/pelvovik/club/person/activity/ImageTextIncomeActivity");
        } else if (v == mBinding.llPersonWelfare || v == mBinding.llPersonInvite) {
            // Welfare and invite open the same screen.
            RouteManager.startActivity("/kdd/club/task/activity/WelfareCenterActivity");
        }
    }
}
