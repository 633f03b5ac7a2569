/*
 * Shows the verification notice screen that must be agreed to before the verification form can
 * open. selectStatus acts as an agreement checkbox: it starts false on each initLayout, is toggled
 * by tapping ivSelectState, and gates the start button. Two links open the privacy policy and the
 * user agreement in the shared web view through RouteManager, passing a URL and a title. The
 * notice text colours one key phrase red, and the status bar gets its own colour.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPersonVerifyTipBinding;
import net.landarex.club.person.presenter.PersonVerifyTipPresenter;

public class PersonVerifyTipActivity extends BaseActivity<PersonVerifyTipPresenter, CommonHolder> implements OnStatusBarListener {

    private PersonActivityPersonVerifyTipBinding mBinding;
    /**
     * Agreement flag; it is flipped only by the checkbox image and read only by the start button.
     */
    private boolean selectStatus;

    @Override
    public void initData() {

    }

    @Override
    public PersonVerifyTipPresenter initPresenter() {
        return new PersonVerifyTipPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityPersonVerifyTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Reset here so the box starts unchecked; the layout's own image is assumed to show the
        // unchecked state until the first toggle.
        selectStatus = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        String identMsg = getString(R.string.person_identify_tip);

        SpannableString spannableString = new SpannableString(identMsg);
        String key = getString(R.string.person_my_identify);

        // The span covers the first occurrence of the key phrase; for example a key at index 10
        // with length 4 colours characters 10 to 13.
        int startIndex = identMsg.indexOf(key);
        int endIndex = startIndex + key.length();

        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the phrase take the colour,
        // while text inserted at its end does not.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7321C")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvPersonVerifyTip.setText(spannableString);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.tvStartVerify, mBinding.ivSelectState);
        setOnClickListener(mBinding.tvPrivacyPolicy, mBinding.tvUserAgreement);
    }

    @Override
    public void initStatusBar() {
        // Called through OnStatusBarListener to give this screen its own status bar colour.
        $(StatusBarProxy.class).setStatusBar(Color.parseColor("#F6F6F6"));
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }

        // Without agreement it shows a protocol toast instead of opening the form; the early
        // return skips the remaining view checks.
        if (v == mBinding.tvStartVerify) {
            if (selectStatus) {
                RouteManager.startActivity("/kdd/club/person/activity/PersonVerifyActivity");
            } else {
                ToastUtils.showToast(R.string.person_verity_protocol_tip);
            }
            return;
        }

        if (v == mBinding.ivSelectState) {
            // Flips the flag and updates the checkbox image together, so the image always matches
            // the state that the start button reads.
            selectStatus = !selectStatus;
            mBinding.ivSelectState.setImageResource(selectStatus ? R.mipmap.person_ic_xz : R.mipmap.home_btn_wxz);
            return;
        }

        // Both links build the same extras map of URL and title, and differ only in the config URL
        // and the title string they pass.
        if (v == mBinding.tvPrivacyPolicy) {
            HashMap<String, Object> hashMap = new HashMap<>();
            String url = PelvoVikConfigs.Kd_Number_Privacy_Policy_Url;
            hashMap.put(CommonWebIntent.Url, url);
            hashMap.put(CommonWebIntent.Title, getString(R.string.person_kd_number_private_policy));
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", hashMap);
        }

        if (v == mBinding.tvUserAgreement) {
            HashMap<String, Object> hashMap = new HashMap<>();
            String url = PelvoVikConfigs.Kd_Number_User_Agreement_Url;
            hashMap.put(CommonWebIntent.Url, url);
            hashMap.put(CommonWebIntent.Title, getString(R.string.person_kd_number_user_protocol));
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", hashMap);
        }
    }

}
