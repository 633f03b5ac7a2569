/*
 * Shows a business license image whose URL the caller passes in the intent; the back icon finishes
 * the activity.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppSystemIntent;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityLicenseBinding;
import net.landarex.club.person.presenter.LicensePresenter;

public class LicenseActivity extends BaseActivity<LicensePresenter, CommonHolder> {
    private static final String TAG = "LicenseActivity";
    private PersonActivityLicenseBinding mBinding;

    @Override
    public LicensePresenter initPresenter() {
        return new LicensePresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityLicenseBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.business_license, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        // Only the back icon is registered, so onClick has just that one view to handle.
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {
        loadDataToView();
    }

    private void loadDataToView() {
        // The URL is read once, from initData, so the caller has to put it under
        // AppSystemIntent.License_Img_Url before starting the screen.
        String imageUrl = getIntent().getStringExtra(AppSystemIntent.License_Img_Url);
        mBinding.ivLicense.setImageURI(imageUrl, this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }
}
