/*
 * Lists a user's video posts with pull-to-refresh and paging, opens a post's detail on tap, and
 * lets the owner pin, unpin or delete a post from a reused more menu. Gestures and placeholder
 * taps ask PersonCenterVideoPresenter for pages by mUserId, and updateArticleList puts each page
 * into a PersonCenterArticleListAdapter. The more button stores the tapped post in
 * mCurrManageArticle. The pin, delete and toast paths all read that field later instead of taking
 * the post as an argument. mUserId must be set through setUserId before initLayout and initData
 * run.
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
import net.landarex.club.databinding.PersonFragmentPersonCenterVideoBinding;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.PersonCenterArticleListAdapter;
import net.landarex.club.person.dialog.PersonCenterListMoreDialog;
import net.landarex.club.person.presenter.PersonCenterVideoPresenter;

public class PersonCenterVideoFragment extends BaseFragment<PersonCenterVideoPresenter, CommonHolder> {
    private static final String TAG = "PersonCenterVideoFragment";
    private PersonFragmentPersonCenterVideoBinding mBinding;
    private PersonCenterArticleListAdapter mAdapter;
    private long mUserId;
    private PersonCenterListMoreDialog mMoreDialog;
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    /**
     * The post whose more menu was opened last; it stays null until the first tap on a more
     * button.
     */
    private HeadPageContentInfo mCurrManageArticle;
    /**
     * Set by setOverState; once true, load-more gestures end without sending a request.
     */
    private boolean mIsOver;

    @Override
    public void initData() {
        getPresenter().reloadList(mUserId);
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        enableLoadMore();
        enableRefresh();

        mBinding.includeRv.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new PersonCenterArticleListAdapter(getActivity(), new ArrayList<>(), new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, HeadPageContentInfo info) {
                // Opens the tapped post's detail screen and passes along that post's product
                // value.
                PelvoVikAppUtils.goToArticleDetailActivity(info, getContext(), null, info.getProduct());
            }
        });
        mBinding.includeRv.rvContent.setAdapter(mAdapter);
        // Evaluated once here, so mUserId must already be set when the layout is built.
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
    public PersonCenterVideoPresenter initPresenter() {
        return new PersonCenterVideoPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentPersonCenterVideoBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public void onClick(View v) {
        // Tapping the placeholder hides it and starts a refresh through the refresh layout, so an
        // empty list can be retried.
        if (v == mBinding.rlNoContent) {
            LogUtils.i(TAG, "点击触发刷新");
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.includeRv.arlContent.onRefresh();
        }
    }

    /**
     * isRefresh true replaces the items with a first page and false appends a further page. An
     * empty first page shows the placeholder with post-specific image and text.
     */
    public void updateArticleList(List<HeadPageContentInfo> contents, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setItems(contents);
            if (contents.size() == 0) {
                mBinding.rlNoContent.setVisibility(View.VISIBLE);

                mBinding.includeNoContent.ivNoContent.setImageResource(R.mipmap.person_ic_no_post);
                mBinding.includeNoContent.tvNoContent.setText(R.string.person_no_my_article);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(contents);
        }
    }

    private View.OnClickListener getMoreListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter has to store the post on the clicked view under the content_info tag
                // id.
                HeadPageContentInfo info = (HeadPageContentInfo) v.getTag(R.id.content_info);
                mCurrManageArticle = info;

                if (mMoreDialog == null) {
                    // The dialog and its listener are built only once. The listener reads
                    // mCurrManageArticle when a button fires, so it always acts on the post tapped
                    // last.
                    mMoreDialog = new PersonCenterListMoreDialog(getContext(), new PersonCenterListMoreDialog.ArticleMoreListener() {
                        @Override
                        public void delete() {
                            showConfirmDeleteDialog();
                        }

                        @Override
                        public void setTop() {
                            // Toggle the pinned state: "1" means pinned
                            getPresenter().setVideoTop(mCurrManageArticle.getArticleId(),
                                    mCurrManageArticle.getTopfalg().equals("1") ? "0" : "1");

                        }
                    });
                }
                // Runs on every tap because the dialog is reused; a topfalg of "1" opens the menu
                // in its pinned state, and any other value in its unpinned state.
                mMoreDialog.setIsTop(info.getTopfalg().equals("1"));

                mMoreDialog.show();
            }
        };
    }

    public void showConfirmDeleteDialog() {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new ConfirmDeleteDialog(getContext(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Sends the delete by article id; this fragment changes no row at this point.
                    getPresenter().deletePost(mCurrManageArticle.getArticleId());
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mConfirmDeleteDialog.show();
    }

    /**
     * Picks the message from the flag still held by mCurrManageArticle: "1" gives the cancel-top
     * text, and any other value gives the top-succeeded text.
     */
    public void setTopToast() {
        ToastUtils.showToast(mCurrManageArticle.getTopfalg().equals("1") ?
                R.string.person_cancel_top_succeed : R.string.person_top_succeed);
    }

    /**
     * Reloads from the first page through the same presenter call that a pull-to-refresh makes.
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
