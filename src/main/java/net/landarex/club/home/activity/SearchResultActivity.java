/*
 * Screen for search results, built the same way: it creates a new SearchResultPresenter per
 * instance and returns the root of the inflated layout binding as its root view.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivitySearchResultBinding;
import net.landarex.club.home.presenter.SearchResultPresenter;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter, CommonHolder> {
    /**
     * Null until initRootView runs, and assigned only there.
     */
    private HomeActivitySearchResultBinding mBinding;

    @Override
    public SearchResultPresenter initPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // The container argument is unused, so the layout is inflated with no parent.
        mBinding = HomeActivitySearchResultBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initLayout() {

    }

    @Override
    public void initData() {

    }
}
