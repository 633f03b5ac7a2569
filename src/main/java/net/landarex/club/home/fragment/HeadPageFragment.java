/*
 * Runs the home page: it loads a category list, shows it as a horizontal title strip, and shows
 * one page per category in a ViewPager below it, keeping the two selections in step in both
 * directions. A title tap goes through setSelectHeadTitle, which moves the pager. A swipe goes
 * through onPageSelected, which marks the matching title. Results arrive through the public
 * methods updateHeadTitle, showLoadFailedUI, updateActiveInfo and showSendPostDialog.
 * updateActiveInfo decides whether the activity entrance, the event dialog or the ad proxy's
 * dialog and window appear. Header clicks route to search, the audio player, posting, the activity
 * page, the social home page or the H5 game.
 */
package net.landarex.club.home.fragment;

import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonFirstKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppSearchIntent;
import net.kd.appcommonnetwork.bean.ActiveInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionad.AdManager;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryad.bean.AdInfoImpl;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentHeadPageBinding;
import net.landarex.club.event.dialog.EventDialog;
import net.landarex.club.home.adapter.HeadPageAdapter;
import net.landarex.club.home.adapter.HeadTitleAdapter;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.proxy.HeadPageAdProxy;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.manor.proxy.GoH5GameProxy;
import net.landarex.club.social.presenter.HeadPagePresenter;
import net.pelvovik.club.home.dialog.HomeFilterDialog;

public class HeadPageFragment extends BaseFragment<HeadPagePresenter, CommonHolder> implements ViewPager.OnPageChangeListener {
    private static final String TAG = "HeadPageFragment";

    private HomeFragmentHeadPageBinding mBinding;
    private HomeFilterDialog mHomeFilterDialog;

    /**
     * The same list instance handed to HeadTitleAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<HeadTitleInfo> mHeadTitleInfos;
    /**
     * A separate list handed to HeadPageAdapter. It shares item objects with mHeadTitleInfos but
     * not the list itself, and is refilled alongside it in updateHeadTitle.
     */
    private List<HeadTitleInfo> mPageTitleInfos;
    private HeadTitleAdapter mTitleAdapter;

    private ActiveInfo mActiveInfo;
    /**
     * Set only by the close button; while true, later updateActiveInfo calls keep the entrance
     * hidden for the life of this fragment.
     */
    private boolean mIsCloseActive;
    private EventDialog mEventDialog;

    private HeadPageAdapter mHeadPageAdapter;

    /**
     * Held for message 39, which reads it when it is delivered rather than when it is sent.
     */
    private HeadChildTitleInfo mChildInfo;

    @Override
    public HeadPagePresenter initPresenter() {
        return new HeadPagePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentHeadPageBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // 判断是否全屏
        makeLayoutFullScreen();
        // Created before the adapter because the adapter keeps this exact list.
        mHeadTitleInfos = new ArrayList<>();
        mTitleAdapter = new HeadTitleAdapter(getActivity(), mHeadTitleInfos, new OnItemClickListener<HeadTitleInfo>() {
            @Override
            public void onItemClickListener(View view, int i, HeadTitleInfo headTitleInfo) {
                setSelectHeadTitle(headTitleInfo, i);
            }
        });
        mBinding.rvTabTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTabTitle.setAdapter(mTitleAdapter);

        // A copy of a still-empty list, so the pager has no pages until updateHeadTitle fills it.
        mPageTitleInfos = new ArrayList<>(mHeadTitleInfos);
        mBinding.vpPageContent.setOffscreenPageLimit(1);
        mHeadPageAdapter = new HeadPageAdapter(getChildFragmentManager(), mPageTitleInfos);
        mBinding.vpPageContent.setAdapter(mHeadPageAdapter);

        // The flag defaults to true when unset; while it stays true the guide is shown here and
        // onResume skips the activity request.
        if (MMKVManager.get(CommonFirstKey.Into_Head, true)) {
            ((MainActivity)getContext()).showHeadPageFragmentGuide();
        }
    }

    @Override
    public void initEvent() {
        mBinding.ivCategoryMore.setOnClickListener(this);
        mBinding.vpPageContent.addOnPageChangeListener(this);
        // The failure overlay is clickable; the tap re-runs initData to retry the category
        // request.
        setOnClickListener(mBinding.rlLoadFailed);
        setOnClickListener(mBinding.ivSocialEntrance, mBinding.includeHeadSearch.llSearch,
                mBinding.includeHeadSearch.llHeadAudioPlayer, mBinding.includeHeadSearch.ivHeadPost, mBinding.includeHeadSearch.layoutHeadPost,
                mBinding.includeHeadSearch.ivHeadSearchLogo);
        setOnClickListener(mBinding.ivActiveClose, mBinding.ivActiveLogo);
    }

    @Override
    public void initData() {
        // Also called by the retry tap and by onHiddenChanged when no titles are loaded yet.
        getPresenter().getHeadCategory();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume=" + isHidden());
        if (MMKVManager.get(CommonFirstKey.Into_Head, true)) {
            return;
        }
        getPresenter().getActive();
    }

    /**
     * 判断是否要沉浸
     */
    private void makeLayoutFullScreen() {
        // Only a full-screen host grows the header by the status bar height, giving status bar
        // pixels plus 52dp in pixels, and pushes the search row down by the same height. The casts
        // require rlHead to sit in a LinearLayout and llSearchContainer in a RelativeLayout.
        if (((BaseActivity) getActivity()).isFullScreen()) {
            int statusBarHeight = ResUtils.getStatusBarHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.rlHead.getLayoutParams();
            params.height = statusBarHeight + (int) ResUtils.dpToPx(52f);
            mBinding.rlHead.setLayoutParams(params);

            RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) mBinding.llSearchContainer.getLayoutParams();
            searchParams.topMargin = statusBarHeight;
            mBinding.llSearchContainer.setLayoutParams(searchParams);
        }
        // Runs whether or not the screen is full screen: the seasonal background is always hidden
        // and the header gets a solid colour.
        mBinding.ivSpringHeadBg.setVisibility(View.GONE);
        mBinding.rlHead.setBackgroundColor(Color.parseColor("#F7321C"));
    }

    /**
     * 更新活动入口
     */
    public void updateActiveInfo(ActiveInfo activeInfo) {
        // A null value means no activity: the entrance is hidden and both the ad dialog and the ad
        // window may show. A non-null value shows the entrance with its picture unless the user
        // closed it. The pop flag then chooses between the event dialog and the ad dialog.
        mActiveInfo = activeInfo;
        LogUtils.d(TAG, "mActiveInfo=" + mActiveInfo);
        if (activeInfo == null) {
            mBinding.llActiveContainer.setVisibility(View.GONE);
            $(HeadPageAdProxy.class).showAdDialog();
            $(HeadPageAdProxy.class).showAdWindow();
        } else {
            LogUtils.d(TAG, "mIsCloseActive=" + mIsCloseActive);
            if (!mIsCloseActive) {
                AdManager.INSTANCE.hideAd(3);
                mBinding.llActiveContainer.setVisibility(View.VISIBLE);
                mBinding.ivActiveLogo.setImageURI(activeInfo.getEntrancePicture());
            } else {
                mBinding.llActiveContainer.setVisibility(View.GONE);
                $(HeadPageAdProxy.class).showAdWindow();
            }

            LogUtils.d(TAG, "activeInfo.isPop()=" + activeInfo.isPop());
            if (activeInfo.isPop()) {
                AdManager.INSTANCE.hideAd(2);
                // While the guide is showing, nothing more is shown: neither the event dialog nor
                // the ad dialog.
                if (((MainActivity) getActivity()).isShowGuide()) {
                    return;
                }
                showEventDialog();
            } else {
                // A non-null dialog means the event dialog was shown earlier in this fragment, so
                // the ad dialog is held back.
                if (mEventDialog == null) {
                    $(HeadPageAdProxy.class).showAdDialog();
                }
            }
        }
    }

    /**
     * 首页活动弹窗
     */
    private void showEventDialog() {
        // Built once and reused; setActiveInfo refreshes it with the latest mActiveInfo before
        // each show.
        if (mEventDialog == null) {
            mEventDialog = new EventDialog(getActivity(), mActiveInfo);
        }
        mEventDialog.setCancelable(false);
        mEventDialog.setActiveInfo(mActiveInfo);
        mEventDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Pairs with addOnPageChangeListener in initEvent so the pager stops calling back into
        // this view.
        mBinding.vpPageContent.removeOnPageChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Sent 400ms after setSelectHeadChildTitle, once the pager has switched pages. It forwards
        // the stored child title to the current page, but only if that page is a
        // CommonPagerFragment.
        if (msg.what == 39) {
            Fragment fragment = mHeadPageAdapter.getCurrentFragment();
            if (fragment instanceof CommonPagerFragment) {
                ((CommonPagerFragment) fragment).setChildTitleSelect(mChildInfo, mChildInfo.getIndex());
            }
        } else if (msg.what == 47) {
            EventManager.send(AppPersonAction.Notify.Hide_Third_Login);
        }
    }

    /**
     * 请求列表失败
     */
    public void showLoadFailedUI() {
        // updateHeadTitle hides this overlay again and restores the title strip and divider.
        mBinding.rlLoadFailed.setVisibility(View.VISIBLE);
        mBinding.llHeadTitle.setVisibility(View.GONE);
        mBinding.vLineHead.setVisibility(View.GONE);
    }

    /**
     * 设置头部频道选中效果
     */
    public void setSelectHeadTitle(HeadTitleInfo info, int position) {
        // All titles are cleared first so only one is marked. If the position changes, the pager
        // move also fires onPageSelected, which repeats the marking harmlessly.
        clearHeadTitleSelect();
        info.setSelect(true);
        mTitleAdapter.notifyDataSetChanged();
        mBinding.vpPageContent.setCurrentItem(position, true);

        headScrollToTargetPosition(position);
        // The social entrance gets its top limit from the header, tab and status bar heights
        // measured at this moment.
        mBinding.ivSocialEntrance.setEdgeTop(mBinding.rlHead.getHeight() + mBinding.rlTab.getHeight() + ResUtils.getStatusBarHeight());
        // id为1的频道才显示社交入口
        mBinding.ivSocialEntrance.setVisibility(info.getId() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置头部二级标题选中效果
     */
    public void setSelectHeadChildTitle(HeadTitleInfo info, int position, HeadChildTitleInfo childInfo, int childPosition) {
        setSelectHeadTitle(info, position);
        // Assigning mChildInfo after sending still works, because the message is only handled
        // 400ms later.
        getHandler().sendEmptyMessageDelayed(39, 400L);
        mChildInfo = childInfo;
    }

    /**
     * 前往推荐
     */
    public void goToRecommendFragment() {
        // Position 1 is fixed here, so at least two titles must be loaded. Social entrance
        // visibility is left to onPageSelected, which fires only if the page actually changes.
        clearHeadTitleSelect();
        mTitleAdapter.getItem(1).setSelect(true);
        mBinding.vpPageContent.setCurrentItem(1, true);

        headScrollToTargetPosition(1);
    }

    /**
     * 前往社交首页
     */
    private void goToSocialActivity() {
        RouteManager
                .startActivity("/kdd/club/social/activity/SocialHomeActivity");
    }

    /**
     * 前往H5游戏
     */
    public void goToH5GameActivity() {
        Proxy.$((MainActivity) getActivity(), GoH5GameProxy.class).goToH5GameActivity();
    }

    /**
     * 跳转H5
     */
    public void goToH5Activity(AdInfoImpl adInfo) {
        if (adInfo == null) return;
        HashMap<String, Object> map = new HashMap<>();
        // A missing title falls back to a fixed default so the web page is never shown without
        // one.
        map.put(CommonWebIntent.Title, adInfo.getTitle() == null ? "广告" : adInfo.getTitle());
        map.put(CommonWebIntent.Url, adInfo.getAdUrl());
        map.put(CommonWebIntent.Is_Force_Show_Title, true);
        RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", map);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivCategoryMore) {
            // Until categories have loaded, the more button retries the request instead of opening
            // the filter dialog.
            if (mHeadTitleInfos == null || mHeadTitleInfos.isEmpty()) {
                getPresenter().getHeadCategory();
                return;
            }
            if (mHomeFilterDialog == null) {
                mHomeFilterDialog = new HomeFilterDialog(Objects.requireNonNull(getContext()));
            }
            // The raw cast works because mHeadTitleInfos is always an ArrayList.
            mHomeFilterDialog.showDialog((ArrayList) mHeadTitleInfos, this);
        } else if (v == mBinding.includeHeadSearch.llSearch) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppSearchIntent.Search_Area, 2);
            RouteManager.startActivity("/kdd/club/home/activity/PostAuthorSearchActivity", map);
        } else if (v == mBinding.rlLoadFailed) {
            initData();
        } else if (v == mBinding.includeHeadSearch.llHeadAudioPlayer) {
            // 启动播放器
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(getActivity(),206,3);
        } else if (v == mBinding.includeHeadSearch.ivHeadPost || v == mBinding.includeHeadSearch.layoutHeadPost) {
            // 发布文章或视频
            LogUtils.d(TAG,"发布文章或视频");
            // Posting needs a logged-in user and passing checkBinding; either check failing stops
            // here before the draft count is requested.
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            if (!PelvoVikAppUtils.checkBinding(this)) return;
            getPresenter().getDraftCount();
        } else if (v == mBinding.ivActiveClose) {
            // Remembered so later activity updates keep the entrance hidden.
            mIsCloseActive = true;
            mBinding.llActiveContainer.setVisibility(View.GONE);
        } else if (v == mBinding.ivActiveLogo) {
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            HashMap<String, Object> map = new HashMap<>();
            // mActiveInfo is non-null whenever this logo is visible, since the entrance is only
            // shown for a non-null info.
            map.put(CommonWebIntent.Url, PelvoVikAppUtils.getRedPacketUrl(mActiveInfo.getUrl(), mActiveInfo.getId()));
            map.put(CommonWebIntent.Is_Force_Show_Title, true);
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", map);
        } else if (v == mBinding.ivSocialEntrance) {
            goToSocialActivity();
        } else if (v == mBinding.includeHeadSearch.ivHeadSearchLogo) {
            goToH5GameActivity();
        }
    }

    /**
     * 显示发布动态对话框
     */
    public void showSendPostDialog(int size) {
        PelvoVikAppUtils.showSendPostDialog(getActivity(), this, size);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        clearHeadTitleSelect();
        // This index into mHeadTitleInfos relies on it holding the same number of items as the
        // page list, which updateHeadTitle keeps true.
        mHeadTitleInfos.get(position).setSelect(true);
        mTitleAdapter.notifyDataSetChanged();
        headScrollToTargetPosition(position);
        // id为1的频道才显示社交入口
        mBinding.ivSocialEntrance.setVisibility(mHeadTitleInfos.get(position).getId() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 清除头部频道选中效果
     */
    private void clearHeadTitleSelect() {
        for (HeadTitleInfo info : mHeadTitleInfos) {
            info.setSelect(false);
        }
    }

    /**
     * 滚动到目标位置
     */
    private void headScrollToTargetPosition(int position) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.rvTabTitle.getLayoutManager();
        // Places the target title 140dp from the strip's start edge; for example, position 5 lands
        // with its start 140dp in rather than flush left.
        linearLayoutManager.scrollToPositionWithOffset(position, (int) ResUtils.dpToPx(140));
    }

    /**
     * 刷新主页分类标签
     */
    public void updateHeadTitle(List<HeadTitleInfo> headTitleInfos, int selectIndex) {
        LogUtils.d(TAG, "headTitleInfos=" + (headTitleInfos == null ? 0 : headTitleInfos.size()));
        // A null or empty list is ignored, leaving earlier titles and any failure overlay as they
        // are. selectIndex must be within the new list.
        if (headTitleInfos != null && headTitleInfos.size() > 0) {
            mBinding.rlLoadFailed.setVisibility(View.GONE);
            mHeadTitleInfos.clear();
            mHeadTitleInfos.addAll(headTitleInfos);
            mTitleAdapter.notifyDataSetChanged();

            mPageTitleInfos.clear();
            mPageTitleInfos.addAll(new ArrayList<>(mHeadTitleInfos));
            mHeadPageAdapter.notifyDataSetChanged();
            mBinding.llHeadTitle.setVisibility(View.VISIBLE);
            mBinding.vLineHead.setVisibility(View.VISIBLE);

            // Runs after both adapters are notified, so the pager already has the page it is asked
            // to show.
            setSelectHeadTitle(headTitleInfos.get(selectIndex), selectIndex);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(TAG, "onHiddenChanged->hidden:" + hidden);
        if (!hidden) {
            // Showing the fragment again retries loading if the categories never arrived.
            if (mHeadTitleInfos == null || mHeadTitleInfos.size() == 0) {
                initData();
            }
        }
    }

    public Fragment getSelectFragment() {
        int index = mBinding.vpPageContent.getCurrentItem();
        // With no pages the count is 0, so index 0 fails the check and null is returned.
        if (index < mHeadPageAdapter.getCount() && index >= 0) {
            return mHeadPageAdapter.getItem(index);
        }
        return null;
    }

}
