/*
 * Paged list of coupon messages: initData and pull-to-refresh call the presenter's reloadList,
 * load-more calls getNexMsgList, and results come back through updateContentList, which either
 * replaces or appends adapter items. mIsOver, set through setOverState, records that no more pages
 * remain; after that, load-more gestures only end the animation, and a refresh clears the flag.
 * After each update the list height is compared with the space available, and load-more is turned
 * off when the items do not fill that space. Tapping an item routes to the coupon detail page with
 * that item's coupon id.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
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
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonTaskIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityCouponListBinding;
import net.landarex.club.person.adapter.CouponAdapter;
import net.landarex.club.person.presenter.CouponListPresenter;

/**
 * 优惠券列表页面
 */
public class CouponListActivity extends BaseActivity<CouponListPresenter, CommonHolder> {
    private static final String TAG = "CouponListActivity";
    private HomeActivityCouponListBinding mBinding;
    private CouponAdapter mAdapter;
    /**
     * True once setOverState reports that no more pages exist; checked on each load-more and reset
     * on refresh.
     */
    private boolean mIsOver;

    @Override
    public CouponListPresenter initPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = HomeActivityCouponListBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_coupon_msg, Color.parseColor("#303030"));
        // Load-more starts enabled; updateContentList may turn it off when the first page is
        // short.
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(CouponListActivity.this,
                RecyclerView.VERTICAL, false));
        mAdapter = new CouponAdapter(CouponListActivity.this, new ArrayList<>(),
                new OnItemClickListener<MsgInfo>() {
            @Override
            public void onItemClickListener(View v, int pos, MsgInfo info) {
               //跳转到优惠券详情页面
                HashMap param = new HashMap<>();
                // The coupon id goes under CommonTaskIntent.Coupon_Id, the same key CouponActivity
                // reads in initData.
                param.put(CommonTaskIntent.Coupon_Id, info.getCouponId());
                RouteManager.startActivity("/kdd/club/person/activity/CouponActivity", param);
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page; the line below clears the end flag so paging can resume
                // after a refresh.
                getPresenter().reloadList();
                //刷新时重置Over状态
                setOverState(false);
            }
        });
        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for another page only while the list is not over; otherwise it just ends
                // the load-more animation.
                if (!mIsOver) {
                    getPresenter().getNexMsgList();
                } else {
                    stopLoadMore();
                }
            }
        });
        setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }

    /**
     * 更新优惠券消息列表
     * @param couponInfos 消息列表数据
     * @param isRefresh 是否为刷新
     */
    public void updateContentList(List<MsgInfo> couponInfos, boolean isRefresh) {
        // A refresh replaces all items and switches between the list and the empty view. A further
        // page is only appended and leaves visibility as it was, so an empty page adds nothing.
        if (isRefresh) {
            mAdapter.setItems(couponInfos);
            if (couponInfos.size() == 0) {
                mBinding.arlContent.setVisibility(View.GONE);
                mBinding.llNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.arlContent.setVisibility(View.VISIBLE);
                mBinding.llNoMsg.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(couponInfos);
        }
        //当列表不满一页时，禁止加载更多
        mBinding.rvContent.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a posted task so the heights are read after the new items are laid out.
                // The space available is the root height minus the refresh layout's top: with a
                // 1800 px root and a 200 px top, a 900 px list is under 1600 px and load-more is
                // disabled. Only enableLoadMore turns it back on.
                if (mBinding.rvContent.getHeight() < mBinding.llCouponListRoot.getHeight() - mBinding.arlContent.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }

    /**
     * 设置消息列表状态
     * @param isOver 消息列表结束状态
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // Passes the same flag to the refresh layout through setLoadState.
        mBinding.arlContent.setLoadState(mIsOver);
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    /**
     * 停止加载
     */
    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    /**
     * 禁止加载
     */
    public void disableLoadMore() {
        // Ends any load-more in progress first, so the footer does not stay in its loading state
        // once the feature is off.
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    /**
     * 允许加载
     */
    public void enableLoadMore() {
        mBinding.arlContent.setEnableLoadMore(true);
    }

    /**
     * 允许刷新
     */
    public void enableRefresh() {
        mBinding.arlContent.setEnableRefresh(true);
    }
}
