/*
 * A paged list screen in a refresh layout. Callers fill it through updateContentList: isSetItems
 * true replaces the contents, false appends. Pull-to-refresh asks the presenter to reload and
 * clears mIsOver. Load-more asks for the next page only while mIsOver is false; otherwise it just
 * ends the spinner. The public stop, enable and disable methods and setOverState let outside
 * callers control the refresh layout.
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
import net.landarex.club.databinding.PersonActivityGetMoneyBinding;
import net.landarex.club.person.adapter.GetMoneyAdapter;
import net.landarex.club.person.presenter.GetMoneyPresenter;

public class GetMoneyActivity extends BaseActivity<GetMoneyPresenter, CommonHolder> implements OnItemClickListener<MsgInfo> {
    private static final String TAG = "GetMoneyActivity";

    private PersonActivityGetMoneyBinding mBinding;

    private GetMoneyAdapter mAdapter;
    /**
     * True once no more pages remain. It is set through setOverState and cleared on each
     * pull-to-refresh.
     */
    private boolean mIsOver;

    @Override
    public GetMoneyPresenter initPresenter() {
        return new GetMoneyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityGetMoneyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Resets the end-of-list flag each time the layout is built.
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_get_money, Color.parseColor("#303030"));
        mBinding.rvGetMoney.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GetMoneyAdapter(this, new ArrayList<>(), this);
        mBinding.rvGetMoney.setAdapter(mAdapter);
        // Turns load-more on here. initEvent separately turns it off, so whichever call runs last
        // sets the starting state.
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // The flag is cleared right after the reload request, so load-more works again for
                // the new data.
                setOverState(false);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Past the end, the load-more animation is finished without a request, so the
                // spinner does not keep running.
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
        if (v == mBinding.layoutTitle.ivBack){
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
     * Finishes any running load-more before turning the feature off.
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
     * With isSetItems, the adapter's items are replaced and the empty-state view is switched, so
     * list must be non-null there because size() is called on it. Appending never changes that
     * visibility.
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
        mBinding.rvGetMoney.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the heights are read after the new items are laid out. The room for
                // the list is the root height minus the refresh layout's top. With a 2000 px root
                // and a top of 200, a list 900 px high does not fill its room, so load-more is
                // turned off. Within this class only initLayout turns it back on.
                if (mBinding.rvGetMoney.getHeight() < (mBinding.layoutGetMoneyRoot.getHeight() - mBinding.refreshLayout.getTop())){
                    disableLoadMore();
                }
            }
        });
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // Copies the flag to the refresh layout through its setLoadState method.
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    @Override
    public void onItemClickListener(View v, int position, MsgInfo item) {

    }
}
