package net.landarex.club.person.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppSystemIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.AboutPelvoVikInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityAboutPelvoVikBinding;
import net.landarex.club.person.presenter.AboutPelvoVikPresenter;

public class AboutPelvoVikActivity extends BaseActivity<AboutPelvoVikPresenter, CommonHolder> {
    private static final String TAG = "AboutPelvoVikActivity";
    private PersonActivityAboutPelvoVikBinding mBinding;
    /**
     * This stays null until updateAboutInfo runs. Every click branch that reads its fields checks
     * for null first.
     */
    private AboutPelvoVikInfo mPelvoVikInfo;

    @Override
    public AboutPelvoVikPresenter initPresenter() {
        return new AboutPelvoVikPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityAboutPelvoVikBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.about_kd, Color.parseColor("#303030"));
        // curr_version is a format string, filled here with the installed app version.
        mBinding.tvAppVersion.setText(getString(R.string.curr_version, PackageUtils.getAppVersion()));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack,
                mBinding.ssvWeibo, mBinding.ssvPublicNumber,
                mBinding.ssvServiceHotLine, mBinding.ssvLicense,
                mBinding.ssvPolicy);
    }

    @Override
    public void initData() {
        getPresenter().getAboutInfo();
    }

    public void updateAboutInfo(AboutPelvoVikInfo info) {
        LogUtils.d(TAG, "updateAboutInfo:" + info);
        mPelvoVikInfo = info;
        mBinding.ssvWeibo.setSecondTitle(info.getWb());
        mBinding.ssvPublicNumber.setSecondTitle(info.getWx());
        // Both account rows show the account as second title and a copy hint as value. The hotline
        // row shows the phone number itself as its value.
        mBinding.ssvWeibo.setValue(ResUtils.INSTANCE.getString(R.string.setting_click_copy));
        mBinding.ssvPublicNumber.setValue(ResUtils.INSTANCE.getString(R.string.setting_click_copy));
        mBinding.ssvServiceHotLine.setValue(info.getPhone());
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding's fields. Only one branch runs for
        // each click.
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.ssvServiceHotLine) {
            if (mPelvoVikInfo == null) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + mPelvoVikInfo.getPhone());//传入一个电话号码
            phoneIntent.setData(uri);
            startActivity(phoneIntent);
        } else if (v == mBinding.ssvWeibo) {
            if (mPelvoVikInfo == null) {
                return;
            }
            copyText(mPelvoVikInfo.getWb());
        } else if (v == mBinding.ssvPublicNumber) {
            if (mPelvoVikInfo == null) {
                return;
            }
            copyText(mPelvoVikInfo.getWx());
        } else if (v == mBinding.ssvLicense) {
            if (mPelvoVikInfo == null) {
                return;
            }
            // The license image URL travels to the license page under the License_Img_Url key in
            // the route map.
            HashMap param = new HashMap<>();
            param.put(AppSystemIntent.License_Img_Url, mPelvoVikInfo.getLicense());
            RouteManager.startActivity("/kdd/club/person/activity/LicenseActivity", param);
        } else if (v == mBinding.ssvPolicy) {
            // The policy page needs no server data, so this branch has no null check.
            HashMap param = new HashMap<>();
            param.put(CommonWebIntent.Title, getString(R.string.copyright_policy));
            param.put(CommonWebIntent.Url, PelvoVikConfigs.Copyright_Policy_Url);
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", param);
        }
    }

    /**
     * Puts the text on the system clipboard, replacing what was there, then shows the copy-success
     * toast.
     */
    public void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtils.showToast(R.string.copy_success);
    }
}
