/*
 * Shows the overall-earnings page and opens the income withdrawal screen by route path when the
 * withdraw button is tapped; it sets up no events or data of its own.
 */
package net.landarex.club.person.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.fragment.BaseFragment;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.databinding.PersonFragmentEntiretyBinding;
import net.landarex.club.home.presenter.EntiretyPresenter;

/*************************************
 *  类的详细说明：我的->我要创作->文章管理->整体收益
 *************************************/
public class EntiretyFragment extends BaseFragment<EntiretyPresenter, CommonHolder> {

    private static final String TAG = "EntiretyFragment";

    private PersonFragmentEntiretyBinding mBinding;

    @Override
    public EntiretyPresenter initPresenter() {
        return new EntiretyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentEntiretyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Registers through the base class so taps reach onClick below.
        setOnClickListener(mBinding.btnToWithdraw);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity, because the withdraw button is the only view registered.
        if(v == mBinding.btnToWithdraw){
            RouteManager.startActivity("/kdd/club/person/activity/IncomeWithdrawalActivity");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
