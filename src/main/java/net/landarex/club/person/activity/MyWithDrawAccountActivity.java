/*
 * Hosts the withdrawal account screen: it sets the navigation bar's back icon and title and places
 * a WithdrawAccountFragment into the layout_with_draw_account container, which supplies the
 * screen's content. Back is the only click handled here, and it closes the activity.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMyWithDrawAccountBinding;
import net.landarex.club.person.fragment.WithdrawAccountFragment;
import net.landarex.club.person.presenter.MyWithDrawAccountPresenter;

public class MyWithDrawAccountActivity extends BaseActivity<MyWithDrawAccountPresenter, CommonHolder> {
    private PersonActivityMyWithDrawAccountBinding mBinding;

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public MyWithDrawAccountPresenter initPresenter() {
        return new MyWithDrawAccountPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup bodyContainer) {
        // Inflates with the activity's own inflater rather than the inflater parameter.
        mBinding = PersonActivityMyWithDrawAccountBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_my_with_draw_account, Color.parseColor("#303030"));
        // replace removes any fragment already in the container before adding this new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_with_draw_account, new WithdrawAccountFragment()).commit();
    }

}
