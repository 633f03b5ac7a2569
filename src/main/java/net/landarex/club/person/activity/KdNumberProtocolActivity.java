/*
 * Shows a page with two entries that open the user agreement and the privacy policy in a shared
 * web-view screen. Each tap builds a parameter map holding the page address from PelvoVikConfigs
 * and a localized title, then starts the screen through RouteManager by its path string. The back
 * icon finishes the activity.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.base.activity.BaseActivity;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityKdNumberProtocolBinding;
import net.landarex.club.person.presenter.KdNumberProtocolPresenter;

public class KdNumberProtocolActivity extends BaseActivity<KdNumberProtocolPresenter, CommonHolder> {
    private PersonActivityKdNumberProtocolBinding mBinding;

    @Override
    public KdNumberProtocolPresenter initPresenter() {
        return new KdNumberProtocolPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityKdNumberProtocolBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_kd_number_protocol, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        // Taps on any of these three views reach onClick, which compares each view by reference.
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.ssvKdNumberUserProtocol, mBinding.ssvKdNumberPrivatePolicy);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (view == mBinding.ssvKdNumberUserProtocol) {
            // The title is resolved with getString at tap time, so it follows the current locale.
            // Both entries use the same route path and differ only in the address and title they
            // pass.
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonWebIntent.Url, PelvoVikConfigs.Kd_Number_User_Agreement_Url);
            params.put(CommonWebIntent.Title, getString(R.string.person_kd_number_user_protocol));
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
        } else if (view == mBinding.ssvKdNumberPrivatePolicy) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonWebIntent.Url, PelvoVikConfigs.Kd_Number_Privacy_Policy_Url);
            params.put(CommonWebIntent.Title, getString(R.string.person_kd_number_private_policy));
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
        }
    }
}
