/*
 * Shows a paged, pull-to-refresh list of one user's articles and lets the owner pin, unpin or
 * delete them. The init methods build the view binding, the list and its listeners, and initData
 * asks the presenter for the first page for mUserId. Refresh and load-more gestures ask the
 * presenter for the first or the next page. Results come back through updateArticleList, while
 * stopRefresh, stopLoadMore, disableLoadMore and setOverState control the refresh layout. A row's
 * "more" tap stores that item in mCurrManageArticle, and the lazily built more and delete dialogs
 * read it later to send pin or delete requests.
 */
package net.landarex.club.person.fragment;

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
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentPersonCenterArticleBinding;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.PersonCenterArticleListAdapter;
import net.landarex.club.person.dialog.PersonCenterListMoreDialog;
import net.landarex.club.person.presenter.PersonCenterArticlePresenter;

public class PersonCenterArticleFragment extends BaseFragment<PersonCenterArticlePresenter, CommonHolder> {
    private static final String TAG = "PersonCenterArticleFragment";
    private PersonFragmentPersonCenterArticleBinding mBinding;
    private PersonCenterArticleListAdapter mAdapter;
    private PersonCenterListMoreDialog mMoreDialog;
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    /**
     * Holds the item from the most recent "more" tap. Both dialogs read it when their buttons
     * fire, so it has to be set before either dialog is shown.
     */
    private HeadPageContentInfo mCurrManageArticle;
    /**
     * Holds the user whose articles are listed. initLayout reads it for the owner check and every
     * request sends it, so setUserId has to be called before the layout is initialised.
     */
    private long mUserId;
    /**
     * Set through setOverState. Once it is true, load-more gestures just close the footer instead
     * of requesting another page.
     */
    private boolean mIsOver;

    @Override
    public PersonCenterArticlePresenter initPresenter() {
        return new PersonCenterArticlePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentPersonCenterArticleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Resets paging so load-more requests are allowed until setOverState reports the end of
        // the list.
        mIsOver = false;
        enableLoadMore();
        enableRefresh();
        mBinding.includeRv.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and rows arrive later through updateArticleList. Tapping a row
        // opens the detail screen for that item.
        mAdapter = new PersonCenterArticleListAdapter(
                getActivity(),
                new ArrayList<HeadPageContentInfo>(),
                new OnItemClickListener<HeadPageContentInfo>() {
                    @Override
                    public void onItemClickListener(View v, int pos, HeadPageContentInfo bean) {
                        PelvoVikAppUtils.goToArticleDetailActivity(bean, getContext(), null, bean.getProduct());
                    }
                }
        );
        mBinding.includeRv.rvContent.setAdapter(mAdapter);
        // The owner check uses mUserId as it stands at this moment. A later setUserId call does
        // not update the adapter.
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
                // When the last page is already loaded, the load-more animation is finished at
                // once, so the footer does not spin with no request pending.
                if (!mIsOver) {
                    getPresenter().getNextList(mUserId);
                } else {
                    stopLoadMore();
                }
            }
        });

        // rlNoContent is the empty-state placeholder. A tap on it is handled in onClick as a
        // retry.
        setOnClickListener(mBinding.rlNoContent);
    }

    @Override
    public void initData() {
        getPresenter().reloadList(mUserId);
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.rlNoContent) {
            LogUtils.i(TAG, "点击触发刷新");
            // The placeholder is hidden first so the refresh spinner can be seen.
            // updateArticleList shows it again if the reload is still empty.
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.includeRv.arlContent.onRefresh();
        }
    }

    /**
     * When isRefresh is true the whole list is replaced; when it is false a further page is
     * appended. Only a refresh toggles the empty placeholder, so an empty appended page changes
     * nothing on screen.
     */
    public void updateArticleList(List<HeadPageContentInfo> articleList, boolean isRefresh){
        if(isRefresh){
            mAdapter.setItems(articleList);
            if (articleList.size() == 0) {
                mBinding.rlNoContent.setVisibility(View.VISIBLE);
                mBinding.includeNoContent.ivNoContent.setImageResource(R.mipmap.person_ic_no_post);
                mBinding.includeNoContent.tvNoContent.setText(R.string.person_no_my_article);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
            }
        }else {
            mAdapter.addItems(articleList);
        }
    }

    private View.OnClickListener getMoreListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is read back from the view tag stored under the key
                // R.id.content_info.
                HeadPageContentInfo articleInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);
                mCurrManageArticle = articleInfo;
                // The dialog is built once and reused. Its callbacks read mCurrManageArticle
                // rather than articleInfo, so they act on whichever row was tapped last.
                if (mMoreDialog == null) {
                    mMoreDialog = new PersonCenterListMoreDialog(
                            getContext(),
                            new PersonCenterListMoreDialog.ArticleMoreListener() {
                                @Override
                                public void delete() {
                                    showConfirmDeleteDialog();
                                }

                                @Override
                                public void setTop() {
                                    // Sends the opposite of the current flag: an item whose flag
                                    // is "1" is sent "0", and any other value is sent "1".
                                    getPresenter().setArticleTop(
                                            mCurrManageArticle.getArticleId(),
                                            mCurrManageArticle.getTopfalg().equals("1")?"0":"1"
                                    );
                                }
                            }
                    );
                }
                // The pin label is set again for each item because the same dialog instance serves
                // every row.
                mMoreDialog.setIsTop(articleInfo.getTopfalg().equals("1"));
                mMoreDialog.show();
            }
        };
    }

    /**
     * Uses the same lazy reuse as the more dialog. Confirming deletes whatever item
     * mCurrManageArticle holds at confirm time, and cancelling does nothing.
     */
    public void showConfirmDeleteDialog() {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new ConfirmDeleteDialog(
                    getContext(),
                    new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            getPresenter().deletePost(mCurrManageArticle.getArticleId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        }
        mConfirmDeleteDialog.show();
    }

    /**
     * Picks the text from the flag still stored on the item: "1" shows the unpin-success text, and
     * any other value shows the pin-success text.
     */
    public void setTopToast() {
        // 提示置顶或取消置顶成功
        ToastUtils.showToast(mCurrManageArticle.getTopfalg().equals("1")? R.string.person_cancel_top_succeed:R.string.person_top_succeed);
    }

    /**
     * Reloads from the first page without needing the pull gesture.
     */
    public void refreshPost() {
        getPresenter().reloadList(mUserId);
    }

    public void stopRefresh() {
        mBinding.includeRv.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.includeRv.arlContent.finishLoadMore();
    }

    /**
     * Any running load-more animation is closed before the gesture is turned off, so the footer is
     * not left spinning.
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
     * Keeps the local flag and the refresh layout's load state in step. Only the local flag
     * decides what onLoadMore does.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.includeRv.arlContent.setLoadState(mIsOver);
    }
}
