/*
 * Shows a pull-to-refresh, paged feed of social posts with a banner carousel as the first row, and
 * sends list loading, praise, follow, report, blacklist and "not interested" actions to the
 * presenter. The presenter reports back through the public methods: updateContentList,
 * updateBannerInfos, updateItemView, stopRefresh, the load-more toggles and setOverState.
 * initLayout builds the adapter and shows a loading view, initEvent registers for EventBus events
 * and wires the adapter and refresh callbacks, and initData asks for the first page. Paging runs
 * through both a scroll prefetch and the load-more gesture, and mIsOver gates each of them. Share
 * results from the third-party SDK are posted to the fragment's handler as messages.
 */
package net.landarex.club.social.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseevent.EventImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.data.PelvoVikConstData;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.SocialFragmentHeadSocialBinding;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.HeadCloseDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.social.adapter.HeadSocialAdapter;
import net.landarex.club.social.bean.HeadSocialInfo;
import net.landarex.club.social.presenter.HeadSocialPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;

/**
 * 头部Tab动态页面
 */
public class HeadSocialFragment extends BaseFragment<HeadSocialPresenter, CommonHolder>
        implements OnItemClickListener<HeadSocialInfo>, PlatformActionListener {

    private static final String TAG = "HeadSocialFragment";

    /**
     * Created in initRootView. Every method that touches views goes through it, so it assumes
     * initRootView has already run.
     */
    private SocialFragmentHeadSocialBinding mBinding;

    private HeadSocialAdapter mAdapter;

    /**
     * Empty list handed to the adapter when it is built. Later content arrives through the
     * adapter's setItems and addItems, not through this field.
     */
    private List<HeadSocialInfo> mHeadSocialInfos;

    //是否上拉加载结束
    private boolean mIsOver;

    //举报对话框
    private ReportDialog mReportDialog;

    //举报内容是其它对话框
    private OtherReasonDialog mOtherArticleReasonDialog;

    /**
     * Set when a row opens a post and reset to -1 on refresh and initial load. A Hide_Article
     * event hides this row only while the position is still in range and the post id matches.
     */
    private int mClickItemPosition = -1;//点击列表中的那个item

    //分享弹窗
    private ShareDialog mShareDialog;

    /**
     * The share dialog is built once and its listener reads this field, so each share click must
     * store its post here before showing the dialog.
     */
    private HeadSocialInfo mCurrHeadSocialInfo;

    /**
     * Created on first use and reused. Its close listener is replaced on every click so the
     * callbacks capture the clicked row.
     */
    private HeadCloseDialog mHeadCloseDialog;

    private boolean mCurrPraiseState;

    @Override
    public HeadSocialPresenter initPresenter() {
        return new HeadSocialPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the returned root is added to the container by the
        // framework.
        mBinding = SocialFragmentHeadSocialBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        mHeadSocialInfos = new ArrayList<>();
        mBinding.rvHeadSocial.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new HeadSocialAdapter(getActivity(), mHeadSocialInfos, this);
        mBinding.rvHeadSocial.setAdapter(mAdapter);
        // The load-more gesture stays off until enableLoadMore is called. Until then, paging
        // happens only through the scroll prefetch.
        mBinding.arlContent.setEnableLoadMore(false);//上拉加载控制
        mBinding.arlContent.setEnableRefresh(true);
        // Stays visible until updateContentList or closeLoading hides it.
        mBinding.lvLoading.setVisibility(View.VISIBLE);
        mBinding.lvLoading.startLoad();
    }

    @Override
    public void initEvent() {
        // Paired with the unregister in onDestroyView. Without it, onEvent would not receive
        // Hide_Article notifications.
        EventBus.getDefault().register(this);
        //.增加滚动监听（预加载分页列表）
        mBinding.rvHeadSocial.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every scroll state change and every scroll delta tries a prefetch while more
                // pages remain. Once the end is reached, they only end any running load-more
                // animation.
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
            }
        });
        //.评论按钮点击监听
        mAdapter.setCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tags each clickable view with its post under R.id.head_social_info,
                // and this cast relies on that tag being set.
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                HashMap<String, Object> params = new HashMap<>();
                params.put(AppArticleIntent.Id, headSocialInfo.getPostId());
                params.put(AppArticleIntent.Type, 1);
                // Same route and type as a row click, plus the flag that asks the article screen
                // to locate the comments.
                params.put(AppArticleIntent.Is_Locate_To_Comment, true);
                RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params);
            }
        });
        //点赞按钮点击监听
        mAdapter.setPraiseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise requires login. The blacklist path calls checkLogin with false and shows
                // its own toast instead.
                if (!PelvoVikAppUtils.checkLogin(HeadSocialFragment.this, true)) return;
                HeadSocialInfo headInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                int position = (int) v.getTag(R.id.item_position);
                getPresenter().articlePraise(headInfo, position);
                // The row is redrawn straight after the presenter call, not after a server reply.
                // updateItemView exists for later redraws by position.
                mAdapter.notifyItemChanged(position);
            }
        });
        //点击分享按钮列表项
        mAdapter.setShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示分享列表对话框
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                // Stored because the listener is bound only once, when the dialog is first
                // created, and reads the post from this field.
                mCurrHeadSocialInfo = headSocialInfo;
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(getContext(), new ShareDialog.OnShareListener() {
                        @Override
                        public void onShare(ShareInfo shareInfo) {
                            sharePost(shareInfo.getShareType(), mCurrHeadSocialInfo);
                        }
                    });
                }
                mShareDialog.show();
            }
        });
        //点击折叠按钮
        mAdapter.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadSocialInfo headInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                int position = (int) v.getTag(R.id.item_position);
                if (mHeadCloseDialog == null) {
                    mHeadCloseDialog = new HeadCloseDialog(getContext());
                }
                // The listener is replaced on every click because the dialog is shared, so
                // position and headInfo refer to the row that was just clicked.
                mHeadCloseDialog.setOnCloseListener(new HeadCloseDialog.OnCloseListener() {
                    @Override
                    public void onNoInterest() {
                        hideListItem(position);
                        getPresenter().setUnInterested(headInfo.getPostId());
                    }

                    @Override
                    public void onReport() {
                        showReportDialog(1, headInfo.getPostId());
                    }

                    @Override
                    public void onBlackUser() {
                        // Compares the logged-in user id with the post author. A user cannot
                        // blacklist themselves, and in that case the row is not hidden.
                        if (MMKVManager.getLong(CommonUserKey.Id) == headInfo.getUserId()) {
                            ToastUtils.showToast(R.string.not_blacklist_myself);
                        } else {
                            // The row is hidden before the login check. A logged-out user
                            // therefore still sees it disappear, but only gets a toast and no
                            // blacklist request.
                            mAdapter.setHiden(position);
                            mAdapter.notifyItemChanged(position);
                            if (!PelvoVikAppUtils.checkLogin(HeadSocialFragment.this, false)) {
                                ToastUtils.showToast(R.string.no_login_black_tip);
                            } else {
                                getPresenter().getAddUserBlacklist(String.valueOf(headInfo.getUserId()));
                            }
                        }
                    }
                });
                int[] positions = new int[2];
                v.getLocationOnScreen(positions);
                LogUtils.d(TAG, "positions[1]->" + positions[1]);
                // Anchors the menu above the button when the button sits in the lower half of the
                // screen. For example, on a 2000 px screen a button at y=1500 is past 1000, so
                // bottom mode places the menu at 1500 minus 260 dp. Otherwise top mode places it
                // at y minus 10 dp.
                if (positions[1] > ResUtils.getScreenHeight() / 2) {
                    mHeadCloseDialog.setToBottom();
                    mHeadCloseDialog.setPositionY((int) (positions[1] - ResUtils.dpToPx(260)), (int) ResUtils.dpToPx(20));
                } else {
                    mHeadCloseDialog.setToTop();
                    mHeadCloseDialog.setPositionY((int) (positions[1] - ResUtils.dpToPx(10)), (int) ResUtils.dpToPx(20));
                }
                mHeadCloseDialog.show();
                // The author name is set after show(), on the already visible dialog.
                mHeadCloseDialog.setAuthor(headInfo.getNickName());
            }
        });
        //.分类的点击事件
        mAdapter.setOnTagClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "类目点击监听");
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                HashMap<String, Object> params = new HashMap<>();
                params.put(AppSocialIntent.Tag_Id, headSocialInfo.getTagId());
                RouteManager.startActivity("/kdd/club/social/activity/SocialCategoryListActivity", params);
            }
        });
        //关注事件监听
        mAdapter.setOnFollowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "关注点击监听");
                if (!PelvoVikAppUtils.checkLogin(HeadSocialFragment.this, true)) return;
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                int position = (int) v.getTag(R.id.item_position);
                int followState = headSocialInfo.getFollowState();
                // State 0 follows the user, and states 1 and 2 cancel the follow. Any other value
                // does nothing.
                if (followState == 0) {//未关注
                    getPresenter().followUser(headSocialInfo, position);
                } else if (followState == 1 || followState == 2) {
                    getPresenter().cancelFollowUser(headSocialInfo, position);
                }
            }
        });
        //.刷新事件
        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old positions become invalid once the list is reloaded, so a later Hide_Article
                // event must not match a stale row.
                mClickItemPosition = -1;
                getPresenter().reloadList();
                // Reopens paging and syncs the refresh layout's load state. Rows hidden earlier
                // are shown again on the next line.
                setOverState(false);
                //刷新重新显示出来所有隐藏的列表项
                mAdapter.setHiddenFalse();
            }
        });
        //加载更多数据
        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The gesture asks for the next page with getNextCategoryPost while pages remain.
                // After the end it only stops the animation.
                if (!mIsOver) {
                    getPresenter().getNextCategoryPost();
                } else {
                    stopLoadMore();
                }
            }
        });
        //监听Banner滚动状态
        mAdapter.setOnBannerChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first child can be the banner, and it is tagged 0. The cast assumes
                // every row view carries an Integer tag.
                if (mBinding.rvHeadSocial.getChildCount() > 0) {
                    View childAt = mBinding.rvHeadSocial.getChildAt(0);
                    int tag = (int) childAt.getTag();
                    if (tag == 0) {//Banner
                        ViewPager vp_banner = childAt.findViewById(R.id.vp_banner);
                        if (vp_banner == null) return;
                        // Highlights the dot that matches the pager's current item and not the
                        // callback's position argument. Every other dot is reset to normal.
                        int currentItem = vp_banner.getCurrentItem();
                        LinearLayout ll_dot_container = childAt.findViewById(R.id.ll_dot_container);
                        for (int i = 0; i < ll_dot_container.getChildCount(); i++) {
                            ImageView img = (ImageView) ll_dot_container.getChildAt(i);
                            if (i == currentItem) {
                                // 设置高亮
                                img.setImageResource(R.drawable.circle_banner_dot_selected);
                            } else {
                                // 设置非高亮
                                img.setImageResource(R.drawable.circle_banner_dot_normal);
                            }
                        }
                    } else {
                        LogUtils.d(TAG, "Banner隐藏，不加载");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        mClickItemPosition = -1;
        // mIsOver is already false from initLayout, so the first page can be followed by
        // prefetches.
        getPresenter().reloadList();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event reaches a fragment whose views are being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 预加载下一页数据
     */
    private void preLoadNexPageList() {
        //满足条件进行下一页数据
        int itemCount = mAdapter.getItemCount();
        LinearLayoutManager layoutmanager = (LinearLayoutManager) mBinding.rvHeadSocial.getLayoutManager();
        if (layoutmanager == null) return;
        int lastVisibleItem = layoutmanager.findLastVisibleItemPosition();
        // Prefetch needs at least 19 rows and the last visible row within the final 9. With 20
        // rows, for example, the threshold is 11, so it fires once row 11 or later is visible.
        if (itemCount < 19) return;
        if (lastVisibleItem < itemCount - 9) return;
        // Without a network connection the load-more indicator is ended and the presenter is not
        // called.
        if (!NetStateUtils.hasNetWork()) {
            mBinding.arlContent.finishLoadMore();
            return;
        }
        getPresenter().preLoadNextPageList();
    }

    /**
     * 隐藏列表项
     *
     * @param clickItemPosition
     */
    private void hideListItem(int clickItemPosition) {
        // Marks the row hidden in the adapter and redraws only that row. A refresh clears hidden
        // rows through setHiddenFalse.
        mAdapter.setHiden(clickItemPosition);
        mAdapter.notifyItemChanged(clickItemPosition);
    }

    /**
     * 加载列表Item点击
     */
    @Override
    public void onItemClickListener(View view, int position, HeadSocialInfo item) {
        // Remembered so that a Hide_Article event from the opened post can hide this row.
        mClickItemPosition = position;
        HashMap<String, Object> params = new HashMap<>();
        params.put(AppArticleIntent.Id, item.getPostId());
        params.put(AppArticleIntent.Type, 1);
        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params);
    }

    /**
     * 显示举报对话框
     */
    public void showReportDialog(int type, long postId) {
        // The report dialog is reused. Its listener is rebound on each call so the submitted
        // report targets the current postId.
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(getContext());
        }
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onCommit(ReportInfo reportInfo) {
                // Sends the report type and text chosen in the dialog.
                getPresenter().articleReport(postId, reportInfo.getReportType(), reportInfo.getReportContent());
            }

            @Override
            public void onShowOtherReasonDialog() {
                showArticleOtherReasonDialog(postId);
            }
        });
        mReportDialog.show();
    }

    /**
     * 显示其它原因对话框
     */
    public void showArticleOtherReasonDialog(long postId) {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(getContext());
        }
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String contentReason) {
                // The "other" path always reports with type 4 and the user's own text.
                getPresenter().articleReport(postId, 4, contentReason);
            }
        });
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    /**
     * 下拉刷新恢复
     */
    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    /**
     * 上拉加载恢复
     */
    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    /**
     * 禁用上拉加载控件
     */
    public void disableLoadMore() {
        // Ends any running load-more before disabling it. enableLoadMore only turns it back on.
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    /**
     * 启用上拉加载
     */
    public void enableLoadMore() {
        mBinding.arlContent.setEnableLoadMore(true);
    }

    /**
     * 更新Banner图
     *
     * @param headBannerInfos
     */
    public void updateBannerInfos(List<HeadBannerInfo> headBannerInfos) {
        //移除handler动画
        HandlerUtils.remove(getHandler(), PelvoVikConstData.HandlerMsgType.CHANGE_TO_NEXT_BANNER);
        // The pending banner tick is removed before this check, so a null or empty list stops the
        // carousel and leaves the current banners in place.
        if (headBannerInfos == null || headBannerInfos.size() <= 0) return;
        mAdapter.updateBanners(headBannerInfos);
        //添加handler动画
        HandlerUtils.send(getHandler(), PelvoVikConstData.HandlerMsgType.CHANGE_TO_NEXT_BANNER, Integer.valueOf(5000));
    }

    /**
     * 更新列表
     *
     * @param msg
     * @param headSocialInfos
     * @param isRefresh
     */
    public void updateContentList(String msg, List<HeadSocialInfo> headSocialInfos, boolean isRefresh) {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
        LogUtils.d(TAG, "updateContentList->msg:" + msg);
        //当前tab如果不是社区，则不显示tip，现在只在下拉刷新的时候才显示tip
        updateContentList(headSocialInfos, isRefresh, isRefresh && !TextUtils.isEmpty(msg) && checkCanShowUpdateContentTip() ? msg : null);
    }

    /**
     * 更新列表
     */
    public void updateContentList(List<HeadSocialInfo> headSocialInfos, boolean isRefresh, String msg) {
        LogUtils.d(TAG, "刷新updateContentList->msg:" + msg);
        //下拉刷新显示tip
        mBinding.arlContent.setRefreshFinishText(msg);
        //恢复刷新
        mBinding.arlContent.finishRefresh();
        //恢复上拉加载
        mBinding.arlContent.finishLoadMore();
        // A refresh replaces the adapter's items, and any other load appends the page.
        if (isRefresh) {
            mAdapter.setItems(headSocialInfos);
        } else {
            mAdapter.addItems(headSocialInfos);
        }
    }

    /**
     * 是否可以显示提示语
     *
     * @return true 表示可以显示，false 表示不可以显示
     */
    public boolean checkCanShowUpdateContentTip() {
        // The cast assumes the host is MainActivity. A detached fragment gets null and returns
        // false.
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return false;
        Fragment selectFragment = activity.getSelectFragment();
        // True only when the main screen's selected page is a HeadPageFragment and that page's
        // selected child is a HeadSocialFragment.
        if (selectFragment instanceof HeadPageFragment) {
            Fragment headSelectFragment = ((HeadPageFragment) selectFragment).getSelectFragment();
            if (headSelectFragment instanceof HeadSocialFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * 切换到下一个Banner
     */
    private void changeToNextBanner() {
        if (mBinding.rvHeadSocial.getChildCount() > 0) {
            View childAt = mBinding.rvHeadSocial.getChildAt(0);
            // Same banner check as onPageSelected: only a first child tagged 0 holds the pager.
            int tag = (int) childAt.getTag();
            if (tag == 0) {
                ViewPager vp_banner = childAt.findViewById(R.id.vp_banner);
                int currentItem = vp_banner.getCurrentItem();
                PagerAdapter adapter = vp_banner.getAdapter();
                if (adapter == null) return;
                int count = adapter.getCount();
                if (count > 0) {
                    // Advances with wrap-around. For example, with 3 pages on item 2,
                    // ++currentItem gives 3 and 3 % 3 = 0, so it returns to the first page.
                    vp_banner.setCurrentItem((++currentItem) % count, true);
                }
            } else {
                LogUtils.d(TAG, "Banner隐藏，不加载");
            }
        }
        // Re-posted even when the banner is off screen, so the loop keeps running until
        // updateBannerInfos removes it.
        getHandler().sendEmptyMessageDelayed(PelvoVikConstData.HandlerMsgType.CHANGE_TO_NEXT_BANNER, 5000L);
    }

    /**
     * 关闭加载中
     */
    public void closeLoading() {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
    }

    /**
     * 更新对应列表项
     *
     * @param itemPosition
     */
    public void updateItemView(int itemPosition) {
        mAdapter.notifyItemChanged(itemPosition);
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Only the banner tick is handled here.
        if (msg.what == PelvoVikConstData.HandlerMsgType.CHANGE_TO_NEXT_BANNER) {
            changeToNextBanner();
        }
    }

    /**
     * 分享动态
     *
     * @param shareType
     * @param headSocialInfo
     */
    public void sharePost(int shareType, HeadSocialInfo headSocialInfo) {
        // Does nothing when no post was stored by the share click.
        if (headSocialInfo == null) return;
        //解析HTML文本
        String doc = headSocialInfo.getDescription();
        // The description is HTML, so Jsoup reduces its body to plain text for the share summary.
        String document = Jsoup.parse(doc).body().text();
        // The link is built by appending the post id to the configured share base URL.
        String share_url = PelvoVikConfigs.Share_Article_Url + headSocialInfo.getPostId();
        String imgUrl = headSocialInfo.getFirstPicture();
        if (TextUtils.isEmpty(imgUrl)) {
            // Used when the post has no first picture.
            imgUrl = "https://static.example/images/share_logo.png";
        }
        // Type 3 goes to QQ, 1 to WeChat, 2 to WeChat Moments and 5 to Sina Weibo. Other types
        // share nothing. Weibo receives title and link joined as one text.
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(headSocialInfo.getTitle(), document, share_url, imgUrl, this);
        } else if (shareType == 1) {
            ThirdShareUtils.shareToWechat(headSocialInfo.getTitle(), document, share_url, imgUrl, this);
        } else if (shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(headSocialInfo.getTitle(), document, share_url, imgUrl, this);
        } else if (shareType == 5) {
            ThirdShareUtils.shareToSinaWeibo(headSocialInfo.getTitle() + share_url, imgUrl, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        // The completion is logged first, then no message is sent once the fragment is inactive.
        if (!isActive()) return;
        Message msg = Message.obtain();
        msg.what = PelvoVikConstData.HandlerMsgType.SHARE_SUCCESS;
        // Maps the platform name back to the same type codes sharePost uses. An unknown name
        // leaves arg1 at 0.
        if ("QQ".equals(platform.getName())) {
            msg.arg1 = 3;
        } else if ("SinaWeibo".equals(platform.getName())) {
            msg.arg1 = 5;
        } else if ("Wechat".equals(platform.getName())) {
            msg.arg1 = 1;
        } else if ("WechatMoments".equals(platform.getName())) {
            msg.arg1 = 2;
        }
        getHandler().sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (!isActive()) return;
        // The throwable travels with the message in obj.
        throwable.printStackTrace();
        Message msg = Message.obtain();
        msg.what = PelvoVikConstData.HandlerMsgType.SHARE_ERROR;
        msg.obj = throwable;
        getHandler().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) return;
        // A cancel carries no data, only the message type.
        getHandler().sendEmptyMessage(PelvoVikConstData.HandlerMsgType.SHARE_CANCELED);
    }

    @Override
    @Subscribe
    public void onEvent(EventImpl event) {
        super.onEvent(event);
        if (event.isItOr(AppPersonAction.Notify.Hide_Article)) {
            // The range check guards against a list that shrank since the click. Event data is
            // read as the hidden post's Long id.
            if (mClickItemPosition >= 0 && mClickItemPosition < mAdapter.getItemCount()) {
                long id = (Long) event.getData();
                if (mAdapter.getItem(mClickItemPosition).getPostId() == id) {
                    //隐藏列表项
                    hideListItem(mClickItemPosition);
                }
            }
        }
    }

    /**
     * Keeps mIsOver and the refresh layout's load state in step. When true, both the scroll
     * prefetch and the load-more gesture stop asking for pages.
     */
    public void setOverState(boolean overState) {
        mIsOver = overState;
        mBinding.arlContent.setLoadState(mIsOver);
    }
}
