/*
 * Lists one user's posts in a pull-to-refresh, paged list and gives the owner pin, unpin and
 * delete actions on each row. Setup runs through the init methods: they inflate the binding,
 * attach an adapter that starts empty, wire the gestures, and then request the first page for
 * mUserId. Each refresh or load-more gesture becomes a presenter request, and pages come back
 * through updatePersonPostList. The remaining public methods finish or reconfigure the refresh
 * layout. The last row whose "more" button was tapped is kept in mCurrManageArticle, and the pin
 * and delete dialogs act on that item when their buttons are pressed.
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
import net.landarex.club.databinding.PersonFragmentPersonCenterPostBinding;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.PersonCenterArticleListAdapter;
import net.landarex.club.person.dialog.PersonCenterListMoreDialog;
import net.landarex.club.person.presenter.PersonCenterPostPresenter;

public class PersonCenterPostFragment extends BaseFragment<PersonCenterPostPresenter, CommonHolder> {
    private static final String TAG = "PersonCenterPostFragment";
    private PersonFragmentPersonCenterPostBinding mBinding;
    private PersonCenterArticleListAdapter mAdapter;
    private PersonCenterListMoreDialog mMoreDialog;
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    /**
     * Holds the target of the latest "more" tap. It is read later by the dialog callbacks, not
     * captured when the dialogs are built.
     */
    private HeadPageContentInfo mCurrManageArticle;
    /**
     * Sent with every list request and used once in initLayout for the owner check, so it must be
     * set through setUserId before the layout is built.
     */
    private long mUserId;
    /**
     * When true, load-more gestures make no request and only close the footer.
     */
    private boolean mIsOver;

    @Override
    public PersonCenterPostPresenter initPresenter() {
        return new PersonCenterPostPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentPersonCenterPostBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Paging starts open, so load-more can request pages until setOverState marks the end.
        mIsOver = false;
        enableLoadMore();
        enableRefresh();
        mBinding.includeRv.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Rows are filled later by updatePersonPostList. A row tap opens that item's detail
        // screen, passing its product value.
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
        // This decides once whether owner-only controls show. Changing mUserId afterwards does not
        // change it.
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
                // After the last page, the footer is closed immediately rather than left waiting
                // for a response that will never be requested.
                if (!mIsOver) {
                    getPresenter().getNextList(mUserId);
                } else {
                    stopLoadMore();
                }
            }
        });

        // The empty-state panel acts as a retry button, handled in onClick.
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
            // The panel is hidden before the refresh starts. An empty result brings it back
            // through updatePersonPostList.
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.includeRv.arlContent.onRefresh();
        }
    }

    /**
     * A refresh replaces the items and shows or hides the empty panel by size, for example zero
     * posts show the no-post image and text. A non-refresh appends the page and leaves the panel
     * alone.
     */
    public void updatePersonPostList(List<HeadPageContentInfo> personPostList, boolean isRefresh){
        if(isRefresh){
            mAdapter.setItems(personPostList);
            if (personPostList.size() == 0) {
                mBinding.rlNoContent.setVisibility(View.VISIBLE);
                mBinding.includeNoContent.ivNoContent.setImageResource(R.mipmap.person_ic_no_special_column);
                mBinding.includeNoContent.tvNoContent.setText(R.string.person_no_my_post);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
            }
        }else {
            mAdapter.addItems(personPostList);
        }
    }

    private View.OnClickListener getMoreListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads back the item stored on the clicked view under the key R.id.content_info.
                HeadPageContentInfo articleInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);
                mCurrManageArticle = articleInfo;
                // Only one dialog is ever created. Because it reads mCurrManageArticle at callback
                // time, updating that field on each tap retargets it to the current row.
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
                                    // Toggles the pin state: the current flag "1" sends "0", and
                                    // anything else sends "1".
                                    getPresenter().setArticleTop(
                                            mCurrManageArticle.getArticleId(),
                                            mCurrManageArticle.getTopfalg().equals("1")?"0":"1"
                                    );
                                }
                            }
                    );
                }
                // The shared dialog's pin label is refreshed for the row just tapped.
                mMoreDialog.setIsTop(articleInfo.getTopfalg().equals("1"));
                mMoreDialog.show();
            }
        };
    }

    /**
     * Built lazily and reused. On confirm it deletes the item in mCurrManageArticle, and cancel is
     * a no-op.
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
     * The message follows the item's stored flag: "1" gives the unpin-success text, otherwise the
     * pin-success text.
     */
    public void setTopToast() {
        // 提示置顶或取消置顶成功
        ToastUtils.showToast(mCurrManageArticle.getTopfalg().equals("1")? R.string.person_cancel_top_succeed:R.string.person_top_succeed);
    }

    /**
     * Starts a first-page reload for mUserId with no gesture involved.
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
     * Finishes the load-more animation before disabling the gesture, so the footer does not stay
     * stuck in loading.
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
     * Updates both the local flag read by onLoadMore and the refresh layout's own load state.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.includeRv.arlContent.setLoadState(mIsOver);
    }
}
