/*
 * Shows a vertical, paged post list for one tag, with pull-to-refresh, load-more and a close menu
 * on each row. User actions go to the presenter, which loads pages and reports back through
 * updatePostList, stopRefresh, stopLoadMore and setOverState. mTagId, set through setTag, feeds
 * every list request, so it must be set before initData. The close menu, the report dialog and the
 * other-reason dialog share mCurrPostId, the post whose close button was tapped last.
 */
package net.landarex.club.social.fragment;

import android.os.Bundle;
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
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.SocialFragmentNewestReplyBinding;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.dialog.HeadCloseDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.social.adapter.PostListAdapter;
import net.landarex.club.social.presenter.NewestReplyPresenter;

public class NewestReplyFragment extends BaseFragment<NewestReplyPresenter, CommonHolder> {
    private static final String TAG = "NewestReplyFragment";
    private SocialFragmentNewestReplyBinding mBinding;
    private PostListAdapter mAdapter;
    /**
     * Sum of vertical scroll deltas since initLayout reset it to 0.
     */
    private int mScrollY;
    /**
     * Set when the presenter reports the last page; while true, load-more sends no request.
     */
    private boolean mIsOver;
    /**
     * Mirrors the last value given to refreshLayout.setEnabled so the toggle helpers call through
     * only on a change.
     */
    private boolean mRefreshOIsEnable;
    private long mTagId;
    private long mCurrPostId;
    private HeadCloseDialog mHeadCloseDialog; //关闭弹框
    private ReportDialog mReportDialog; //举报弹框
    private OtherReasonDialog mOtherArticleReasonDialog;//其他举报弹窗


    @Override
    public NewestReplyPresenter initPresenter() {
        return new NewestReplyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialFragmentNewestReplyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void initLayout() {
        // Resets scroll and paging state each time the layout is built; the enabled flag starts
        // true, so the first downward scroll makes no setEnabled call.
        mScrollY = 0;
        mIsOver = false;
        mRefreshOIsEnable = true;
        mBinding.rvNewestReply.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Rows start empty and arrive through updatePostList; tapping a row opens the article
        // detail screen for it.
        mAdapter = new PostListAdapter(getActivity(), new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, HeadPageContentInfo info) {
                //跳转详情
                PelvoVikAppUtils.goToArticleDetailActivity(info, getActivity(), NewestReplyFragment.this, 1L);
            }
        });
        mBinding.rvNewestReply.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setCloseDialogListener();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the first page, clears the end flag so later pages can load again, and
            // resets the adapter's hidden rows via setHiddenFalse.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新接口
                getPresenter().reloadList(mTagId);
                //不是尾页，继续
                NewestReplyFragment.this.setOverState(false);
                mAdapter.setHiddenFalse();
            }
        });
        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With the last page reached, only the footer animation is finished, so no extra
                // request goes out.
                if (!mIsOver) {
                    getPresenter().getNextCategoryPost(mTagId);
                } else {
                    stopLoadMore();
                }
            }
        });

        mBinding.rvNewestReply.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive toward later rows; for example 250 down then 100 up leaves 150,
                // which is above 0 and enables the layout.
                mScrollY = mScrollY + dy;
                if (mScrollY > 0) {
                    enableRefreshAndLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads the first page for the stored tag id, which is 0 if setTag has not run.
        getPresenter().reloadList(mTagId);
    }

    /**
     * Packs id and s into the arguments bundle; the tag id used for requests comes from setTag
     * instead.
     */
    public static NewestReplyFragment newInstance(String id, String s) {
        NewestReplyFragment fragment = new NewestReplyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("s", s);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTag(long tagId) {
        mTagId = tagId;
    }

    /**
     * true replaces the list, as for a first page; false appends the next page after the current
     * rows.
     */
    public void updatePostList(List<HeadPageContentInfo> list, boolean isFirst) {
        if (isFirst) {
            mAdapter.setItems(list);
        } else {
            mAdapter.addItems(list);
        }
    }

    /**
     * 关闭按钮相关处理
     */
    public void setCloseDialogListener() {
        mAdapter.setCloseClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The adapter must have tagged the close button with its position, author and
                // content under these ids before this runs.
                final int position = (int) v.getTag(R.id.item_position);
                // One dialog is kept, but a new listener is set on every tap so its callbacks use
                // this row's position and post.
                if (mHeadCloseDialog == null) {
                    mHeadCloseDialog = new HeadCloseDialog(getContext());
                }
                final PostAuthorInfo info = (PostAuthorInfo) v.getTag(R.id.author_info);
                final HeadPageContentInfo contentInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);
                // Saved before the dialog opens so a report sent later refers to this post.
                mCurrPostId = contentInfo.getArticleId();
                mHeadCloseDialog.setOnCloseListener(new HeadCloseDialog.OnCloseListener() {
                    /**
                     * 没兴趣
                     */
                    @Override
                    public void onNoInterest() {
                        // Hides and redraws the row before sending the not-interested request.
                        mAdapter.setHiden(position);
                        mAdapter.notifyItemChanged(position);
                        //请求接口设置不感兴趣
                        getPresenter().setUnInterested(contentInfo.getArticleId());
                    }

                    @Override
                    public void onReport() {
                        showReportDialog(1, info.getId());
                    }

                    @Override
                    public void onBlackUser() {
                        // When the id stored in MMKV equals the author's id, the block is refused
                        // with a toast and the row stays visible.
                        if (MMKVManager.getLong(CommonUserKey.Id) == contentInfo.getAuthor().getId()) {
                            ToastUtils.showToast(R.string.not_blacklist_myself);
                        } else {
                            // Hiding happens before the sign-in check, so a signed-out user also
                            // loses the row, but no blacklist request is sent.
                            mAdapter.setHiden(position);
                            mAdapter.notifyItemChanged(position);
                            if (!PelvoVikAppUtils.checkLogin(NewestReplyFragment.this, false)) {
                                ToastUtils.showToast(R.string.no_login_black_tip);
                            } else {
                                getPresenter().getAddUserBlacklist(String.valueOf(contentInfo.getAuthor().getId()));
                            }
                        }
                    }
                });

                int[] positions = new int[2];
                v.getLocationOnScreen(positions);
                LogUtils.d(TAG, "positions[1]->" + positions[1]);
                // The side follows the button's on-screen y against half the screen height: on a
                // 1920 px screen at density 2, y 1200 passes 960, so the bottom anchor is used
                // with 1200 - 520 = 680; y 300 uses the top anchor with 300 - 20 = 280.
                if (positions[1] > (ResUtils.getScreenHeight() / 2)) {
                    mHeadCloseDialog.setToBottom();
                    mHeadCloseDialog.setPositionY((int) (positions[1] - ResUtils.dpToPx(260)), (int) (ResUtils.dpToPx(20)));
                } else {
                    mHeadCloseDialog.setToTop();
                    mHeadCloseDialog.setPositionY((int) (positions[1] - ResUtils.dpToPx(10)), (int) (ResUtils.dpToPx(20)));
                }

                mHeadCloseDialog.show();
                mHeadCloseDialog.setAuthor(info.getNickname());

            }
        });
    }

    /**
     * 弹出用户举报弹框
     */
    public void showReportDialog(int contentType, long userId) {
        // Built once; its listener reads mCurrPostId when the user commits, so it reports the post
        // tapped last.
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

    //弹窗-帖子
    public void showArticleOtherReasonDialog(long articleId) {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(getContext());
        }
        // Replaced on each call so the listener submits for this articleId, using the fixed report
        // type 4 with the typed reason.
        mOtherArticleReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reasonStr) {
                getPresenter().articleReport(articleId, 4, reasonStr);
            }
        });

        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    //刷新成功
    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * 列表加载成功
     */
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 禁用加载
     */
    public void disableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * The flag check makes repeated calls harmless; only a change from enabled to disabled reaches
     * the layout.
     */
    public void disableRefreshAndLoadMore() {
        if (mRefreshOIsEnable) {
            mBinding.refreshLayout.setEnabled(false);
            mRefreshOIsEnable = !mRefreshOIsEnable;
        }
    }

    public void enableRefreshAndLoadMore() {
        if (!mRefreshOIsEnable) {
            mBinding.refreshLayout.setEnabled(true);
            mRefreshOIsEnable = !mRefreshOIsEnable;
        }
    }

    /**
     * Stores the flag and passes it to the refresh layout through setLoadState.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }
}
