/*
 * Shows the organization verification screen with a link text built from PelvoVikGradle.viewUrl
 * and a button that copies that address to the clipboard. Through the OnStatusBarListener hook the
 * status bar is colored to match the page background, and the back button closes the activity.
 */
package net.landarex.club.person.activity;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityOrganizationVerifyBinding;
import net.landarex.club.person.presenter.OrganizationVerifyPresenter;

public class OrganizationVerifyActivity extends BaseActivity<OrganizationVerifyPresenter, CommonHolder> implements OnStatusBarListener {
    private PersonActivityOrganizationVerifyBinding mBinding;

    @Override
    public OrganizationVerifyPresenter initPresenter() {
        return new OrganizationVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup bodyContainer) {
        mBinding = PersonActivityOrganizationVerifyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        // The shown text and the copied text both come from PelvoVikGradle.viewUrl, so they always
        // match.
        mBinding.tvVerifyLink.setText(getString(R.string.person_organization_verify_tip_one, PelvoVikGradle.viewUrl));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.tvCopyLink);
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setStatusBar(Color.parseColor("#F6F6F6"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
        // A separate if rather than else-if; the two views differ, so at most one branch runs per
        // click.
        if (v == mBinding.tvCopyLink) {
            // copy
            copyText(PelvoVikGradle.viewUrl);
        }
    }

    public void copyText(String text) {
        // The android.content ClipboardManager's setText puts the string on the system clipboard
        // as plain text, and a toast then confirms the copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(text);
        ToastUtils.showToast(R.string.copy_success);
    }
}
