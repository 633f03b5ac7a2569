/*
 * Only inflates the password confirmation layout and creates a PasswordConfirmPresenter; its
 * layout, event and data hooks are empty, so this screen sets no click handlers, navigation bar
 * settings or data loading of its own, and anything else it does comes from BaseActivity.
 */
package net.landarex.club.person.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.databinding.PersonActivityPasswordConfirmBinding;
import net.landarex.club.home.presenter.PasswordConfirmPresenter;

public class PasswordConfirmActivity extends BaseActivity<PasswordConfirmPresenter, CommonHolder> {
    private PersonActivityPasswordConfirmBinding mBinding;

    @Override
    public void initLayout() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public PasswordConfirmPresenter initPresenter() {
        return new PasswordConfirmPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup bodyContainer) {
        mBinding = PersonActivityPasswordConfirmBinding.inflate(inflater);
        return mBinding.getRoot();
    }
}
