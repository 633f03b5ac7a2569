/*
 * Hosts the all-messages screen layout and pairs it with an AllMessagePresenter. Its only
 * behaviour of its own is the back icon, which finishes the activity.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivityAllMessageBinding;
import net.landarex.club.home.presenter.AllMessagePresenter;

public class AllMessageActivity extends BaseActivity<AllMessagePresenter, CommonHolder> {

    private static final String TAG = "AllMessageActivity";
    private HomeActivityAllMessageBinding mBinding;

    @Override
    public AllMessagePresenter initPresenter() {
        return new AllMessagePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityAllMessageBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        // Depends on mBinding, which initRootView creates, so the root view must be inflated
        // before the layout is initialised.
        initEvent();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivBack);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        }
    }
}
