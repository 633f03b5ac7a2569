/*
 * Sets up two vertical lists, each with its own SearchResultAdapter that starts from an empty list
 * and reports item clicks back to this fragment.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.databinding.HomeFragmentSearchResultBinding;
import net.landarex.club.home.adapter.SearchResultAdapter;
import net.landarex.club.home.bean.SearchResultInfo;
import net.landarex.club.home.presenter.SearchResultPresenter;

/**
 * description ：搜索帖子/作者的动态展示结果页面
 */
public class SearchResultFragment extends BaseFragment<SearchResultPresenter, CommonHolder>
        implements OnItemClickListener<SearchResultInfo> {
    private HomeFragmentSearchResultBinding mBinding;
    // 第一个适配器
    private SearchResultAdapter mFirstAdapter;
    // 第二个适配器
    private SearchResultAdapter mSecondAdapter;

    public SearchResultFragment() {
    }

    @Override
    public SearchResultPresenter initPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentSearchResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initLayout() {
        // 设置列表布局和适配器
        mBinding.rvFirstContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvSecondContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The two adapters are separate objects with separate lists, so filling one never changes
        // the other. Both share this fragment as click listener, so the clicked view, position and
        // item are all a handler has to tell the two lists apart.
        mFirstAdapter = new SearchResultAdapter(getActivity(), new ArrayList<>(), this);
        mSecondAdapter = new SearchResultAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.rvFirstContent.setAdapter(mFirstAdapter);
        mBinding.rvSecondContent.setAdapter(mSecondAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickListener(View view, int position, SearchResultInfo searchResultInfo) {

    }
}
