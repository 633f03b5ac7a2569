/*
 * Shows recommended posts in a vertical list that the presenter fills through updateContentList,
 * with pull-to-refresh, load-more and scroll-triggered preloading. Refresh clears the over flag
 * and asks the presenter to reload. Load-more and scrolling ask for more only while mIsOver is
 * false, and setOverState is how paging is switched off or back on. Each item's close button opens
 * a positioned dialog whose actions are not-interested, report and blacklist; most of these hide
 * the row locally and then pass the request to the presenter. setCloseDialogListener, called from
 * initEvent, uses the adapter that initLayout creates, so initLayout has to run first.
 */
package net.landarex.club.social.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.SocialFragmentSocialRecommendBinding;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.dialog.HeadCloseDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.social.adapter.PostListAdapter;
import net.landarex.club.social.presenter.SocialRecommendPresenter;

public class SocialRecommendFragment extends BaseFragment<SocialRecommendPresenter, CommonHolder> implements
                                                                                                   OnItemClickListener<HeadChildTitleInfo> {
    private static final String TAG = "SocialRecommendFragment";

    private SocialFragmentSocialRecommendBinding mBinding;

    private PostListAdapter                      mAdapter;

    /**
     * 是否没有加载更多了
     */
    private boolean              mIsOver;

    /**
     * 不喜欢的对话框
     */
    private HeadCloseDialog      mHeadCloseDialog;

    /**
     * Created on first use and then reused, so the commit listener attached at creation stays in
     * place for every later showing.
     */
    private ReportDialog         mReportDialog;
    private OtherReasonDialog    mOtherArticleReasonDialog;
    /**
     * Holds the article id of the post whose close button was pressed last; the report dialog
     * callbacks read it when the user commits, not when the dialog is built.
     */
    private long                 mCurrPostId;

    @Override
    public SocialRecommendPresenter initPresenter() {
        return new SocialRecommendPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialFragmentSocialRecommendBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Reset here so a newly built view starts with paging enabled, whatever state an earlier
        // view was left in.
        mIsOver = false;

        // The loading view stays up until updateContentList or closeLoading hides it.
        mBinding.lvLoading.setVisibility(View.VISIBLE);
        mBinding.lvLoading.startLoad();

        mBinding.rvSocialRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter starts empty and gets its rows from updateContentList; a click on a post
        // hands the item, this fragment and 1L to the shared helper that opens the article detail.
        mAdapter = new PostListAdapter(getActivity(), new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int pos, HeadPageContentInfo item) {

                PelvoVikAppUtils.goToArticleDetailActivity(item, getActivity(), SocialRecommendFragment.this, 1L);
            }
        });

        mBinding.rvSocialRecommend.setAdapter(mAdapter);

        mBinding.refreshLayoutRecommend.setEnableLoadMore(true);
        mBinding.refreshLayoutRecommend.setEnableRefresh(true);
    }

    @Override
    public void initEvent() {
        setCloseDialogListener();

        setOnClickListener(mBinding.includeLoadFailed);

        mBinding.refreshLayoutRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The over flag is cleared after the reload request, so a list that had run out of
                // pages can page again after a pull.
                getPresenter().reloadList();

                setOverState(false);
            }
        });

        mBinding.refreshLayoutRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once paging is over, the load-more gesture only closes its animation and sends
                // no request.
                if (!mIsOver) {
                    getPresenter().getNextFollowList();
                } else {
                    stopLoadMore();
                }
            }
        });

        // Both scroll-state changes and every scroll delta run the preload check, so
        // preLoadNexPageList can run many times during one fling.
        mBinding.rvSocialRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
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
    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    /**
     * 预加载下一页数据
     */
    private void preLoadNexPageList() {
        int itemCount = mAdapter.getItemCount();

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvSocialRecommend.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int pos = layoutManager.findLastVisibleItemPosition();

        // Preloading needs at least 20 rows and the last visible position within 10 of the end.
        // With 20 rows it starts at position 10, and with 35 rows at position 25; shorter lists
        // rely on the load-more gesture alone.
        if (itemCount >= 20 && pos >= (itemCount - 10)) {
            /*
             * 如果没有网络，就不去执行预加载
             */
            if (!NetStateUtils.hasNetWork()) {
                mBinding.refreshLayoutRecommend.finishLoadMore();
                return;
            }

            LogUtils.d(TAG, "开启预加载模式");

            getPresenter().preLoadNextPageList();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the load-failed view is handled here; tapping it asks the presenter for the head
        // category.
        if (v == mBinding.includeLoadFailed) {
            getPresenter().getHeadCategory();
        }
    }

    /**
     * Hides the whole refresh layout, list included, in favour of the failure view.
     */
    public void showLoadFailedUI() {
        mBinding.includeLoadFailed.setVisibility(View.VISIBLE);
        mBinding.refreshLayoutRecommend.setVisibility(View.GONE);
    }

    public void stopRefresh() {
        mBinding.refreshLayoutRecommend.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayoutRecommend.finishLoadMore();
    }

    /**
     * Unlike stopLoadMore, this also turns off the load-more gesture until enableLoadMore is
     * called.
     */
    public void disableLoadMore() {
        mBinding.refreshLayoutRecommend.finishLoadMore();
        mBinding.refreshLayoutRecommend.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayoutRecommend.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.refreshLayoutRecommend.setEnableRefresh(true);
    }

    @Override
    public void onItemClickListener(View view, int pos, HeadChildTitleInfo info) {

    }

    /**
     * isFirstAdd replaces the rows. A null or empty first page shows the no-content view instead
     * of the list. Later pages are appended, and tip is cleared so the finish text appears only
     * after a first page.
     */
    public void updateContentList(List<HeadPageContentInfo> list, boolean isFirstAdd, String tip) {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();

        if (isFirstAdd) {
            if (list == null || list.size() == 0) {

                mBinding.rlNoContent.setVisibility(View.VISIBLE);
                mBinding.rvSocialRecommend.setVisibility(View.GONE);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
                mBinding.rvSocialRecommend.setVisibility(View.VISIBLE);

                mAdapter.setItems(list);

                // Runs after setItems so it applies to the freshly set rows.
                mAdapter.setHiddenFalse();
            }
        } else {
            mAdapter.addItems(list);

            tip = null;
        }

        // A null tip is passed as is for appended pages.
        mBinding.refreshLayoutRecommend.setRefreshFinishText(tip);

        // Both animations are closed because this one callback answers refresh as well as
        // load-more.
        mBinding.refreshLayoutRecommend.finishRefresh();
        mBinding.refreshLayoutRecommend.finishLoadMore();
    }

    public void setCloseDialogListener() {
        mAdapter.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position, author and content come from tags on the clicked close view; the casts
                // assume those tags are set.
                final int pos = (int) v.getTag(R.id.item_position);

                // The dialog is built once, but its listener is replaced on every click so the
                // callbacks capture this click's position and post.
                if (mHeadCloseDialog == null) {
                    mHeadCloseDialog = new HeadCloseDialog(getContext());
                }

                PostAuthorInfo authorInfo = (PostAuthorInfo) v.getTag(R.id.author_info);
                final HeadPageContentInfo contentInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);

                mCurrPostId = contentInfo.getArticleId();

                mHeadCloseDialog.setOnCloseListener(new HeadCloseDialog.OnCloseListener() {
                    @Override
                    public void onNoInterest() {
                        // Marking the row hidden and then notifying that position redraws just
                        // that row before the presenter is told.
                        mAdapter.setHiden(pos);

                        mAdapter.notifyItemChanged(pos);

                        getPresenter().setUnInterested(contentInfo.getArticleId());
                    }

                    @Override
                    public void onReport() {
                        showReportDialog(1, authorInfo.getId());

                    }

                    @Override
                    public void onBlackUser() {
                        // The signed-in user's id from MMKV is compared with the author's id, so a
                        // user cannot blacklist themselves; in that case the row stays visible.
                        long currUserId = MMKVManager.getLong(CommonUserKey.Id);
                        if (currUserId == contentInfo.getAuthor().getId()) {
                            ToastUtils.showToast(R.string.not_blacklist_myself);
                            return;
                        }

                        // The row is hidden before the login check, so a signed-out user sees it
                        // hidden locally even though no blacklist request is sent.
                        mAdapter.setHiden(pos);
                        mAdapter.notifyItemChanged(pos);

                        if (!PelvoVikAppUtils.checkLogin(SocialRecommendFragment.this, false)) {
                            ToastUtils.showToast(R.string.no_login_black_tip);
                            return;
                        }

                        getPresenter().getAddUserBlacklist(String.valueOf(contentInfo.getAuthor().getId()));
                    }
                });

                int[] positions = new int[2];
                v.getLocationOnScreen(positions);
                LogUtils.d(TAG, "positions[1]->" + positions[1]);

                // The lower half of the screen takes the setToBottom branch. Example: screen
                // height 2000 px, view at y 1500, density 3: 1500 > 1000, so y = 1500 - 780 = 720.
                // A view at y 400 takes the other branch, giving 400 - 30 = 370. Both branches
                // pass 20 dp as the second value.
                if (positions[1] > ResUtils.getScreenHeight() / 2) {
                    mHeadCloseDialog.setToBottom();

                    mHeadCloseDialog.setPositionY(
                        (int) (positions[1] - ResUtils.dpToPx(260.0F)),
                        (int) ResUtils.dpToPx(20.0F));
                } else {
                    mHeadCloseDialog.setToTop();
                    mHeadCloseDialog.setPositionY((int) (positions[1] - ResUtils.dpToPx(10.0F)),
                                                  (int) ResUtils.dpToPx(20.0F));
                }

                mHeadCloseDialog.show();

                // The author name is set after show, using the nickname read from this click's
                // tag.
                mHeadCloseDialog.setAuthor(authorInfo.getNickname());
            }
        });
    }

    /**
     * The commit listener is attached only when the dialog is first built. It reports mCurrPostId
     * read at commit time, so it always uses the post from the latest close click.
     */
    public void showReportDialog(int reportType, long postId) {
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(getContext());

            mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {

                @Override
                public void onCommit(ReportInfo info) {
                    getPresenter().articleReport(mCurrPostId, info.getReportType(), info.getReportContent());
                }

                @Override
                public void onShowOtherReasonDialog() {
                    showArticleOtherReasonDialog(mCurrPostId);
                }
            });
        }

        mReportDialog.show();
    }

    public void showArticleOtherReasonDialog(final long postId) {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(getContext());
        }

        // Replaced on each call so the listener submits the postId passed to this call, with
        // report type 4 and the typed text.
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String otherContent) {
                getPresenter().articleReport(postId, 4, otherContent);
            }
        });
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    public void closeLoading() {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
    }

    /**
     * Keeps the flag and the refresh layout's load state in step; the scroll and load-more
     * listeners read the flag.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;

        mBinding.refreshLayoutRecommend.setLoadState(mIsOver);
    }
}
