/*
 * Shows the layout from HomeActivityPostViewBinding with a PostViewPresenter attached; the layout,
 * event and data hooks do nothing, so the screen has no behavior beyond its inflated views.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivityPostViewBinding;
import net.landarex.club.home.presenter.PostViewPresenter;

public class PostIViewActivity extends BaseActivity<PostViewPresenter, CommonHolder> {

    private HomeActivityPostViewBinding mBinding;

    @Override
    public PostViewPresenter initPresenter() {
        return new PostViewPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityPostViewBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void initEvent() {
    }
    @Override
    public void initData() {

    }
}
