/*
 * Screen for viewing a post. It creates its own PostViewPresenter and hands the root of the
 * generated layout binding back as its root view, keeping the binding for later access to views.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivityPostViewBinding;
import net.landarex.club.home.presenter.PostViewPresenter;

public class PostViewActivity extends BaseActivity<PostViewPresenter, CommonHolder> {
    private HomeActivityPostViewBinding mBinding;

    @Override
    public PostViewPresenter initPresenter() {
        return new PostViewPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // The single-argument inflate passes no parent, so the layout is not attached to the
        // container at this point.
        mBinding = HomeActivityPostViewBinding.inflate(inflater);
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
