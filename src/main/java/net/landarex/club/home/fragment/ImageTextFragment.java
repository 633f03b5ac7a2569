/*
 * Shows a paged list of per-article image-text income rows. The presenter's reload starts the
 * list, and updateSingleImageTextIncomeList either replaces it or appends to it. Refresh stays
 * off. Load-more begins off and is switched by enableLoadMore and disableLoadMore; a pull then
 * asks the presenter for the next page. Tapping a row's title opens that article.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.SingleImageTextIncomeInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeFragmentImageTextBinding;
import net.landarex.club.home.adapter.SingleImageTextAdapter;
import net.landarex.club.home.presenter.ImageTextPresenter;

public class ImageTextFragment extends BaseFragment<ImageTextPresenter, CommonHolder> implements OnItemClickListener<SingleImageTextIncomeInfo> {

    private static final String TAG = "ImageTextFragment";

    private HomeFragmentImageTextBinding mBinding;

    private SingleImageTextAdapter mAdapter;

    @Override
    public ImageTextPresenter initPresenter() {
        return new ImageTextPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentImageTextBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }



    @Override
    public void initLayout() {
        mBinding.rvIncomeDetails.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Starts empty. The fragment is the item listener, but its callback does nothing; title
        // taps use setTitleListener instead.
        mAdapter = new SingleImageTextAdapter(getContext(),new ArrayList<>(),this);
        mBinding.rvIncomeDetails.setAdapter(mAdapter);

        // Pull-to-refresh is never enabled; load-more stays off until enableLoadMore is called.
        mBinding.arlContent.setEnableRefresh(false);
        mBinding.arlContent.setEnableLoadMore(false);
    }

    @Override
    public void initEvent() {
        mAdapter.setTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item comes from the view tag under single_image_text_info, which the adapter
                // must set; its id and article type select the article to open.
                SingleImageTextIncomeInfo info = (SingleImageTextIncomeInfo) v.getTag(R.id.single_image_text_info);
                HashMap<String,Object> map = new HashMap<>();
                map.put(AppArticleIntent.Id,info.getId());
                map.put(AppArticleIntent.Type,info.getArticleStrengDTO().getArticleType());
                RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity",map);
            }
        });

        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getNextSingleImageTextIncome();
            }
        });
        mBinding.arlContent.setEnableRefresh(false);
        mBinding.arlContent.setEnableLoadMore(false);

        getPresenter().reloadSingleImageTextIncome();
    }

    @Override
    public void initData() {
        getPresenter().reloadSingleImageTextIncome();
    }

    @Override
    public void onItemClickListener(View view, int position, SingleImageTextIncomeInfo singleImageTextIncomeInfo) {

    }

    public void updateSingleImageTextIncomeList(List<SingleImageTextIncomeInfo> singleImageTextIncomeInfoList, boolean isReload) {
        // isReload replaces every row; otherwise the new page is appended after the existing rows.
        if(isReload){
            mAdapter.setItems(singleImageTextIncomeInfoList);
        }else{
            mAdapter.addItems(singleImageTextIncomeInfoList);
        }
    }

    public void stopLoadMore(){
        // Ends the current load-more animation but leaves load-more enabled for the next page.
        mBinding.arlContent.finishLoadMore();
    }

    public void disableLoadMore(){
        // Ends the animation and turns load-more off; enableLoadMore turns it back on.
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore(){
        mBinding.arlContent.setEnableLoadMore(true);
    }
}
