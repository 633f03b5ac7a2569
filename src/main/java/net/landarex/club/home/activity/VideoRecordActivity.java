/*
 * A screen whose title bar shows a back icon and which closes itself when that icon is tapped;
 * data and event setup are empty. initLayout enables the icon through the navigation proxy and
 * registers this activity as its click listener, and onClick finishes only for that view.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.HomeActivityVideoRecordBinding;
import net.landarex.club.home.presenter.VideoRecordPresenter;

public class VideoRecordActivity extends BaseActivity<VideoRecordPresenter, CommonHolder> {

    private HomeActivityVideoRecordBinding mBinding;
    @Override
    public VideoRecordPresenter initPresenter() {
        return new VideoRecordPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeActivityVideoRecordBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).showBackIcon();
        // Registering here is what routes the back icon's taps to onClick below.
        setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }
}
