/*
 * Loads comments in pages of PAGE_SIZE through request 155, which carries its page number along
 * and returns it in onBind, where page 1 replaces the list and later pages are appended. Sending
 * goes through a lazily created WriteCommentDialog and request 35; a successful send closes the
 * writer, notifies the listener and reloads page 1. Both replies meet in onBind, which drives the
 * list, the empty view and the writer's state.
 */
package net.landarex.club.video.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.appcommon.proxy.ApiProxy;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.basebinddata.bean.BindInfo;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.VideoDialogCommentListBinding;
import net.landarex.club.home.adapter.ArticleCommentAdapter;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.video.presenter.VideoCommentPresenter;

/**
 * The comments of a video, from the bottom: pages of comments (more on load), and a write bar
 * that sends a comment on the video (type 5) and tells the detail page to count it.
 */
public class VideoCommentDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ArticleCommentInfo> {
    /**
     * Also the end test: a page with fewer records than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private final BaseActivity mContext;
    private final long mVideoId;
    /**
     * The page last loaded successfully; load more asks for the page after it.
     */
    private int mPage = 1;
    private VideoDialogCommentListBinding mBinding;
    private ArticleCommentAdapter mAdapter;
    private WriteCommentDialog mWriteCommentDialog;
    private OnSendCommentsListener mOnSendCommentsListener;

    public VideoCommentDialog(BaseActivity context, long videoId) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mContext = context;
        mVideoId = videoId;
    }

    @Override
    public VideoCommentPresenter initPresenter() {
        return new VideoCommentPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = VideoDialogCommentListBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        $(DialogProxy.class).transparentNavigationBar();
        mBinding.rvTopComment.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ArticleCommentAdapter(mContext, new ArrayList<>(), this);
        mBinding.rvTopComment.setAdapter(mAdapter);
        // Pull to refresh is off, so the list goes back to page 1 only on opening and after a
        // send.
        mBinding.drlLayoutTopComment.setEnableRefresh(false);
        mBinding.drlLayoutTopComment.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        loadComments(1);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.vTopHolder, mBinding.llTopWriteComment);
        mBinding.drlLayoutTopComment.setRefeshhListener(new SimpleRefreshListener() {
            @Override
            public void refresh(boolean isRefresh) {
                // With refresh off, this normally asks for mPage + 1, e.g. page 3 after pages 1
                // and 2 have loaded.
                loadComments(isRefresh ? 1 : mPage + 1);
            }
        });
    }

    private void loadComments(int page) {
        // takeData attaches the page number, which onBind reads back through info.getTakeData.
        $(ApiProxy.class).get(155).takeData(page)
                .api(Api.get().getArticleCommentList(new GetArticleCommentRequest(mVideoId, PAGE_SIZE, 0, page)))
                .start(getPresenter());
    }

    @Override
    public boolean onBind(int type, Object bind, BindInfo info, Object data, Object response, boolean success) {
        if (type == 155) {
            // The load-more spinner stops whether the request succeeded or not.
            mBinding.drlLayoutTopComment.finishLoadMore();
            if (success && data instanceof ArticleCommentListInfo) {
                // mPage changes only on success, so a failed page is requested again on the next
                // load more.
                mPage = (int) info.getTakeData();
                List<ArticleCommentInfo> records = ((ArticleCommentListInfo) data).getRecords();
                // A missing record list counts as an empty page, which also ends loading.
                if (records == null) records = new ArrayList<>();
                if (mPage == 1) mAdapter.setItems(records);
                else mAdapter.addItems(records);
                // E.g. 7 records is less than 10, so load more is marked finished; exactly 10
                // keeps it open.
                mBinding.drlLayoutTopComment.setLoadState(records.size() < PAGE_SIZE);
            }
            // Runs after failures too, so an empty list shows the no-content view either way.
            mBinding.llNoContent.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (type == 35) {
            if (success) {
                if (mWriteCommentDialog != null) {
                    mWriteCommentDialog.hideInputMethod();
                    mWriteCommentDialog.dismiss();
                }
                if (mOnSendCommentsListener != null) mOnSendCommentsListener.onSendComments();
                // Reloads from page 1 so the new comment appears and mPage starts over.
                loadComments(1);
            } else if (mWriteCommentDialog != null) {
                // On a failed send the writer stays open with its text, and only its reply state
                // is reset.
                mWriteCommentDialog.finishCommentReply();
            }
        }
        return super.onBind(type, bind, info, data, response, success);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == mBinding.vTopHolder) {
            dismiss();
        } else if (view == mBinding.llTopWriteComment && PelvoVikAppUtils.checkLogin(mContext, true)) {
            showWriteCommentDialog();
        }
    }

    private void showWriteCommentDialog() {
        // Made once and reused, so the listener below refers to this same dialog.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(mContext, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String content) {
                    $(ApiProxy.class).get(35)
                            .api(Api.get().sendArticleComment(new SendArticleCommentRequest(mVideoId, content, 5)))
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
        mWriteCommentDialog.setHint(mContext.getString(R.string.comment_talk_your_view));
        // The writer is reused, so the hint and the hidden reply part are set again before each
        // show.
        mWriteCommentDialog.setGoneReplyComment();
        mWriteCommentDialog.show();
    }

    @Override
    public void onItemClickListener(View itemView, int position, ArticleCommentInfo obj) {
    }

    public void setOnSendCommentsListener(OnSendCommentsListener listener) {
        mOnSendCommentsListener = listener;
    }

    public interface OnSendCommentsListener {
        void onSendComments();
    }
}
