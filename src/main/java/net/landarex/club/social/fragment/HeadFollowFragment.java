/*
 * Shows a vertical feed that starts with posts from the users the reader follows and then
 * continues with the all-articles list, and handles the follow, praise, comment and share actions
 * on its rows. initData, pull-to-refresh and login or logout events all start the same chain: the
 * followed-users list, then through updateFollowPersonList either the followed posts or the
 * all-articles list, and once the followed posts run short, the all-articles list is appended.
 * Paging fields are shared between the scroll listeners and the update callbacks and decide which
 * presenter call fetches the next page. Share results arrive through PlatformActionListener and
 * are passed to the fragment's handler as messages.
 */
package net.landarex.club.social.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseevent.EventImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionalivideo.player.manager.KdVideoManager;
import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.SocialFragmentHeadFollowBinding;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.social.adapter.HeadFollowAdapter;
import net.landarex.club.social.bean.HeadSocialInfo;
import net.landarex.club.social.presenter.HeadFollowPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Implements PlatformActionListener so the same fragment that starts a share through
 * ThirdShareUtils also receives its complete, error and cancel callbacks.
 */
public class HeadFollowFragment extends BaseFragment<HeadFollowPresenter, CommonHolder> implements PlatformActionListener{

    private static final String TAG = "HeadFollowFragment";

    private SocialFragmentHeadFollowBinding mBinding;
    private HeadFollowAdapter mFollowPostAdapter;
    /**
     * Set when a followed-posts page returns fewer than 19 items; from then on load-more asks for
     * all-articles pages instead.
     */
    private boolean mFollowIsOver;
    /**
     * Set when an all-articles page returns fewer than 19 items; preLoadNexPageList returns early
     * once it is true.
     */
    private boolean mValueIsOver;
    /**
     * True when logged in with at least one followed user; decides whether the first all-articles
     * page is appended after the followed posts or replaces the list, and who closes the loading
     * view.
     */
    private boolean mIsHasFollowPerson;

    /**
     * The same list object is kept in the type 1 header row, and later pages are appended to it in
     * place.
     */
    private List<FollowInfo> mFollowPersonList;
    /**
     * Sum of horizontal dx values reported by the followed-users strip, in pixels; set to 0 on
     * adapter reset and on refresh.
     */
    private int mCurrScrollX;
    /**
     * Preload threshold that starts at 19 and grows by one for each extra header, divider or
     * footer row inserted, so it stays close to the number of rows in a full page.
     */
    private int mPageNum;
    /**
     * 1 while pages come from followed posts, 2 once updateValueFollowList has run; refresh and
     * login events set it back to 1.
     */
    private int mCurrListType;
    /**
     * Gate that lets only one next-followed-users request go out for each four-screen group of the
     * strip.
     */
    private boolean mIsLoadNextPage;
    /**
     * Stays -1 until a row is tapped; a Hide_Article event uses it to find the row to hide.
     */
    private int mClickItemPosition = -1;
    /**
     * 1-based number of the four-screen group the strip has scrolled into.
     */
    private int mCurrFollowPersonPage;

    private ShareDialog mShareDialog;
    /**
     * Post whose share button was tapped last; the one reused dialog reads it when the user picks
     * a target.
     */
    private HeadSocialInfo mCurrHeadSocialInfo;

    @Override
    public HeadFollowPresenter initPresenter() {
        return new HeadFollowPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the framework attaches the returned root itself.
        mBinding = SocialFragmentHeadFollowBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Puts the paging state back to the same starting values a refresh uses and shows the loading
     * view, which closeLoading hides once the first list arrives.
     */
    @Override
    public void initLayout() {
        mFollowIsOver = false;
        mValueIsOver = false;
        mCurrFollowPersonPage = 1;
        mIsLoadNextPage = true;
        mCurrScrollX = 0;
        mPageNum = 19;
        mCurrListType = 1;

        mBinding.rvFollowPost.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        List<HeadSocialInfo> beans = new ArrayList<>();
        // The adapter starts empty; the update methods fill it with setItems or addItems.
        mFollowPostAdapter = new HeadFollowAdapter(getContext(), beans, new OnItemClickListener<HeadSocialInfo>() {
            @Override
            public void onItemClickListener(View itemView, int position, HeadSocialInfo itemBean) {
                // Remembered so that a Hide_Article event received after the detail screen closes
                // can check the post at this position.
                mClickItemPosition = position;
                PelvoVikUtils.goToArticleDetailActivity(itemBean.getPostId(), itemBean.getArticleType(), getContext());
            }
        });

        mBinding.rvFollowPost.setAdapter(mFollowPostAdapter);
        mBinding.lvLoading.setVisibility(View.VISIBLE);
        mBinding.lvLoading.startLoad();
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroyView.
     */
    @Override
    public void initEvent() {
        EventBus.getDefault().register(this);
        mFollowPostAdapter.setOnTagClickListener(setOnTagClickListener());
        mFollowPostAdapter.setPraiseListener(setOnPraiseClickListener(mFollowPostAdapter));
        mFollowPostAdapter.setCommentListener(setOnCommentClickListener());
        mFollowPostAdapter.setShareClickListener(setOnShareClickListener());
        mFollowPostAdapter.setOnFollowPersonListClickListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is negative when the strip scrolls back, so the sum follows the actual
                // offset.
                mCurrScrollX = mCurrScrollX + dx;
                LogUtils.d(TAG, "mCurrScrollX->" + mCurrScrollX);
                //达到下一屏幕了
                if(mCurrScrollX > mCurrFollowPersonPage*4*ResUtils.getScreenWidth()) {
                    mCurrFollowPersonPage++;
                    mIsLoadNextPage = true;
                }
                //切换到下一屏幕
                if(mCurrScrollX >= (mCurrFollowPersonPage*4-2)*ResUtils.getScreenWidth() && mIsLoadNextPage) {
                    LogUtils.d(TAG, "加载");
                    getPresenter().getNextFollowPerson(MMKVManager.getLong(CommonUserKey.Id));
                    //避免执行重复请求
                    mIsLoadNextPage = false;
                }
            }
        });
        // On reset the offset goes back to 0 and the full accumulated list is handed back, so
        // pages already loaded are not lost.
        mFollowPostAdapter.setFollowPersonListListener(new HeadFollowAdapter.FollowPersonListListener() {
            @Override
            public void reset() {
                mCurrScrollX = 0;
                if(mFollowPersonList != null)
                    mFollowPostAdapter.setFollowPersonList(mFollowPersonList);
            }
        });

        mBinding.rvFollowPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each vertical scroll event is passed on so the video manager can act on the
                // players in the list.
                KdVideoManager.getInstance().onScrolled(recyclerView);
            }
        });

        mFollowPostAdapter.setOnGoToOtherClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the parent page to its recommend tab; does nothing when another
                // fragment hosts this one.
                if(getParentFragment() instanceof HeadPageFragment) {
                    ((HeadPageFragment) getParentFragment()).goToRecommendFragment();
                }
            }
        });

        mFollowPostAdapter.setOnFollowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "关注点击监听");
                // Returns without a request when the login check fails.
                if(!PelvoVikAppUtils.checkLogin(HeadFollowFragment.this, true))
                    return;
                // The adapter stores the row's post and position as view tags before this listener
                // runs.
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                int position = (int) v.getTag(R.id.item_position);

                // State 0 starts a follow, states 1 and 2 cancel it, and any other value is
                // ignored.
                int followState = headSocialInfo.getFollowState();
                //未关注, 发起关注请求
                if(followState == 0) {
                    getPresenter().followUser(headSocialInfo, position);
                //已关注或者互相关注, 取消关注
                } else if((followState == 1)
                        || (followState == 2)) {
                    getPresenter().cancelFollowUser(headSocialInfo, position);
                }
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Follows the same branches as initData, and when logged in also rewinds the
                // strip's scroll offset and page counter.
                if (PelvoVikAppUtils.checkLogin(HeadFollowFragment.this, false)) {
                    mIsHasFollowPerson = true;
                    getPresenter().reloadFollowPersonList(MMKVManager.getLong(CommonUserKey.Id));
                    mCurrScrollX = 0;
                    mCurrFollowPersonPage = 1;
                    mIsLoadNextPage = true;
                } else {
                    mIsHasFollowPerson = false;
                    getPresenter().reloadValueFollowList();
                }
                // Cleared so the next load-more starts again from followed posts and preloading is
                // allowed again.
                mFollowIsOver = false;
                mValueIsOver = false;
                //刷新时准备重新加载关注用户的文章列表
                mCurrListType = 1;
                mPageNum = 19;
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //当关注的用户内容没有加载完
                if (!mFollowIsOver) {
                    getPresenter().getNextFollowPost();
                } else {
                    getPresenter().getNextValueFollowList();
                }
            }
        });

        mBinding.rvFollowPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The preload check runs on every scroll state change, not only when scrolling
                // stops.
                preLoadNexPageList();
            }
        });
    }

    @Override
    public void initData() {
        //判断是否登录
        if (PelvoVikAppUtils.checkLogin(this, false)) {
            mIsHasFollowPerson = true;
            getPresenter().reloadFollowPersonList(MMKVManager.getLong(CommonUserKey.Id));
        } else {
            mIsHasFollowPerson = false;
            //未登录加载默认的列表
            getPresenter().reloadValueFollowList();
        }
    }

    /**
     * Starts loading the next page before the user reaches the bottom, choosing the source by
     * mCurrListType.
     */
    private void preLoadNexPageList() {
        if(mValueIsOver) {
            return;
        }
        int itemCount = mFollowPostAdapter.getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvFollowPost.getLayoutManager();
        if(null == layoutManager) {
            return;
        }
        //定位在當前顯示的最後一個view位置
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // With 40 rows and mPageNum 21, the load starts once the last visible row reaches index 30
        // (40 - 21/2 = 30); fewer rows than mPageNum means no further page is expected.
        if (itemCount < mPageNum
                || lastVisibleItem < itemCount - mPageNum / 2) {
            return;
        }

        LogUtils.d(TAG, "preLoadNexPageList->开始预加载");
        // Without a network the load-more indicator is stopped and nothing is requested.
        if(!NetStateUtils.hasNetWork()) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        // Uses mCurrListType, which only changes when all-articles data has arrived, so preloading
        // stays on followed posts until then.
        if(mCurrListType == 1) {
            getPresenter().preLoadNextFollowPostPageList();
        } else if(mCurrListType == 2) {
            getPresenter().preLoadNextValueFollowPageList();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event reaches a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        KdMediaPlayer.goOnPlayOnPause();
    }

    /**
     * 获得关注列表更新列表
     */
    public void updateFollowPersonList(List<FollowInfo> subList, boolean first) {
        //第一次更新列表
        if (first) {
            // Keeps the presenter's list object itself instead of a copy.
            mFollowPersonList = subList;
            //如果用户没有关注人员, 直接加载默认列表
            if(mFollowPersonList == null || mFollowPersonList.size() == 0) {
                // With no followed users the feed shows only the all-articles list, and
                // updateValueFollowList closes the loading view.
                mIsHasFollowPerson = false;
                getPresenter().reloadValueFollowList();
            } else {
                mIsHasFollowPerson = true;
                getPresenter().reloadFollowPostList();
            }
        } else {
            // Later pages go both into the stored list and into the adapter's strip; they are
            // dropped if no first page was stored.
            if (mFollowPersonList != null) {
                mFollowPersonList.addAll(subList);
                mFollowPostAdapter.addFollowPersonList(subList);
            }
        }
    }

    /**
     * 更新关注用户的文章列表
     */
    public void updateFollowPostList(List<HeadSocialInfo> subList, boolean first) {
        // Both are finished because this runs after a refresh as well as after a load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        for(HeadSocialInfo headSocialInfo : subList) {
            // Rows from followed users hide the follow button; updateValueFollowList shows it for
            // all-articles rows.
            headSocialInfo.setShowFollow(false);
        }

        //关注文章不足一页时添加一个尾部
        if(subList.size() < 19) {
            // A type 3 footer marks the end of followed posts. For example, a page of 7 posts gets
            // the footer, sets mFollowIsOver, raises mPageNum by one and requests the all-articles
            // list, which is later appended.
            subList.add(new HeadSocialInfo(new ArrayList<>(), 3));

            //关注文章已加载完, 继续加载全部文章
            mFollowIsOver = true;
            //下一页数量+1
            mPageNum++;
            getPresenter().reloadValueFollowList();
        }

        // The first page gets a type 1 header row at index 0 that holds the followed-users list,
        // and mPageNum grows by one for it.
        if (first) {
            closeLoading();
            subList.add(0, new HeadSocialInfo(mFollowPersonList, 1));
            mPageNum++;
            mFollowPostAdapter.setItems(subList);
        } else {
            mFollowPostAdapter.addItems(subList);
        }
    }

    /**
     * 更新全部文章列表
     */
    public void updateValueFollowList(List<HeadSocialInfo> subList, boolean first) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        //切换到全部文章列表的加载状态下
        mCurrListType = 2;

        for(HeadSocialInfo headSocialInfo: subList) {
            // Follow buttons are shown on all-articles rows.
            headSocialInfo.setShowFollow(true);
        }

        if(subList.size() < 19) {
            // A type 5 footer marks the end of the all-articles list and stops further preloading.
            mValueIsOver = true;
            subList.add(new HeadSocialInfo(new ArrayList<>(), 5));
            mPageNum++;
        }
        if (first) {
            // For a logged-out reader with a full page of 19 rows, the type 4 divider makes 20
            // rows and mPageNum 20, and setItems replaces the list.
            mFollowPostAdapter.setHiddenFalse();
            //未登录或没有关注用户时不走关注文章请求, 此时在这里关闭loading页面
            if(!mIsHasFollowPerson)
                closeLoading();
            //在馆方数据列表前添加一个无用的数据, 用于图片分割
            subList.add(0, new HeadSocialInfo(new ArrayList<>(), 4));
            mPageNum++;
            //有关注用户时追加到关注文章后面, 否则直接替换列表
            if(mIsHasFollowPerson) {
                // Appending keeps the followed posts and their header above the divider.
                mFollowPostAdapter.addItems(subList);
            } else {
                mFollowPostAdapter.setItems(subList);
            }
        } else {
            mFollowPostAdapter.addItems(subList);
        }
    }

    /**
     * 更新单个Item
     */
    public void updateItemView(int position) {
        // Redraws one row after its data has changed, for example after a follow request.
        mFollowPostAdapter.notifyItemChanged(position);
    }

    /**
     * 停止刷新动作
     */
    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 停止加载动作
     */
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 禁用加载更多
     */
    public void disableLoadMore() {
        // The running load-more is finished first so the indicator does not stay visible once
        // load-more is off.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 隐藏某一条隐藏文章
     */
    private void hideListItem(int position) {
        // Marks the row hidden in the adapter, then redraws it so the change shows.
        mFollowPostAdapter.setHiden(position);
        mFollowPostAdapter.notifyItemChanged(position);
    }

    /**
     * 事件分发
     */
    @Subscribe
    @Override
    public void onEvent(final EventImpl event) {
        super.onEvent(event);

        if (event.isIt(AppPersonAction.Notify.Hide_Article)){
            LogUtils.d(TAG, "接收到消息mClickItemPosition=" + mClickItemPosition);
            LogUtils.d(TAG, "接收到消息mFollowPostAdapter.getItemCount()=" + mFollowPostAdapter.getItemCount());
            // Returns when nothing was tapped or the list has since shrunk below the remembered
            // position.
            if(mClickItemPosition < 0 || mClickItemPosition >= mFollowPostAdapter.getItemCount()) {
                return;
            }
            // The event's data is the hidden post's id as a Long; the row is hidden only if the
            // post at the tapped position still has that id.
            long postId = (Long) event.getData();
            if(mFollowPostAdapter.getItem(mClickItemPosition).getPostId() == postId) {
                hideListItem(mClickItemPosition);
            }
        } else if(event.isItOr(AppPersonAction.Notify.Login, AppPersonAction.Notify.Un_Login)) {
            // After login the followed-users list is reloaded, which then loads the other lists.
            // After logout only the all-articles list is reloaded.
            if (PelvoVikAppUtils.checkLogin(this, false)) {
                mIsHasFollowPerson = true;
                getPresenter().reloadFollowPersonList(MMKVManager.getLong(CommonUserKey.Id));
            } else {
                mIsHasFollowPerson = false;
                getPresenter().reloadValueFollowList();
            }
            // Resets the same list flags as a refresh, but leaves the strip's scroll offset and
            // page counter unchanged.
            mFollowIsOver = false;
            mValueIsOver = false;
            mCurrListType = 1;
            mPageNum = 19;
        }
    }

    /**
     * 设置点击类目的事件
     */
    private View.OnClickListener setOnTagClickListener() {
        // Opens the category list for the tapped row's tag id.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "类目点击监听");
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                HashMap params = new HashMap<>();
                params.put(AppSocialIntent.Tag_Id, headSocialInfo.getTagId());
                RouteManager.startActivity("/kdd/club/social/activity/SocialCategoryListActivity", params);
            }
        };
    }

    /**
     * 设置点赞监听事件
     */
    private View.OnClickListener setOnPraiseClickListener(HeadFollowAdapter headFollowAdapter) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without a request when the login check fails.
                if(!PelvoVikAppUtils.checkLogin(HeadFollowFragment.this, true))
                    return;
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                int position = (int) v.getTag(R.id.item_position);
                // The row is redrawn right after the presenter call starts, without waiting for
                // the result.
                getPresenter().articlePraise(headSocialInfo, position);
                headFollowAdapter.notifyItemChanged(position);
            }
        };
    }

    /**
     * 设置点击评论事件监听
     */
    private View.OnClickListener setOnCommentClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                HashMap intents = new HashMap<>();
                intents.put(AppArticleIntent.Id, headSocialInfo.getPostId());
                // Type 1 and the locate flag open the article view scrolled to its comments.
                intents.put(AppArticleIntent.Type, 1);
                //是否定位到评论
                intents.put(AppArticleIntent.Is_Locate_To_Comment, true);
                RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", intents);
            }
        };
    }

    /**
     * 设置点击分享监听事件
     */
    private View.OnClickListener setOnShareClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
                mCurrHeadSocialInfo = headSocialInfo;
                // The dialog is created once and reused; its listener reads mCurrHeadSocialInfo
                // when the user picks a target, so it always shares the post tapped last.
                if(mShareDialog == null) {
                    mShareDialog = new ShareDialog(getContext(), new ShareDialog.OnShareListener() {
                        @Override
                        public void onShare(ShareInfo shareInfo) {
                            //掉起分享
                            sharePost(shareInfo.getShareType(), mCurrHeadSocialInfo);
                        }
                    });
                }
                mShareDialog.show();
            }
        };
    }

    /**
     * 关闭加载
     */
    public void closeLoading() {
        //关闭加载进度条
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
    }

    /**
     * Builds the share content and sends it to the target chosen by shareType. The description is
     * parsed as HTML with Jsoup and only its body text is used as the summary; the link is the
     * configured base plus the post id; an empty first picture is replaced by a fixed logo image.
     * Codes 3, 1, 2 and 5 pick the target, and any other code does nothing.
     */
    public void sharePost(int shareType, HeadSocialInfo headSocialInfo) {
        if(headSocialInfo == null)
            return;
        Document doc = Jsoup.parse(headSocialInfo.getDescription());
        String content = doc.body().text();
        String url = PelvoVikConfigs.Share_Article_Url + headSocialInfo.getPostId();
        String picUrl = headSocialInfo.getFirstPicture();
        if(TextUtils.isEmpty(picUrl))
            picUrl = "https://static.example/images/ic_logo.png";
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(headSocialInfo.getTitle(),
                    content, url, picUrl, this);
        } else if(shareType == 1) {
            ThirdShareUtils.shareToWechat(headSocialInfo.getTitle(),
                    content, url, picUrl, this);
        } else if(shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(headSocialInfo.getTitle(),
                    content, url, picUrl, this);
        } else if(shareType == 5) {
            // This target gets the title and link joined as one text and no separate summary.
            ThirdShareUtils.shareToSinaWeibo(headSocialInfo.getTitle() + url, picUrl, this);
        }
    }

    /**
     * Overrides the base click handler with an empty body.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * ShareSDK reports a finished share here; nothing is sent once the fragment is no longer
     * active.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        if(!isActive())
            return;

        Message ms = Message.obtain();
        // Message 20 carries in arg1 the same target code sharePost uses, and arg1 stays 0 for a
        // platform name not listed here.
        ms.what = 20;
        if("QQ".equals(platform.getName())) {
            ms.arg1 = 3;
        } else if("SinaWeibo".equals(platform.getName())) {
            ms.arg1 = 5;
        } else if("Wechat".equals(platform.getName())) {
            ms.arg1 = 1;
        } else if("WechatMoments".equals(platform.getName())) {
            ms.arg1 = 2;
        }

        getHandler().sendMessage(ms);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if(!isActive())
            return;

        throwable.printStackTrace();
        Message ms = Message.obtain();
        // Message 18 carries the Throwable in obj.
        ms.what = 18;
        ms.obj = throwable;
        getHandler().sendMessage(ms);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "分享取消");
        if(!isActive())
            return;

        // Message 19 carries no data.
        HandlerUtils.send(getHandler(), 19);
    }
}
