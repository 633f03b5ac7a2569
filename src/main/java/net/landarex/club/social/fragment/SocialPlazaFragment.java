/*
 * Runs the community plaza page: a three-column grid of category tiles, a VIP banner and a line of
 * registered and online user counts. A loading view starts in initLayout and is stopped by
 * updateSocialSquareList or closeLoading. The presenter's querySocialSquareList runs on every
 * onResume, and getTotalUserCount runs in initData and again each time the fragment is unhidden.
 * Tapping the VIP banner opens the VIP screen with request code 2008; a RESULT_OK for that code
 * makes the presenter refresh the person info.
 */
package net.landarex.club.social.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.SocialFragmentSocialPlazaBinding;
import net.landarex.club.social.adapter.SocialCategoryAdapter;
import net.landarex.club.social.presenter.SocialPlazaPresenter;

/**
 * @des 社区广场
 */
public class SocialPlazaFragment extends BaseFragment<SocialPlazaPresenter, CommonHolder> {
    private final static String TAG = "SocialPlazaFragment";
    private SocialFragmentSocialPlazaBinding mBinding;
    private SocialCategoryAdapter mSocialCategoryAdapter;

    @Override
    public SocialPlazaPresenter initPresenter() {
        return new SocialPlazaPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = SocialFragmentSocialPlazaBinding.inflate(inflater, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mBinding.lvLoading.setVisibility(View.VISIBLE);
        mBinding.lvLoading.startLoad();

        // The adapter starts with an empty list until data arrives. A tile tap opens the category
        // list screen, passing both the tile's id and the whole item.
        mSocialCategoryAdapter = new SocialCategoryAdapter(getContext(), new ArrayList<>(), new OnItemClickListener<SocialSquareInfo>() {
            @Override
            public void onItemClickListener(View view, int position, SocialSquareInfo item) {
                HashMap<String, Object> params = new HashMap<>();
                params.put(AppSocialIntent.Tag_Id, item.getId());
                params.put(AppSocialIntent.Plaza_Info, item);
                RouteManager.startActivity("/kdd/club/social/activity/SocialCategoryListActivity", params);
            }
        });
        // Three columns, vertical scrolling and no reversed layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mBinding.rvSocialCategory.setLayoutManager(layoutManager);
        mBinding.rvSocialCategory.setAdapter(mSocialCategoryAdapter);

        // Uses an expire time of 0 when no user info is stored. Otherwise it takes the stored
        // user's expire time.
        long expireTime = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class) == null ? 0 :
                MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getExpireTime();
        updateVIPState(expireTime);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.rlVip);
    }

    @Override
    public void initData() {
        // User counts are requested once here. onHiddenChanged asks again when the page is shown.
        getPresenter().getTotalUserCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume, so the category list is fetched again each time the fragment resumes,
        // including after returning from a category screen.
        getPresenter().querySocialSquareList();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.rlVip) {
            // A failed login check or missing stored user info ends the click. The 2008 request
            // code must match the one checked in onActivityResult.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {return;}
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            if (userInfo == null) {return;}
            RouteManager.startActivity("/kdd/club/person/activity/VIPActivity", getActivity(), 2008);
        }
    }

    /**
     * Each count is coloured from the end of its prefix string up to, but not including, the last
     * character. For example, with a 10-character text and a 4-character prefix, characters 4 to 8
     * are coloured. This assumes the formatted text begins with exactly that prefix resource.
     */
    public void updateUserCount(long registerCount, long onlineCount) {
        String registerSource = getString(R.string.social_curr_register_user_count, registerCount);
        SpannableString registerString = new SpannableString(registerSource);
        int startIndex = getString(R.string.social_all_register_count).length();
        registerString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7321C")), startIndex, registerSource.length() - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvRegisterCount.setText(registerString);

        String onlineSource = getString(R.string.social_curr_online_user_count, onlineCount);
        SpannableString onlineString = new SpannableString(onlineSource);
        startIndex = getString(R.string.social_online_count).length();
        onlineString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEA714")), startIndex, onlineSource.length() - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvOnlineCount.setText(onlineString);
    }

    /**
     * With no stored user, or a user with no product and an expire time of 0, the banner shows the
     * open-VIP prompt. A user with no product but a non-zero expire time sees the expired and
     * renew texts. A user with a product sees an "until" date built from the expireTime parameter.
     */
    public void updateVIPState(long expireTime) {
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null) {
            mBinding.tvVipDes.setText(R.string.vip_tip);
            mBinding.tvVipState.setText(R.string.social_right_open_vip);
        } else {
            if (TextUtils.isEmpty(userInfo.getProduct())) {
                if (userInfo.getExpireTime() == 0) {
                    mBinding.tvVipDes.setText(R.string.vip_tip);
                    mBinding.tvVipState.setText(R.string.social_right_open_vip);
                } else {
                    mBinding.tvVipDes.setText(R.string.vip_is_out_date);
                    mBinding.tvVipState.setText(R.string.social_renewal_right_now);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(expireTime);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added; a MONTH of 2 is shown as 3.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                mBinding.tvVipDes.setText(getString(R.string.vip_until_time, year, month, day));
                mBinding.tvVipState.setText(R.string.social_renewal_right_now);
            }
        }
    }

    /**
     * Always stops the loading view first. A null or empty list sets a fresh empty list, so the
     * grid is cleared rather than left showing old tiles.
     */
    public void updateSocialSquareList(List<SocialSquareInfo> list) {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
        if (list == null || list.size() == 0) {
            mSocialCategoryAdapter.setItems(new ArrayList<>());
        } else {
            mSocialCategoryAdapter.setItems(list);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Counts are refreshed only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            getPresenter().getTotalUserCount();
        }
    }

    /**
     * Stops the loading view without touching the grid contents.
     */
    public void closeLoading() {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match before the person info is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 2008) {
            LogUtils.d(TAG, "VIP支付成功");
            getPresenter().getPersonInfo();
        }
    }

}
