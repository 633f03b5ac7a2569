/*
 * Shows a user's replies in a refreshable, pageable list and lets the owner edit or delete them
 * through dialogs. Refresh and load-more gestures, and taps on the empty placeholder, ask
 * PersonCenterReplyPresenter for pages keyed by mUserId. Public methods such as
 * updatePersonReplyList, updateDeleteReply and updateCommentSuccess then apply the results to the
 * adapter and views. Tapping an item's more button stores that reply and its position in
 * mCurrMyReply and mCurrReplyPosition. The edit and delete dialogs are built once, reused, and act
 * on whatever those fields hold when they fire. setUserId must be called before initLayout and
 * initData, since both read mUserId.
 */
package net.landarex.club.person.fragment;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.MyReplyInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentPersonCenterReplyBinding;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.person.adapter.PersonCenterReplyListAdapter;
import net.landarex.club.person.dialog.PersonCenterReplyListMoreDialog;
import net.landarex.club.person.presenter.PersonCenterReplyPresenter;

public class PersonCenterReplyFragment extends BaseFragment<PersonCenterReplyPresenter, CommonHolder> {
    private static final String TAG = "PersonCenterReplyFragment";
    private PersonFragmentPersonCenterReplyBinding mBinding;
    private PersonCenterReplyListAdapter mAdapter;
    /**
     * Read by initLayout to decide whether the list belongs to the signed-in user, and by every
     * list request; it stays 0 if setUserId is never called.
     */
    private long mUserId;
    private PersonCenterReplyListMoreDialog mMoreDialog;
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    /**
     * Becomes true once setOverState reports that no further pages exist; from then on load-more
     * only stops its indicator.
     */
    private boolean mIsOver;
    /**
     * The reply whose more menu was opened last; the edit, delete and update-success paths all
     * read it instead of taking a parameter.
     */
    private MyReplyInfo mCurrMyReply;
    private WriteCommentDialog mWriteCommentDialog;
    /**
     * Adapter position captured together with mCurrMyReply; it stays -1 until a more button is
     * first tapped.
     */
    private int mCurrReplyPosition = -1;
    /**
     * Text sent in the last edit request, kept so updateCommentSuccess can show it without
     * reloading the list.
     */
    private String mUpdateCommentContent;

    @Override
    public PersonCenterReplyPresenter initPresenter() {
        return new PersonCenterReplyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {

        mBinding = PersonFragmentPersonCenterReplyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        enableLoadMore();
        enableRefresh();

        mBinding.includeRv.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new PersonCenterReplyListAdapter(getContext(), new ArrayList<>(), new OnItemClickListener<MyReplyInfo>() {
            @Override
            public void onItemClickListener(View view, int position, MyReplyInfo info) {
            }
        });
        mBinding.includeRv.rvContent.setAdapter(mAdapter);
        // Evaluated once here, so mUserId must already hold the viewed user's id when the layout
        // is built.
        mAdapter.setMyself(PelvoVikAppUtils.isMySelf(mUserId));

        mAdapter.setMoreListener(getMoreListener());
    }

    @Override
    public void initEvent() {
        mBinding.includeRv.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList(mUserId);
            }
        });

        mBinding.includeRv.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once mIsOver is set, a load-more gesture sends no request and only closes the
                // indicator.
                if (!mIsOver) {
                    getPresenter().getNextList(mUserId);
                } else {
                    stopLoadMore();
                }
            }
        });

        setOnClickListener(mBinding.rlNoContent);
    }

    @Override
    public void initData() {
        getPresenter().reloadList(mUserId);
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    private View.OnClickListener getMoreListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter has to put the reply and its position on the clicked view under
                // these tag ids; the position is unboxed to int, so that tag must be present.
                mCurrMyReply = (MyReplyInfo) v.getTag(R.id.my_reply_info);
                mCurrReplyPosition = (int) v.getTag(R.id.item_position);

                if (mMoreDialog == null) {
                    mMoreDialog = new PersonCenterReplyListMoreDialog(getContext());
                }

                // The listener is set again on every tap, but its callbacks act through the fields
                // assigned just above, so the reused dialog works on the reply tapped last.
                mMoreDialog.setMoreListener(new PersonCenterReplyListMoreDialog.OnMoreListener() {
                    @Override
                    public void onDelete() {
                        showConfirmDeleteDialog();
                    }

                    @Override
                    public void onEdit() {
                        LogUtils.d(TAG, "编辑评论");
                        showWriteCommentDialog();
                    }
                });

                mMoreDialog.show();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Tapping the placeholder hides it and starts a refresh through the refresh layout, so the
        // list can be retried after an empty result.
        if (v == mBinding.rlNoContent) {
            LogUtils.i(TAG, "点击触发刷新");
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.includeRv.arlContent.onRefresh();
        }
    }

    public void showWriteCommentDialog() {
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(getContext(), new OnWriteCommentListener() {

                @Override
                public void onWriteComment(String comment) {
                    // Stored before the request is sent so that updateCommentSuccess can write it
                    // into the reply once the server accepts it.
                    mUpdateCommentContent = comment;
                    getPresenter().updateComment(comment, mCurrMyReply.getCommentId());
                }

                @Override
                public void onDialogShow() {
                    LogUtils.d(TAG, "onDialogShow");
                    // Runs on every show of the reused dialog, so the field is refilled from the
                    // reply chosen last; the quoted parent block appears only when that reply has
                    // non-empty parent content.
                    mWriteCommentDialog.setEditText(mCurrMyReply.getContent());
                    if (!TextUtils.isEmpty(mCurrMyReply.getParentContent())) {
                        mWriteCommentDialog.setReplyComment(mCurrMyReply.getParentNickName(), mCurrMyReply.getParentContent());
                    } else {
                        mWriteCommentDialog.setGoneReplyComment();
                    }

                    mWriteCommentDialog.setEndPosition();
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }

        mWriteCommentDialog.show();
    }

    public void showConfirmDeleteDialog() {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new ConfirmDeleteDialog(getContext(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Sends the delete by comment id; the row itself is removed only later, in
                    // updateDeleteReply.
                    getPresenter().deleteMyReply(mCurrMyReply.getCommentId());
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mConfirmDeleteDialog.show();
    }

    public void updateDeleteReply() {
        // The index is taken before removal because indexOf can no longer find the reply
        // afterwards; for the item at index 2 of 5, removal is reported at 2 and the rows from 2
        // on are bound again with their shifted positions.
        int currPosition = mAdapter.getItems().indexOf(mCurrMyReply);
        mAdapter.getItems().remove(mCurrMyReply);
        mAdapter.notifyItemRemoved(currPosition);
        mAdapter.notifyItemRangeChanged(currPosition, mAdapter.getItems().size());
        // When the last row goes, the list is hidden and the placeholder shown; a later non-empty
        // refresh in updatePersonReplyList makes the list visible again.
        if (mAdapter.getItems().size() == 0) {
            mBinding.includeRv.rvContent.setVisibility(View.GONE);
            mBinding.rlNoContent.setVisibility(View.VISIBLE);
        }

    }

    public void updateCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
        // Writes the kept text into the in-memory reply and redraws only its row; the range check
        // skips the redraw if the saved position no longer fits, for example position 7 after a
        // refresh left 5 items.
        mCurrMyReply.setContent(mUpdateCommentContent);
        if (mCurrReplyPosition >= 0 && mCurrReplyPosition < mAdapter.getItemCount()) {
            mAdapter.notifyItemChanged(mCurrReplyPosition);
        }
    }

    /**
     * isRefresh true replaces the items with a first page and false appends a further page. An
     * empty first page shows the placeholder with reply-specific image and text. A non-empty one
     * also restores the list view that updateDeleteReply may have hidden.
     */
    public void updatePersonReplyList(List<MyReplyInfo> myReplyList, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setItems(myReplyList);
            if (myReplyList.size() == 0) {
                mBinding.rlNoContent.setVisibility(View.VISIBLE);

                mBinding.includeNoContent.ivNoContent.setImageResource(R.mipmap.person_ic_no_special_column);
                mBinding.includeNoContent.tvNoContent.setText(R.string.person_no_my_reply);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
                mBinding.includeRv.rvContent.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addItems(myReplyList);
        }
    }

    // Highlights the given sensitive words in red inside the comment being edited
    public void markSenstiveText(List<String> selectedSensitive) {
        if (mWriteCommentDialog == null) {
            return;
        }

        // The whole comment and each word are encoded the same way, so a word still matches inside
        // the encoded text and typed angle brackets are not read as markup; "a<b x" with the word
        // "x" becomes "a&lt;b <font color=\"#FF0000\">x</font>".
        String comment = TextUtils.htmlEncode(mWriteCommentDialog.getEditText());
        for (String text : selectedSensitive) {
            String encoded = TextUtils.htmlEncode(text);
            comment = comment.replace(encoded, "<font color=\"#FF0000\">" + encoded + "</font>");
        }
        // Html.fromHtml treats plain newlines as whitespace, so they are turned into br tags to
        // keep the line breaks.
        comment = comment.replace("\n", "<br>");
        // The two-argument fromHtml exists only from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWriteCommentDialog.setEditText(Html.fromHtml(comment));
        } else {
            mWriteCommentDialog.setEditText(Html.fromHtml(comment,
                    Html.FROM_HTML_MODE_COMPACT));
        }
        mWriteCommentDialog.setEndPosition();
    }

    public void dismissCommentDialog() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
    }

    public void stopRefresh() {
        mBinding.includeRv.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.includeRv.arlContent.finishLoadMore();
    }

    /**
     * The pending load-more is finished before load-more is disabled, so its indicator does not
     * stay on screen.
     */
    public void disableLoadMore() {
        mBinding.includeRv.arlContent.finishLoadMore();
        mBinding.includeRv.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.includeRv.arlContent.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.includeRv.arlContent.setEnableRefresh(true);
    }

    /**
     * The flag also goes to the refresh layout's load state, besides gating the load-more listener
     * through mIsOver.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.includeRv.arlContent.setLoadState(mIsOver);
    }
}
