/*
 * Shows the fans of the user whose id comes from the hosting FansFollowActivity, with
 * pull-to-refresh and paged loading through FansPresenter. The presenter delivers pages to
 * updateContentList and controls paging through setOverState, stopRefresh and disableLoadMore. A
 * tap on an item's follow text records that item in onFansClick and sends a follow or unfollow
 * request. The presenter then calls updateFansStatus to redraw that row.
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
import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.databinding.PersonFragmentFansBinding;
import net.landarex.club.person.activity.FansFollowActivity;
import net.landarex.club.person.adapter.FansAdapter;
import net.landarex.club.person.listener.OnFansTextClickListener;
import net.landarex.club.person.presenter.FansPresenter;

/*************************************
 *  类的详细说明：粉丝列表界面
 *************************************/
public class FansFragment extends BaseFragment<FansPresenter, CommonHolder> implements OnItemClickListener<FansInfo>
        ,OnFansTextClickListener {

    private static final String TAG = "FansFragment";

    private PersonFragmentFansBinding   mBinding;

    private FansAdapter                 mAdapter;
    private FansInfo                    mFansInfo;
    private int                         mFansPosition;

    /**
     * The cast in initLayout needs the host to be FansFollowActivity; any other host throws
     * ClassCastException.
     */
    private FansFollowActivity          mActivity;

    private boolean                     mIsOver;

    @Override
    public FansPresenter initPresenter() {
        return new FansPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentFansBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // Uses mAdapter, which initLayout creates, so initLayout must have run before this.
        mAdapter.setOnFansTextClickListener(this);
        mBinding.refreshLayoutFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList(mActivity.getUserId_2());
                // Paging is reset and turned back on after a reload, because updateContentList may
                // have turned it off for a short list.
                setOverState(false);
                enableLoadMore();
            }
        });
        mBinding.refreshLayoutFans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page is known, load-more only finishes the spinner without a
                // request.
                if(!mIsOver){
                    getPresenter().getNextFans(mActivity.getUserId_2());
                }else{
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        enableLoadMore();

        mActivity = (FansFollowActivity)getActivity();

        mBinding.rvFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new FansAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.rvFans.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Loads the first page for the host activity's user id.
        getPresenter().reloadList(mActivity.getUserId_2());
    }

    @Override
    public void onItemClickListener(View view, int position, FansInfo info) {

    }

    public void stopRefresh() {
        mBinding.refreshLayoutFans.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayoutFans.finishLoadMore();
    }

    public void disableLoadMore(){
        mBinding.refreshLayoutFans.finishLoadMore();
        mBinding.refreshLayoutFans.setEnableLoadMore(false);
    }

    public void enableLoadMore(){
        mBinding.refreshLayoutFans.setEnableLoadMore(true);
    }

    public void enableRefresh(){
        mBinding.refreshLayoutFans.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayoutFans.setLoadState(mIsOver);
    }

    /*
        更新界面
     */
    public void updateContentList(List<FansInfo> fansInfoList, boolean isRefresh) {

        if(isRefresh){
            mAdapter.setItems(fansInfoList);
            // On refresh, an empty list shows the no-content view and a non-empty one hides it;
            // appended pages leave it unchanged.
            if(fansInfoList.size() == 0){
                mBinding.llNoContent.setVisibility(View.VISIBLE);
            }else {
                mBinding.llNoContent.setVisibility(View.GONE);
            }
        }else{
            mAdapter.addItems(fansInfoList);
        }
        //当没有填充满界面时，取消加载更多
        mBinding.rvFans.post(new Runnable() {
            @Override
            public void run() {
                if(mBinding.rvFans.getHeight() < mBinding.rlFansRoot.getHeight() - mBinding.refreshLayoutFans.getTop()){
                    disableLoadMore();
                }
            }
        });
    }

    /*
        更新当前界面显示的状态
     */
    public void updateFansStatus(int status){
        // Relies on onFansClick having stored the item and position; it changes that same item
        // object, then redraws its row.
        mFansInfo.setStatus(status);
        mAdapter.notifyItemChanged(mFansPosition);
    }

    @Override
    public void onFansClick(View view, int position, FansInfo fansInfo) {
        //0-无关系，即关注
        this.mFansPosition = position;
        // Stores the clicked item for updateFansStatus.
        this.mFansInfo = fansInfo;
        // Status 0 sends a follow request; statuses 1 and 2 both cancel the follow, and any other
        // status sends nothing.
        if(fansInfo.getStatus() == 0){
            getPresenter().followUser(fansInfo.getId());
        }else if(fansInfo.getStatus() == 2){
            getPresenter().cancelFollowUser(fansInfo.getId());
        }else if(fansInfo.getStatus() == 1){
            getPresenter().cancelFollowUser(fansInfo.getId());
        }
    }
}
