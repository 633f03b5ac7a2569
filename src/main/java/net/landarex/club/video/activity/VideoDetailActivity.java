/*
 * Shows a vertically paged list of videos, one per page, plays the page that settles on screen,
 * and handles follow, like, comment, collect-into-folder and share actions for it. initData loads
 * pages through the bind info for code 228 into VideoDetailAdapter, and PagerLayoutManager
 * callbacks switch playback and record watch history. Each click starts a request through ApiProxy
 * whose reply comes back in onBind under the same data code, with the row position or item carried
 * as take data. Collecting an uncollected video runs query sorts (143), then the selection dialog,
 * then collect (28); adding a sort (144) re-runs the query. The static player callback and
 * EventBus registration made in initEvent are undone in onDestroy.
 */
package net.landarex.club.video.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.bean.CommonBindInfo;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.appcommon.proxy.ApiProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.VideoDetailInfo;
import net.kd.appcommonnetwork.request.AddCollectSortRequest;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.basebinddata.bean.BindInfo;
import net.kd.baseevent.EventImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.manager.KdVideoPlayerManager;
import net.kd.functionalivideo.player.widget.KdPlayerRenderView;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.social.bean.CollectSortInfo;
import net.landarex.club.video.adapter.VideoDetailAdapter;
import net.landarex.club.video.dialog.VideoCommentDialog;
import net.landarex.club.video.listener.OnViewPagerListener;
import net.landarex.club.video.presenter.VideoDetailPresenter;
import net.landarex.club.video.widget.PagerLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter, CommonHolder>
        implements PlatformActionListener, OnKeyBoardListener {

    private static final String TAG = "VideoDetailActivity";

    private PagerLayoutManager mPagerLayoutManager;

    /**
     * Position and id of the first video, read from the intent; both are sent with every page
     * request and replaced when login state changes.
     */
    private int mIndex;
    private long mDetailId;

    private WriteCommentDialog mWriteCommentDialog;
    private RecyclerView mRecyclerView;

    private AddCollectSortDialog mAddCollectSortDialog;
    /**
     * Id of a sort just added, kept until the next sort list is shown so the dialog can jump to
     * it; -2 marks that none is pending.
     */
    private long mCurrAddCollectSortId;
    /**
     * Row position of the video being collected; it travels as take data through the 143, 144 and
     * 28 requests so the collect reply updates the right row.
     */
    private int mCurCollectPos;
    /**
     * Id of the video whose child view was clicked last; the comment, collect-sort and
     * write-comment paths read it later, after their dialogs close.
     */
    private long mCurClickDetailId;
    private SelectCollectSortDialog mSelectCollectSortDialog;
    /**
     * Set after the first onInitComplete so later layout passes do not restart playback.
     */
    private boolean isInitComplete ;

    @Override
    public VideoDetailPresenter initPresenter() {
        return new VideoDetailPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        return R.layout.video_activity_detail;
    }

    @Override
    public void initLayout() {
        initPagerLayoutManager();
        // Pull-to-refresh is off and only load-more is on; both reach reloadDetailList through
        // mRefreshListener.
        $(R.id.lv_detail_content).setEnableRefresh(false).setEnableLoadMore(true);
        mRecyclerView = (RecyclerView) $(R.id.rv_detail_list).getView();
        mRecyclerView.setHasFixedSize(true);//提高RecyclerView性能
        mRecyclerView.setLayoutManager(mPagerLayoutManager);
        mRecyclerView.setAdapter($(VideoDetailAdapter.class));
        // The layout is full screen, so makeLayoutFullScreen pushes the back button below the
        // status bar.
        $(StatusBarProxy.class).setFullScreen();
        makeLayoutFullScreen();
    }

    private void makeLayoutFullScreen() {
        // The cast requires the back button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) $(kd.net.thirdyilan.R.id.iv_back).getView().getLayoutParams();
        // Top margin is the status bar height plus dimen_15, converted to pixels.
        layoutParams.topMargin = ResUtils.getStatusBarHeight()
                + (int) ResUtils.dimenToPx(R.dimen.dimen_15);
        $(kd.net.thirdyilan.R.id.iv_back).params(layoutParams);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mIndex = intent.getIntExtra(AppVideoIntent.Video_Index_In_List, 0);
        mDetailId = intent.getLongExtra(AppVideoIntent.Video_Detail_Id, 0);
        // get(228) returns the same bind info that reloadDetailList and onBind use, so page
        // counters and isFirstPage are shared among them.
        CommonBindInfo bindInfo = $(ApiProxy.class).get(228);
        bindInfo.bind(VideoDetailAdapter.class).refresh(R.id.lv_detail_content)
                .holder(R.id.ll_no_content)
                .api(Api.get().getVideoDetail(mIndex, mDetailId, bindInfo.page(),
                        bindInfo.pageSize()))
                .start(getPresenter());

        // A missing id extra defaults to 0, and addVideoHistory skips ids at or below 0.
        addVideoHistory(mDetailId);
    }

    @Override
    public void initEvent() {
        EventBus.getDefault().register(this);
        $(kd.net.thirdyilan.R.id.iv_back).listener(this);
        $(R.id.lv_detail_content).listener(mRefreshListener);
        $(VideoDetailAdapter.class).setOnItemListeners();
        // The player callback is static and the lambda holds this activity, so onDestroy sets it
        // back to null.
        KdPlayerRenderView.setJzUserAction((type, url, screen) -> {
            if (type == 6) {
                // With type 6, screen 4 replays the current item and screen 2 moves to the next
                // one without scrolling.
                if (screen == 4)
                {
                    $(VideoDetailAdapter.class).replay();
                }
                if (screen == 2) {
                    int nexPos = $(VideoDetailAdapter.class).getNexPos();
                    // setCurPos must run before getCurItemInfo, or playNext would get the old
                    // item's vid.
                    $(VideoDetailAdapter.class).setCurPos(nexPos);
                    KdVideoPlayerManager.getCurrentJzvd().playNext($(VideoDetailAdapter.class).getCurItemInfo().getVid());
                }
            }
            if (type == 8) {
                // Type 8 scrolls the list to the adapter's current position, which may have been
                // moved by the screen 2 branch above.
                mRecyclerView.smoothScrollToPosition($(VideoDetailAdapter.class).getCurPos());
            }
        });
    }

    private void initPagerLayoutManager() {
        if (mPagerLayoutManager == null)//使用自定义的layoutManager
        {
            mPagerLayoutManager = new PagerLayoutManager(getApplicationContext());
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        // The listener is set only once, even if initPagerLayoutManager runs again on the existing
        // manager.
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                    LogUtils.d(TAG, "initPagerLayoutManager onInitComplete position:" + position);
                    if(!isInitComplete) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                        // then playback starts at row 0.
                        $(VideoDetailAdapter.class).startPlay(position == -1 ? 0 : position);
                        isInitComplete = true;
                    }
                }

                @Override
                public void onPageSelected(int position, boolean top, View view) {
                    LogUtils.d(TAG, "initPagerLayoutManager onPageSelected position：" + position);
                    $(VideoDetailAdapter.class).setCurPos(position);
                    // Each settled page becomes current, starts playing and is added to watch
                    // history by its own id.
                    $(VideoDetailAdapter.class).startPlay(position);
                    addVideoHistory($(VideoDetailAdapter.class).getCurItemInfo().getId());
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    // Drops the saved progress for the video of the page leaving the screen,
                    // looked up by its position.
                    KdPlayerRenderView.clearSavedProgress(view.getContext(),
                            $(VideoDetailAdapter.class).getItemVid(position));
                    LogUtils.d(TAG, "initPagerLayoutManager onPageRelease position:" + position);
                }
            });
        }
    }

    /**
     * Dispatches on the data code. Position or item take data set when the request started comes
     * back in bindData, and super.onBind runs last for every code.
     */
    @Override
    public boolean onBind(int dataCode, Object source, BindInfo bindData, Object server, Object oldServer,
                            boolean succeed) {
        LogUtils.d(TAG, "onBind type：" + dataCode + " success" + succeed);
        if (dataCode == 228) {
            if ($(ApiProxy.class).get(228).isFirstPage()) {
                $(VideoDetailAdapter.class).setCurPos(0);//再加载时，位置设置重头开始
            }
        } else if (dataCode == 40) {
            if (succeed) {
                // Follow requests carry the row position, and only success marks that row as
                // followed.
                int position = (int) bindData.getTakeData();
                $(VideoDetailAdapter.class).updateFollowState(position, true);
            }
        } else if (dataCode == 27) {
            if (succeed) {
                VideoDetailInfo info = (VideoDetailInfo) bindData.getTakeData();
                // The local count moves by one in the same direction as the request. For example,
                // 10 likes, not yet liked: the request sends true, and on success the flag becomes
                // true and the count 11.
                if (info.isCheckAppreciate()) {
                    info.setCheckAppreciate(false);
                    info.setAppreciates(info.getAppreciates() - 1);
                } else {
                    info.setCheckAppreciate(true);
                    info.setAppreciates(info.getAppreciates() + 1);
                }
                $(VideoDetailAdapter.class).updatePraiseState(info);
            }
        }

        if (dataCode == 143) {
            List<CollectSortInfo> sortList = new ArrayList<>();
            List<net.kd.appcommonnetwork.bean.CollectSortInfo> newSortList =
                    (List<net.kd.appcommonnetwork.bean.CollectSortInfo>) server;
            for (net.kd.appcommonnetwork.bean.CollectSortInfo info : newSortList) {
                sortList.add(new CollectSortInfo(info.getId(), info.getGroupName(), info.getNum(), false));
            }
            // With two or more sorts the second one starts selected; with one or none, nothing is
            // selected.
            if (sortList.size() > 1) {
                sortList.get(1).setSelect(true);
            }
            // The take data is the mCurCollectPos value that queryCollectSort sent, so this
            // restores the same row position.
            mCurCollectPos = (int) bindData.getTakeData();
            if(newSortList.size() > 0) {
                setCollectSortList(sortList);
            } else {
                setCollectSortList(new ArrayList<>());
            }
        }

        if (dataCode == 28) {
            if (succeed) {
                int newPos = (int) bindData.getTakeData();
                $(VideoDetailAdapter.class).updateCollect(newPos);
            }
        } else if (dataCode == 144 && (succeed || server != null)) {
            // The toast shows only on success, but a failed reply that carries a server value
            // still continues below.
            if (succeed) ToastUtils.showToast(R.string.add_sort_success);
            // The server returns the new sort's id, or with failure 360 (the name exists) that
            // sort's id. It is kept so the dialog can scroll to that sort once the query below
            // refills the list.
            long id = (long) server;
            setCurrAddCollectSortId(id);//跳到此位置
            queryCollectSort();//添加分类成功后，查询所有的分类
        } else if (dataCode == 35) {
            if (succeed) {
                // A sent comment refreshes the adapter's comments and closes the input dialog; a
                // failure leaves the dialog open and only ends the reply state.
                $(VideoDetailAdapter.class).updateComments();
                dismissCommentDialog();
            } else {
                finishCommentReply();
            }
        }

        return super.onBind(dataCode, source, bindData, server, oldServer, succeed);
    }

    /**
     * Created with the activity, so it is non-null when initEvent attaches it to the refresh
     * layout.
     */
    private SimpleRefreshListener mRefreshListener = new SimpleRefreshListener() {
        @Override
        public void refresh(boolean isReload) {
            reloadDetailList(isReload);
        }
    };

    @Override
    public void onClickItemView(int dataCode, Object source, int position, View view, Object bindData,
                                 View vRoot) {
        super.onClickItemView(dataCode, source, position, view, bindData, vRoot);
        // Tapping the video row toggles between pause and play on both the media manager and the
        // current player view.
        if (source instanceof VideoDetailInfo) {
            if (KdMediaManager.isPlaying()) {
                KdMediaManager.pause();
                KdVideoPlayerManager.getCurrentJzvd().onStatePause();
            } else {
                KdMediaManager.start();
                KdVideoPlayerManager.getCurrentJzvd().onStatePlaying();
            }

        }
    }

    @Override
    public void onClickItemChildView(int dataCode, Object source, int position, View view,
                                      Object bindData, View vRoot) {
        super.onClickItemChildView(dataCode, source, position, view, bindData, vRoot);
        // Without a source item there is nothing to act on; any other source is treated as a
        // VideoDetailInfo.
        if (source == null) return;
        VideoDetailInfo info = (VideoDetailInfo) source;
        // Stored before the login check, so even a click that then stops here changes the id later
        // dialogs use.
        mCurClickDetailId = info.getId();
        int clickId = view.getId();

        // Comment list, share and avatar clicks work without login; every other child click stops
        // here when checkLogin returns false.
        if (clickId != R.id.lv_comment &&
                clickId != R.id.iv_share_btn &&
                clickId != R.id.iv_avatar_btn &&
                !PelvoVikAppUtils.checkLogin(this, true)) {
            return;
        }

        if (clickId == R.id.iv_follow_status) {
            // A follow request is sent only when not yet following; this path never unfollows.
            if (!info.isCheckFollow()) {
                $(ApiProxy.class).get(40)
                        .takeData(position)
                        .api(Api.get().followUser(new FollowUserRequest(info.getUid(), "net")))
                        .start(getPresenter());
            }
        } else if (clickId == R.id.iv_avatar_btn) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(CommonUserIntent.Id, info.getUid());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
        } else if (clickId == R.id.lv_praise) {
            $(ApiProxy.class).get(27)
                    .takeData(info)
                    .api(Api.get().articleAppreciate(info.getId(), new ArticleAppreciateRequest(!info.isCheckAppreciate(),
                            info.getId(), 5)))
                    .start(getPresenter());
        } else if (clickId == R.id.lv_comment) {
            VideoCommentDialog dialog = new VideoCommentDialog(this, mCurClickDetailId);
            // Sending a comment in this dialog refreshes the adapter's comments.
            dialog.setOnSendCommentsListener(() -> $(VideoDetailAdapter.class).updateComments());
            dialog.show();
        } else if (clickId == R.id.lv_bottom_comment_container) {
            showWriteCommentDialog();
        } else if (clickId == R.id.iv_collect_btn) {
            if (!info.isCheckCollect()) {//如果没有收藏 要先查询分类
                mCurCollectPos = position;
                queryCollectSort();
            } else {
                // Removing a collection sends false with sort id 0 and needs no sort choice; the
                // reply arrives under code 28 with this row position.
                $(ApiProxy.class).get(28)
                        .takeData(position)
                        .api(Api.get().articleCollect(info.getId(), new ArticleCollectRequest(false, 0L,
                                5, info.getId())))
                        .start(getPresenter());
            }
        } else if (clickId == R.id.iv_share_btn) {
            $(ShareDialog.class)
                    .setOnShareListener((ShareInfo shareInfo) -> shareVideo(shareInfo.getShareType(), info))
                    .show();
        }
    }

    private void setCurrAddCollectSortId(long id) {
        mCurrAddCollectSortId = id;
    }

    private void setCollectSortList(List<CollectSortInfo> list) {
        mSelectCollectSortDialog = $(SelectCollectSortDialog.class);
        // The listener is set each time, so the dialog's callbacks use the current collect state.
        mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
            @Override
            public void onAddSort() {
                showAddCollectSortDialog();
            }

            @Override
            public void onItemClick(CollectSortInfo collectSortInfo) {
                addCollectSort(collectSortInfo);
            }
        });
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(list);
        // Runs after the list is set, so the dialog searches the refreshed sorts for the id kept
        // from the 144 reply.
        if (mCurrAddCollectSortId != -2) {
            mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;//使用完重置, -2代表没有新增分类
        }
    }

    private void showAddCollectSortDialog() {
        // Built once and reused; onConfirm reads mCurCollectPos and the typed name each time it is
        // pressed.
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    $(ApiProxy.class).get(144)
                            .takeData(mCurCollectPos)
                            .api(Api.get().addCollectSort(new AddCollectSortRequest(
                                    mAddCollectSortDialog.getSortName())))
                            .start(getPresenter());
                    // The name is read into the request above before the text is cleared.
                    mAddCollectSortDialog.clearEditText();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
        mAddCollectSortDialog.setKeyBoardShow();
    }

    /**
     * 显示评论窗口
     */
    public void showWriteCommentDialog() {
        // Built on first use and reused; the hint and hidden reply area are reset each time it is
        // shown.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(this, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String content) {
                    // Uses mCurClickDetailId as it is at send time; the reply is handled under
                    // code 35 in onBind.
                    $(ApiProxy.class).get(35)
                            .api(Api.get().sendArticleComment(new SendArticleCommentRequest(mCurClickDetailId,
                                    content, 5)))
                            .start(getPresenter());
                }

                @Override
                public void onDialogShow() {
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        mWriteCommentDialog.setHint(getString(R.string.comment_talk_your_view));
        mWriteCommentDialog.setGoneReplyComment();
        mWriteCommentDialog.show();
    }

    /**
     * 添加用户收藏夹
     */
    private void addCollectSort(CollectSortInfo sortInfo) {
        // Collects the last clicked video into the chosen sort; the reply updates the row at
        // mCurCollectPos.
        $(ApiProxy.class).get(28)
                .takeData(mCurCollectPos)
                .api(Api.get().articleCollect(mCurClickDetailId, new ArticleCollectRequest(true,
                        sortInfo.getId(), 5, mCurClickDetailId)))
                .start(getPresenter());
    }

    /**
     * 查询用户收藏夹
     */
    private void queryCollectSort() {
        // The reply under 143 builds the sort list and opens the selection dialog.
        $(ApiProxy.class).get(143)
                .takeData(mCurCollectPos)
                .api(Api.get().queryCollectSort(0))
                .start(getPresenter());
    }

    private void addVideoHistory(long id) {
        if (id > 0) {
            $(ApiProxy.class).get(229)
                    .api(Api.get().addVideoHistory(id))
                    .start(getPresenter());
        }
    }

    /**
     * 分享视频
     *
     * @param type 分享类型
     * @param info 视频详情
     */
    public void shareVideo(int type, VideoDetailInfo info) {
        if (info == null) return;

        // The share link is the configured prefix followed by the video id.
        String url = PelvoVikConfigs.Share_Article_Url + info.getId();
        String image = "https://cdn.example/share/cover.jpg";

        if (TextUtils.isEmpty("https://cdn.example/share/cover.jpg")) {
            image = "https://cdn.example/share/logo.png";
        }

        // The description becomes title and body, with a fixed text when it is empty.
        String title = !TextUtils.isEmpty(info.getDescription()) ?
                info.getDescription() : "Hey喵视频";
        String content = title;

        // Type numbers are the same ones onComplete puts in arg1: 3, 1, 2 and 5. Any other type
        // shares nothing.
        if (type == 3) {
            ThirdShareUtils.shareToQQ(title, content, url, image, this);
        } else if (type == 1) {
            ThirdShareUtils.shareToWechat(title, content, url, image, this);
        } else if (type == 2) {
            ThirdShareUtils.shareToWechatMoments(title, content, url, image, this);
        } else if (type == 5) {
            // The Weibo call takes no link argument, so the link is appended to the text.
            content += url;
            ThirdShareUtils.shareToSinaWeibo(content, image, this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int clickId = v.getId();
        if (clickId == kd.net.thirdyilan.R.id.iv_back) {
            finish();
        }
    }

    private void reloadDetailList(boolean isReload) {
        CommonBindInfo info = $(ApiProxy.class).get(228);
        // Uses the current mIndex and mDetailId, so after a login change the list loads from the
        // video being watched.
        info.loadNext(isReload)
                .api(Api.get().getVideoDetail(mIndex, mDetailId, info.page(),
                        info.pageSize()))
                .start(getPresenter());
    }

    /**
     * 关闭回复评论窗口
     */
    public void finishCommentReply() {
        // Both dialog helpers do nothing when the write-comment dialog has never been shown.
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.finishCommentReply();
        }
    }

    public void dismissCommentDialog() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.hideInputMethod();
            mWriteCommentDialog.dismiss();
        }
    }

    @Override
    @Subscribe
    public void onEvent(EventImpl event) {
        super.onEvent(event);
        if (event.isItOr(AppPersonAction.Notify.Login, AppPersonAction.Notify.Un_Login)) {
            if ($(VideoDetailAdapter.class).getCurItemInfo() != null) {
                // The current item becomes the new start and mIndex resets to 0, so a reload after
                // logging in or out keeps the viewer on the same video.
                mDetailId = $(VideoDetailAdapter.class).getCurItemInfo().getId();
            }
            mIndex = 0;
            reloadDetailList(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: paused here, resumed in onResume.
        KdPlayerRenderView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the shared player, drops every player view and clears the static callback set
        // in initEvent.
        KdMediaManager.instance().releaseMediaPlayer();
        KdPlayerRenderView.releaseAllVideos();
        KdPlayerRenderView.setJzUserAction(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KdPlayerRenderView.goOnPlayOnResume();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        // Results that arrive once the activity is no longer active are dropped, so no message
        // reaches its handler.
        if (!isActive()) return;
        Message msg = Message.obtain();
        msg.what = 20;
        // The platform name sets arg1; an unknown name leaves arg1 at 0 but still sends message
        // 20.
        if ("QQ".equals(platform.getName())) {
            msg.arg1 = 3;//1-wechat,2-moments,5-weiBo,3-qq
        } else if ("Wechat".equals(platform.getName())) {
            msg.arg1 = 1;
        } else if ("WechatMoments".equals(platform.getName())) {
            msg.arg1 = 2;
        } else if ("SinaWeibo".equals(platform.getName())) {
            msg.arg1 = 5;
        }
        getHandler().sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (!isActive()) return;
        throwable.printStackTrace();
        Message msg = Message.obtain();
        msg.what = 18;
        // The handler gets the throwable in obj with message 18.
        msg.obj = throwable;
        getHandler().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) return;
        HandlerUtils.send(getHandler(), 19);
    }

    @Override
    public void onKeyBoardShow() {
        LogUtils.d(TAG, "键盘弹出");
        // The dialog exists only after the first showWriteCommentDialog, so keyboard changes
        // before that are ignored.
        if (mWriteCommentDialog == null) return;
        mWriteCommentDialog.onKeyBoardShow(ResUtils.getKeyBordHeight());
    }

    @Override
    public void onKeyBoardHide() {
        LogUtils.d(TAG, "键盘收起");
        if (mWriteCommentDialog == null) return;
        mWriteCommentDialog.onKeyBoardHide();
    }
}
