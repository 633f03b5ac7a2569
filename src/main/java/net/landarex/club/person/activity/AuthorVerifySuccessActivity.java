/*
 * Shows a static confirmation after a creator verification is submitted, with a title bar whose
 * back button closes the page. It loads no data and has no other interaction.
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
import net.landarex.club.databinding.PersonActivityAuthorVerifySuccessBinding;
import net.landarex.club.home.presenter.AuthorVerifySuccessPresenter;

/**
 * 描述：认证成功页面
 */

public class AuthorVerifySuccessActivity extends BaseActivity<AuthorVerifySuccessPresenter,
        CommonHolder> {

    private static final String TAG = "AuthorVerifySuccessActivity";
    private              PersonActivityAuthorVerifySuccessBinding mBinding;

    @Override
    public AuthorVerifySuccessPresenter initPresenter() {
        return new AuthorVerifySuccessPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityAuthorVerifySuccessBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        // Uses the same title string and color as the verification form page.
        $(NavigationProxy.class).setTitle(R.string.person_verify, Color.parseColor("#303030"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void onClick(View v) {
        // Back only finishes this page. The form and tip pages are already finished in
        // goToSuccessActivity when this page is started.
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }
}
