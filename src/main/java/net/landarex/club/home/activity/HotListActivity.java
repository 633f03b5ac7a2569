/*
 * Shows a screen holding only a title bar whose back icon closes it. The presenter is created but
 * initData requests nothing.
 */
package net.landarex.club.home.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityHotListBinding;
import net.landarex.club.home.presenter.HotListPresenter;

/**
 * 功  能：热榜页面
 */

public class HotListActivity extends BaseActivity<HotListPresenter, CommonHolder> {

    private static final String TAG = "HotListActivity";
    private HomeActivityHotListBinding mBinding;

    @NonNull
    @Override
    public HotListPresenter initPresenter() {
        return new HotListPresenter();
    }

    @NonNull
    @Override
    public View initRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = HomeActivityHotListBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Sets the title text and colour through the navigation proxy from the shared base
        // activity.
        $(NavigationProxy.class).setTitle(R.string.about_kd, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        // The back icon is the only view with a click listener, so every other view's clicks never
        // reach here.
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }
}
