/*
 * Hosts the community home screen as a full-screen activity whose only content is a SocialFragment
 * placed in the rl_home_root container; no data loading or event setup happens here.
 */
package net.landarex.club.social.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.SocialActivityHomeBinding;
import net.landarex.club.home.presenter.SocialHomePresenter;
import net.landarex.club.social.fragment.SocialFragment;

/**
 * 社区主页
 */
public class SocialHomeActivity extends BaseActivity<SocialHomePresenter, CommonHolder>
        implements OnStatusBarListener {
    private SocialActivityHomeBinding mBinding;


    @Override
    public SocialHomePresenter initPresenter() {
        return new SocialHomePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialActivityHomeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        // Adds a SocialFragment into rl_root when none is there yet.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_home_root) == null) {
            // After the activity is recreated, the fragment manager restores the earlier fragment
            // into the container, so the check keeps a second SocialFragment from being stacked on
            // top.
            getSupportFragmentManager().beginTransaction().add(R.id.rl_home_root, new SocialFragment()).commit();
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
    }
}
