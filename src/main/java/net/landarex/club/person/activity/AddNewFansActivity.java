/*
 * Shows a list of new fans with pull-to-refresh and load-more paging driven by the presenter.
 * reloadList fetches the first page and getNexMsgList fetches later ones, and the presenter hands
 * each page to updateContentList, which either replaces or appends the items. mIsOver, set through
 * setOverState, records that no pages remain, so further load-more gestures only close the
 * spinner. Once a page is laid out, the list's height is compared to the room available, and
 * load-more is switched off when the list does not fill it.
 */
package net.landarex.club.person.activity;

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
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityAddNewFansBinding;
import net.landarex.club.person.adapter.AddNewFansAdapter;
import net.landarex.club.person.presenter.AddNewFansPresenter;

public class AddNewFansActivity extends BaseActivity<AddNewFansPresenter, CommonHolder> implements OnItemClickListener<FansInfo> {

    private PersonActivityAddNewFansBinding mBinding;
    private AddNewFansAdapter mAdapter;
    /**
     * True once setOverState(true) reports no more pages; pull-to-refresh resets it to false.
     */
    private boolean mIsOver;
    @Override
    public AddNewFansPresenter initPresenter() {
        return new AddNewFansPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityAddNewFansBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_new_fans, ResUtils.getColor(R.color.black_303030));

        mBinding.rvFans.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new AddNewFansAdapter(this,new ArrayList<>(),this);
        mBinding.rvFans.setAdapter(mAdapter);
        // The net effect of these two calls is that load-more starts enabled.
        mBinding.refreshLayout.setEnableLoadMore(false);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // Clears the end-of-list state so load-more works again after a fresh first page.
                setOverState(false); // 刷新状态
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // At the end of the list no request is made and only the load-more spinner is
                // finished.
                if (!mIsOver){
                    getPresenter().getNexMsgList();
                }else{
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    public void stopRefresh(){
        mBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore(){
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Finishes the current load-more first so the spinner does not stay visible after paging is
     * turned off.
     */
    public void disableLoadMore(){
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore(){
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void enableRefresh(){
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        this.mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(isOver);
    }

    /**
     * clearList true replaces the items and toggles between the list and the empty view; false
     * appends a page.
     */
    public void updateContentList(List<FansInfo> list,boolean clearList){
        if(clearList){
            mAdapter.setItems(list);
            if(list.size() == 0){
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoMsg.setVisibility(View.VISIBLE);
            }else{
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoMsg.setVisibility(View.GONE);
            }
        }else{
            mAdapter.addItems(list);
            // After a non-empty page the list scrolls 43 dp so newly added rows come into view.
            if (list.size() > 0){
                mBinding.rvFans.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.rvFans.smoothScrollBy(0, (int) ResUtils.dpToPx(43));
                    }
                });
            }
        }
        // Disable load-more when the list does not fill the available space
        mBinding.rvFans.post(new Runnable() {
            @Override
            public void run() {
                // Room available is the root height minus the refresh layout's top; for example a
                // root of 800 px with the layout at 100 px leaves 700 px, so a 500 px list turns
                // load-more off.
                if (mBinding.rvFans.getHeight() < mBinding.layoutAddNewFansRoot.getHeight() - mBinding.refreshLayout.getTop()) {
                    disableLoadMore();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == mBinding.layoutTitle.ivBack){
            finish();
        }
    }

    @Override
    public void onItemClickListener(View view, int position, FansInfo fansInfo) {

    }

}
