/*
 * Shows received praise as a paged list, loaded on start and driven by pull-to-refresh and
 * load-more. Callers pass pages to updateContentList, either replacing the list (and switching the
 * empty view) or appending. mIsOver records that no more pages remain. While it is true, load-more
 * ends its spinner and makes no request, and each refresh clears it. The public stop, enable and
 * disable methods let outside callers control the refresh layout.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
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
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityGetPraiseBinding;
import net.landarex.club.person.adapter.GetPraiseAdapter;
import net.landarex.club.person.presenter.GetPraisePresenter;

public class GetPraiseActivity extends BaseActivity<GetPraisePresenter, CommonHolder> implements OnItemClickListener<MsgInfo> {

    private PersonActivityGetPraiseBinding mBinding;

    private GetPraiseAdapter mAdapter;
    /**
     * End-of-list flag: set through setOverState, cleared in initLayout and on every refresh.
     */
    private boolean mIsOver;

    @Override
    public GetPraisePresenter initPresenter() {
        return new GetPraisePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityGetPraiseBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Clears the end flag each time the layout is built.
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_get_praise, Color.parseColor("#303030"));
        mBinding.rvPraise.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GetPraiseAdapter(this, new ArrayList<>(0), this);
        mBinding.rvPraise.setAdapter(mAdapter);
        // initEvent runs here before enableLoadMore, so the setEnableLoadMore(false) inside it is
        // overridden and load-more is on when this method ends.
        initEvent();
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // Clearing the flag after the reload request lets load-more fetch pages again.
                setOverState(false);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the end is reached, only the spinner is finished and no request is sent.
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

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack){
            finish();
        }
    }

    public void stopRefresh(){
        mBinding.refreshLayout.finishRefresh();
    }
    public void stopLoadMore(){
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Stops any running load-more animation, then turns the feature off.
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

    /**
     * Stores the flag and copies it to the refresh layout through setLoadState.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    /**
     * Replacing (isSetItems true) needs a non-null list and switches between the refresh layout
     * and the no-message view. An empty list shows the latter. Appending leaves that visibility
     * alone.
     */
    public void updateContentList(List<MsgInfo> list, boolean isSetItems) {
        if (isSetItems){
            mAdapter.setItems(list);
            if (list.size() == 0){
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoMsg.setVisibility(View.VISIBLE);
            }else{
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoMsg.setVisibility(View.GONE);
            }
        }else{
            mAdapter.addItems(list);
        }
        mBinding.rvPraise.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout. If the list is shorter than the space below the refresh
                // layout's top, load-more is turned off. For example, a 2000 px root with the top
                // at 200 leaves 1800 px, so an 800 px list turns it off.
                if (mBinding.rvPraise.getHeight() < (mBinding.layoutGetPraiseRoot.getHeight() - mBinding.refreshLayout.getTop())){
                    disableLoadMore();
                }
            }
        });
    }

    @Override
    public void onItemClickListener(View v, int position, MsgInfo item) {

    }
}
