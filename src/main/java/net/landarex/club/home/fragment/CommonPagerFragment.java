/*
 * Shows one channel's feed of articles and ads in a pull-to-refresh list, with an optional
 * horizontal strip of child-title tabs that picks which sub-list is loaded. initLayout builds the
 * adapters from mTitleInfo, initEvent wires the refresh, load-more and scroll listeners and
 * registers with EventBus, and initData asks CommonPagerPresenter for the first page. Result lists
 * come back through updateContentList, go through CommonPageAdProxy, and are placed in the list by
 * updateContentListWithAd. The state shared across these paths is selectChildTitleInfo, which sets
 * the id every reload uses, and mIsOver, which stops paging once the presenter reports the end.
 * setTitleInfo must run before the view is built, and onDestroyView undoes the EventBus
 * registration.
 */
package net.landarex.club.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppSearchIntent;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseevent.EventImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionad.AdManager;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentCommonPagerBinding;
import net.landarex.club.home.adapter.ChildTitleAdapter;
import net.landarex.club.home.adapter.CommonContentListAdapter;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.dialog.HeadCloseDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.presenter.CommonPagerPresenter;
import net.landarex.club.home.proxy.CommonPageAdProxy;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.manor.proxy.GoH5GameProxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonPagerFragment extends BaseFragment<CommonPagerPresenter, CommonHolder> {

    private static final String TAG = "CommonPagerFragment";

    /**
     * Assigned in initRootView; every view access below goes through it.
     */
    public  HomeFragmentCommonPagerBinding binding;

    private HeadCloseDialog mHeadCloseDialog;
    public CommonContentListAdapter contentAdapter;
    /**
     * Channel descriptor, set through setTitleInfo or restored in onCreate; if it is still null
     * when initLayout runs, a column info from HeadTitleInfo.buildColumnInfo() replaces it and the
     * head bar is shown.
     */
    private HeadTitleInfo mTitleInfo;
    private List<HeadChildTitleInfo> mChildTitleInfos;
    /**
     * Selected child tab, whose id is passed to reloadList on refresh and on the first load; it
     * stays null when the tab strip is hidden.
     */
    public HeadChildTitleInfo selectChildTitleInfo;
    private ChildTitleAdapter mChildTitleAdapter;
    private ReportDialog mReportDialog;
    /**
     * Article id of the item whose close menu was opened last; the report dialog's listener is
     * created only once, so it reads this field when the report is committed.
     */
    private long mCurrPostId;
    private OtherReasonDialog mOtherArticleReasonDialog;

    /**
     * Set through setOverState when the presenter reports no further pages; while true, load-more
     * and scroll preloading only finish the load-more animation.
     */
    private boolean mIsOver;

    //点击的item在列表中的位置，用来隐藏
    private int mClickItemPosition = -1;

    @NonNull
    @Override
    public CommonPagerPresenter initPresenter() {
        return new CommonPagerPresenter();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        // Vertical list; preLoadNexPageList and the banner check both cast this manager to
        // LinearLayoutManager.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        // A missing title info means this page stands on its own, so the head bar is shown and
        // extended under the status bar.
        if (mTitleInfo == null) {
            makeLayoutFullScreen();
            binding.rlHead.setVisibility(View.VISIBLE);
            mTitleInfo = HeadTitleInfo.buildColumnInfo();
        }
        contentAdapter = new CommonContentListAdapter(getActivity(), new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View itemView, int position, HeadPageContentInfo headPageContentInfo) {
                // Ads open a web page only when the brand is 0, and other brands do nothing;
                // articles record their position for a later hide and open the detail page with
                // the channel id.
                if (headPageContentInfo.isAd()) {
                    int brand = headPageContentInfo.getBrand();
                    switch (brand) {
                        case 0:
                            AdManager.INSTANCE.getAdClickProxy().startCommonWebActivity(CommonPagerFragment.this.getActivity(), headPageContentInfo.getTitle(), headPageContentInfo.getAdUrl());
                            break;
                        default:
                            break;
                    }
                } else {
                    mClickItemPosition = position;
                    PelvoVikAppUtils.goToArticleDetailActivity(headPageContentInfo, getActivity(), CommonPagerFragment.this, mTitleInfo.getId());
                }
            }
        });
        // setCloseDialogListener installs onto contentAdapter, so it has to run after the adapter
        // is created.
        contentAdapter.setFragment(this);
        contentAdapter.setChannelId(mTitleInfo.getId());
        contentAdapter.setShowClose();
        setCloseDialogListener();
        binding.rvContent.setAdapter(contentAdapter);
        // The spinner stays visible until updateContentList or closeLoading hides it.
        binding.lvLoading.setVisibility(View.VISIBLE);
        binding.lvLoading.startLoad();
        // Load-more starts off and stays off until enableLoadMore is called.
        binding.arlContent.setEnableLoadMore(false);
        binding.arlContent.setEnableRefresh(true);
        if(mTitleInfo!=null){
            mChildTitleInfos =mTitleInfo.getChildTitleInfos();
            // The tab strip is hidden when there are no child titles, or for channel id 1, which
            // initData also loads with id 0.
            if (mChildTitleInfos == null || mChildTitleInfos.size() == 0 || mTitleInfo.getId()==1) {
                binding.llChildTitle.setVisibility(View.GONE);
            } else {
                // A selection kept from an earlier view of this fragment is reused; otherwise the
                // first tab is chosen.
                if(selectChildTitleInfo==null){
                    selectChildTitleInfo = mChildTitleInfos.get(0);
                }
                // All flags are cleared before the chosen tab is set, so exactly one tab is marked
                // selected.
                for (HeadChildTitleInfo headChildTitleInfo : mChildTitleInfos) {
                    headChildTitleInfo.setSelect(false);
                }
                selectChildTitleInfo.setSelect(true);
                binding.llChildTitle.setVisibility(View.VISIBLE);
                binding.rvChildTitle.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.HORIZONTAL, false));
                mChildTitleAdapter = new ChildTitleAdapter(getActivity(), mChildTitleInfos, new OnItemClickListener<HeadChildTitleInfo>() {
                    @Override
                    public void onItemClickListener(View itemView, int position, HeadChildTitleInfo headChildTitleInfo) {
                        setChildTitleSelect(headChildTitleInfo, position);
                    }
                });

                binding.rvChildTitle.setAdapter(mChildTitleAdapter);
            }
        }
    }

    @Override
    public void initEvent() {
        // Lets onEvent receive Hide_Article notifications; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        setOnClickListener(binding.includeHeadSearch.llSearch,binding.includeHeadSearch.llHeadAudioPlayer, binding.includeHeadSearch.ivHeadPost,binding.includeHeadSearch.ivHeadSearchLogo);
        binding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads with -1 when no tab is selected. It also clears the adapter's hidden
                // items and resets the end-of-list state, so paging works again after a refresh.
                if(null == selectChildTitleInfo){
                    getPresenter().reloadList(-1);
                }else{
                    getPresenter().reloadList(selectChildTitleInfo.getId());
                }
                contentAdapter.setHiddenFalse();
                setOverState(false);
            }
        });

        binding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtils.d(TAG, "onLoadMore");
                // Once the end is reached, the pull only stops the load-more animation instead of
                // asking for a page.
                if (!mIsOver) {
                    getPresenter().getNextCategoryPost();
                } else {
                    stopLoadMore();
                }
            }
        });

        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Both scroll callbacks run the preload check, so it is tested on every scroll
                // step and state change.
                if (!mIsOver) {
                    preLoadNexPageList();
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!mIsOver) {
                    preLoadNexPageList();
                } else {
                    stopLoadMore();
                }

                //根据第一个Item是否可见更新轮播状态
                int firstVisibleItemPosition =  ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                boolean show = firstVisibleItemPosition == 0;
                contentAdapter.updateLoopViewPagerState(show);
            }
        });
    }

    @Override
    public void initData() {
        // mTitleInfo cannot be null here, because initLayout filled it.
        LogUtils.d(TAG, "mTitleInfo.getId()=" + mTitleInfo.getId());
        getPresenter().setTitleId(mTitleInfo.getId());
        // Channel 1 always loads with id 0; other channels use the selected tab id, or the
        // presenter's first child id of the title when no tab is selected.
        if(mTitleInfo.getId() == 1){
            getPresenter().reloadList(0);
        }else{
            getPresenter().reloadList(selectChildTitleInfo != null ? selectChildTitleInfo.getId() : getPresenter().getFirstChildId(mTitleInfo));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the title info saved under "titleInfo" by onSaveInstanceState.
        if (savedInstanceState != null) {
            LogUtils.d(TAG, "重新加载标题");
            mTitleInfo = (HeadTitleInfo) savedInstanceState.getSerializable("titleInfo");
        }
    }

    private void makeLayoutFullScreen() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rlHead.getLayoutParams();
        // The head height is the 52 dimension plus the status bar, and the search container is
        // moved down by the status bar height. For example, 156 px plus a 72 px status bar gives a
        // 228 px head, with the search row starting at 72 px.
        layoutParams.height = (int) (ResUtils.dimenToPx(R.dimen.dimen_52) + ResUtils.getStatusBarHeight());
        binding.rlHead.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams searchContainerParams = (RelativeLayout.LayoutParams) binding.llSearchContainer.getLayoutParams();
        searchContainerParams.topMargin = ResUtils.getStatusBarHeight();
        binding.llSearchContainer.setLayoutParams(searchContainerParams);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the page's ad proxy.
        $(CommonPageAdProxy.class).onResume();
    }

    @Override
    public void onDestroyView() {
        if(contentAdapter!=null) {
            // Drops the messages the adapter has queued before the views they update are
            // destroyed.
            contentAdapter.clearHandlerMessage();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onCreate reads back.
        outState.putSerializable("titleInfo", mTitleInfo);
    }

    public void setChildTitleSelect(HeadChildTitleInfo headChildTitleInfo, int position) {
        LogUtils.d(TAG, "------selectChildTitleInfo=" + String.valueOf(selectChildTitleInfo) + "titleInfo=" + String
                .valueOf(headChildTitleInfo) + "_position=" + position);

        // Tapping the tab that is already selected does nothing; the test compares references, not
        // ids.
        if (selectChildTitleInfo == headChildTitleInfo) {
            return;
        }

        if (mChildTitleInfos != null && mChildTitleInfos.size() > 0) {
            for (HeadChildTitleInfo channelTitle : mChildTitleInfos) {
                channelTitle.setSelect(false);
            }
        }

        headChildTitleInfo.setSelect(true);
        if (mChildTitleAdapter != null) {
            mChildTitleAdapter.notifyDataSetChanged();
        }

        // Scrolls the tab strip so the tapped tab comes into view.
        LinearLayoutManager childTitleLayoutManager = ((LinearLayoutManager) binding.rvChildTitle
                .getLayoutManager());
        childTitleLayoutManager.smoothScrollToPosition(binding.rvChildTitle, new RecyclerView.State(), position);

        selectChildTitleInfo = headChildTitleInfo;
        // Switching tabs resets the presenter's first article id to 0, stops any refresh
        // animation, and reloads from the start for the new tab id with the end flag cleared.
        getPresenter().setInitFirstArticleId(0);
        binding.arlContent.finishRefresh();
        getPresenter().reloadList(selectChildTitleInfo.getId());
        setOverState(false);
    }

    /**
     * 预加载下一页数据
     */
    private void preLoadNexPageList() {
        // Asks the presenter for the next page only when the list holds at least 19 items and the
        // last visible position is within the final nine. With 30 items, for example, the
        // threshold is 21: position 21 triggers a preload and position 20 does not. With no
        // network, only the load-more animation is finished.
        int size = contentAdapter.getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int pos = layoutManager.findLastVisibleItemPosition();
        if (size < 19) {
            return;
        }
        int nextPosition = size - 9;
        if (pos < nextPosition) {
            return;
        }
        LogUtils.d(TAG, "preLoadNexPageList->开始预加载");
        if (!NetStateUtils.hasNetWork()) {
            binding.arlContent.finishLoadMore();
            return;
        }

        getPresenter().preLoadNextPageList();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching, because the base fragment adds the returned root.
        binding = HomeFragmentCommonPagerBinding.inflate(inflater, root, false);
        return binding.getRoot();
    }

    public void getHeadBanner() {
        // Requests the looping banner ads for this channel id.
        $(CommonPageAdProxy.class).requestLoopAd(mTitleInfo.getId());
    }

    public void updateBannerInfos(List<HeadBannerInfo> headBannerInfos) {
        // A null list leaves the current banners unchanged.
        if (headBannerInfos != null) {
            contentAdapter.updateBanners(headBannerInfos);
        }
    }

    /**
     * 更新首页新闻列表
     */
    public void updateContentList(String updateArtNumStr, List<HeadPageContentInfo> resultList, boolean isRefresh, boolean selectLoadSuccess) {
        binding.lvLoading.setVisibility(View.GONE);
        binding.lvLoading.stopLoad();

        // The "new items" tip text is kept only on a refresh, only when it is non-empty, and only
        // while this fragment's channel is the one on screen; otherwise it becomes null.
        if(!isRefresh || TextUtils.isEmpty(updateArtNumStr) || !checkCanShowUpdateContentTip()){
            updateArtNumStr = null;
        }
        updateContentList(resultList, isRefresh, selectLoadSuccess, updateArtNumStr);
    }

    public void updateContentList(List<HeadPageContentInfo> resultList, boolean isRefresh, boolean selectLoadSuccess, String updateArtNumStr) {
        // Passes the list and flags to the ad proxy together with the channel id.
        long columnId = mTitleInfo.getId();
        $(CommonPageAdProxy.class).requestHomeListAd(resultList, isRefresh,selectLoadSuccess, updateArtNumStr, columnId);
    }

    public void updateContentListWithAd(List<HeadPageContentInfo> resultList, boolean isRefresh, boolean selectLoadSuccess, String updateArtNumStr) {
        // A null tip leaves the refresh finish text empty. A refresh replaces the adapter's items,
        // and a page load appends to them.
        binding.arlContent.setRefreshFinishText(updateArtNumStr);
        binding.arlContent.finishRefresh();
        binding.arlContent.finishLoadMore();
        if (isRefresh) {
            contentAdapter.setItems(resultList);
        } else {
            contentAdapter.addItems(resultList);
        }
    }

    public void setTitleInfo(HeadTitleInfo titleInfo) {
        // Must be set before the view is built; without it, initLayout treats the page as a
        // standalone column.
        mTitleInfo = titleInfo;
    }

    public HeadTitleInfo getTitleInfo() {
        return mTitleInfo;
    }

    public void setCloseDialogListener() {
        contentAdapter.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button's view tags carry the adapter position and the content item.
                int position = (int) v.getTag(R.id.item_position);
                Object tag = v.getTag(R.id.content_info);
                // The dialog is created once, but its listener is replaced on every open so the
                // callbacks act on the current item and position.
                if (mHeadCloseDialog == null) {
                    mHeadCloseDialog = new HeadCloseDialog(getContext());
                }
                HeadPageContentInfo contentInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);
                mCurrPostId = contentInfo.getArticleId();
                mHeadCloseDialog.setOnCloseListener(new HeadCloseDialog.OnCloseListener() {
                    @Override
                    public void onNoInterest() {
                        // Hides the row at once, removes the item from the ad proxy's local list,
                        // and reports the article to the presenter as not interesting.
                        contentAdapter.setHiden(position);
                        contentAdapter.notifyItemChanged(position);
                        $(CommonPageAdProxy.class).deleteLocalAdList(tag);
                        getPresenter().setUnInterested(contentInfo.getArticleId());
                    }

                    @Override
                    public void onReport() {
                        // The commit handler reads the report target from mCurrPostId, which was
                        // set above.
                        showReportDialog(1, contentInfo.getAuthor().getId());
                    }

                    @Override
                    public void onBlackUser() {
                        // Blocking yourself only shows a toast. Any other author's row is hidden
                        // before the login check, and the blacklist request is sent only when the
                        // user is logged in.
                        if (MMKVManager.getLong(CommonUserKey.Id) == contentInfo.getAuthor().getId()) {
                            ToastUtils.showToast(R.string.not_blacklist_myself);
                        } else {
                            contentAdapter.setHiden(position);
                            contentAdapter.notifyItemChanged(position);
                            if (!PelvoVikAppUtils.checkLogin(CommonPagerFragment.this,false)) {
                                ToastUtils.showToast(R.string.no_login_black_tip);
                            } else {
                                getPresenter().getAddUserBlacklist(String.valueOf(contentInfo.getAuthor().getId()));
                            }
                        }
                    }
                });
                // The menu goes above the button when the button's screen y lies in the lower
                // half, and below it otherwise. For example, on a 2000 px screen with a density of
                // 3, y = 1200 for a non-platform author gives 1200 − 585 = 615 with setToBottom.
                int[] positions = new int[2];
                v.getLocationOnScreen(positions);
                int verticalLocation;
                List<String> pictures = contentInfo.getPictures();
                // isOfficial holds articleType 5, and isAuthor holds a platform-user value of 1.
                boolean isOfficial = contentInfo.getArticleType() == 5;
                boolean isAuthor = contentInfo.getAuthor() != null ? contentInfo.getAuthor().getPlatformUser() == 1 : false;
                LogUtils.d(TAG, "positions[1]->" + positions[1]);
                if (positions[1] > ResUtils.getScreenHeight() / 2) {
                    verticalLocation = (int) (positions[1] - (isAuthor ? ResUtils.dpToPx(260) : ResUtils.dpToPx(195)));
                    mHeadCloseDialog.setToBottom();
                } else {
                    verticalLocation = (int) (positions[1] - ResUtils.dpToPx(20));
                    mHeadCloseDialog.setToTop();
                }
                int directionOffset;
                // Items with one or two pictures, not of type 5, get a 134 dp offset; every other
                // item gets 20 dp.
                if (pictures != null && pictures.size() > 0 && pictures.size() < 3 && contentInfo.getArticleType() != 5) {
                    directionOffset = (int) (ResUtils.dpToPx(134));
                } else {
                    directionOffset = (int) (ResUtils.dpToPx(20));
                }
                mHeadCloseDialog.setPositionY(verticalLocation, directionOffset);
                mHeadCloseDialog.show();
                LogUtils.d(TAG, "contentInfo.isAd()=" + contentInfo.isAd());
                // For platform-user authors, report and block are hidden on ads and type 5 items
                // and shown otherwise, and the author's nickname is shown. Other authors never get
                // the block option.
                if (isAuthor) {
                    if (contentInfo.isAd() || isOfficial) {
                        mHeadCloseDialog.hideReport();
                        mHeadCloseDialog.hideBlackUser();
                    } else {
                        mHeadCloseDialog.showReport();
                        mHeadCloseDialog.showBlackUser();
                    }
                    mHeadCloseDialog.setAuthor(contentInfo.getAuthor().getNickname());
                } else {
                    if (contentInfo.isAd() || isOfficial) {
                        mHeadCloseDialog.hideReport();
                    } else {
                        mHeadCloseDialog.showReport();
                    }
                    mHeadCloseDialog.hideBlackUser();
                }
            }
        });
    }

    public void showReportDialog(int type, long articleId) {
        // The dialog and its listener are created on first use and reused after that.
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(getContext());
            mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
                @Override
                public void onCommit(ReportInfo reportInfo) {
                    getPresenter().articleReport(mCurrPostId, reportInfo.getReportType(), reportInfo.getReportContent());
                }

                @Override
                public void onShowOtherReasonDialog() {
                    showArticleOtherReasonDialog(mCurrPostId);
                }
            });
        }
        mReportDialog.show();
    }

    /**
     * 举报其它原因
     */
    public void showArticleOtherReasonDialog(long postId) {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(getContext());
        }
        // The listener is replaced on every call, so it reports the post id passed in this time,
        // with report type 4 and the typed reason.
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reasonContent) {
                getPresenter().articleReport(postId, 4, reasonContent);
            }
        });
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    public void stopRefresh() {
        binding.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        binding.arlContent.finishLoadMore();
    }

    public void disableLoadMore() {
        // Also ends any load-more animation still running, so the footer does not stay stuck in
        // loading.
        binding.arlContent.setEnableLoadMore(false);
        binding.arlContent.finishLoadMore();
    }

    public void enableLoadMore() {
        binding.arlContent.setEnableLoadMore(true);
    }

    /**
     * 判断当前是否是可以显示提示文件
     */
    public boolean checkCanShowUpdateContentTip(){
        // Returns true only when MainActivity's selected fragment is a HeadPageFragment whose
        // selected pager is a CommonPagerFragment with the same title id as this one. A null
        // activity or any other page gives false.
        MainActivity mActivity  = ((MainActivity)getActivity());
        if(mActivity==null){
            return false;
        }
        Fragment headPageFragment = mActivity.getSelectFragment();
        if(headPageFragment instanceof HeadPageFragment){
            Fragment pagerFragment = ((HeadPageFragment) headPageFragment).getSelectFragment();
            if(pagerFragment instanceof CommonPagerFragment){
                //判断标题id 是否一样吗，一样的话显示
                HeadTitleInfo pagerFragmentTitle = ((CommonPagerFragment) pagerFragment).getTitleInfo();
                HeadTitleInfo titleInfo = getTitleInfo();
                if(pagerFragmentTitle!=null&& titleInfo!=null && pagerFragmentTitle.getId()==titleInfo.getId()){
                    return true;
                }
            }
        }
        return false;
    }

    public void closeLoading() {
        binding.lvLoading.setVisibility(View.GONE);
        binding.lvLoading.stopLoad();
    }

    public void setOverState(boolean isOver) {
        // Also passes the state to the refresh layout so its load-more state matches.
        mIsOver = isOver;
        binding.arlContent.setLoadState(mIsOver);
    }

    private void hideListItem(int position) {
        contentAdapter.setHiden(position);
        contentAdapter.notifyItemChanged(position);
    }

    @Override
    @Subscribe
    public void onEvent(EventImpl event) {
        super.onEvent(event);
        if (event.isIt(AppPersonAction.Notify.Hide_Article)) {
            // Bounds-checks the remembered position, then hides that row only if its article id
            // equals the event's post id, so a shifted list does not hide the wrong row.
            if (mClickItemPosition >= 0 && mClickItemPosition < contentAdapter.getItemCount()) {
                Long postId = (Long) event.getData();
                if (contentAdapter.getItem(mClickItemPosition).getArticleId() == postId) {
                    hideListItem(mClickItemPosition);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.includeHeadSearch.llSearch) {
            HashMap<String, Object> params = new HashMap<>();
            // Opens the author and post search route with search area 2.
            params.put(AppSearchIntent.Search_Area, 2);//头条下搜索标识
            RouteManager.startActivity("/kdd/club/home/activity/PostAuthorSearchActivity", params);
        } else if (v ==  binding.includeHeadSearch.llHeadAudioPlayer) {
            //唤起音频悬浮球
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(getActivity(), 206, 3);
        } else if (v ==  binding.includeHeadSearch.ivHeadPost || v ==  binding.includeHeadSearch.layoutHeadPost) {
            LogUtils.d(TAG,"发布文章或视频");
            // Stops if the user is not logged in or the binding check fails; otherwise it asks the
            // presenter for the draft count, which showSendPostDialog takes to open the post
            // dialog.
            if (!PelvoVikAppUtils.checkLogin(this,true)) return;
            if (!PelvoVikAppUtils.checkBinding(this)) return;
            getPresenter().getDraftCount();
        }else if(v ==  binding.includeHeadSearch.ivHeadSearchLogo){//游戏入口
            goToH5GameActivity();
        }
    }

    public void showSendPostDialog(int draftCount) {
        PelvoVikAppUtils.showSendPostDialog(getActivity(), this, draftCount);
    }


    private void goToH5GameActivity(){
        // Goes through a GoH5GameProxy bound to the host MainActivity.
        Proxy.$((MainActivity) getActivity(), GoH5GameProxy.class).goToH5GameActivity() ;
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        int what = msg.what;

        // Message code 47 sends the Hide_Third_Login event; every other code is left to the base
        // handler.
        if (what == 47) {//更新展示登录
            EventManager.send(AppPersonAction.Notify.Hide_Third_Login);
        }

    }


}
