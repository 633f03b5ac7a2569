/*
 * Shows a paged list of cat-food bill entries with the base class's $() binding helpers, not
 * direct view lookups. initData sets up one CommonBindInfo, taken from ApiProxy under a fixed key,
 * with the adapter, the refresh layout, an empty-state holder and the bill API call. The refresh
 * listener reuses that same bind info for pull-down and load-more. Tapping an entry's title opens
 * its article.
 */
package net.landarex.club.person.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.bean.CommonBindInfo;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.appcommon.proxy.ApiProxy;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.CatFoodBillInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.basebinddata.bean.BindInfo;
import net.landarex.club.R;
import net.landarex.club.person.adapter.CatFoodDetailAdapter;
import net.landarex.club.person.presenter.CatFoodDetailPresenter;

public class CatFoodDetailActivity extends BaseActivity<CatFoodDetailPresenter, CommonHolder> {


    public CatFoodDetailActivity() {
    }

    @Override
    public CatFoodDetailPresenter initPresenter() {
        return new CatFoodDetailPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Returns a layout resource id, not a View; initRootView's Object return type allows
        // either.
        return R.layout.person_activity_cat_food_detail;
    }

    @Override
    public void initLayout() {
        $(R.id.iv_back).image(R.mipmap.ic_black_back).visible(true);
        $(R.id.tv_title)
                .text(R.string.person_my_cat_food_bill_detail)
                .textColorRes(R.color.black_303030)
                .visible(true);

        $(R.id.refresh_layout)
                .setEnableRefresh(true)
                .setEnableLoadMore(true);

        // The adapter comes from $(CatFoodDetailAdapter.class), the same class that initData binds
        // data to.
        $(R.id.rv_cat_food_detail)
                .linearManager(true)
                .adapter($(CatFoodDetailAdapter.class));
    }

    @Override
    public void initEvent() {
        setOnClickListener(R.id.iv_back);
        $(CatFoodDetailAdapter.class)
                .setOnItemListeners()
        ;

        $(R.id.refresh_layout).listener(mRefreshListener);
    }

    @Override
    public void initData() {
        // The key must match the one in mRefreshListener so that both work on the same binding and
        // its page state.
        CommonBindInfo bindInfo = $(ApiProxy.class).get(192);
        // Binds the list data to the adapter, the refresh layout and the ll_no_content holder.
        // Then it starts the first page request through the presenter.
        bindInfo.bind(CatFoodDetailAdapter.class)
                .refresh(R.id.refresh_layout)
                .holder(R.id.ll_no_content)
                .api(Api.get().getCatFoodBill(bindInfo.page(), bindInfo.pageSize()))
                .start(getPresenter());
    }

    private SimpleRefreshListener mRefreshListener = new SimpleRefreshListener() {
        @Override
        public void refresh(boolean isRefresh) {
            CommonBindInfo bindInfo = $(ApiProxy.class).get(192);
            // loadNext runs before the api arguments are evaluated, so page() already reflects the
            // refresh or next-page state that isRefresh chose.
            bindInfo.loadNext(isRefresh)
                    .api(Api.get().getCatFoodBill(bindInfo.page(), bindInfo.pageSize()))
                    .start(getPresenter());
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
    }

    @Override
    public void onClickItemChildView(int viewType, Object data, int postion, View childView, Object extra, View rootView) {
        // Only title taps are handled. A null item returns before the cast, and the article type
        // goes along with the id.
        if (childView.getId() == R.id.tv_detail_title) {
            if (data == null) {
                return;
            }
            CatFoodBillInfo info = (CatFoodBillInfo) data;
            PelvoVikUtils.goToArticleDetailActivity(info.getArticleId(), info.getArticleType(), this);
        }
    }

    @Override
    public boolean onBind(int viewType, Object holder, BindInfo bindInfo, Object data, Object where, boolean loadMore) {
        return super.onBind(viewType, holder, bindInfo, data, where, loadMore);
    }
}
