/*
 * Shows the credit count rule screen: a title bar with a back icon over a static layout, with no
 * data loaded; the only handled click is the back icon registered in initEvent, which finishes the
 * activity.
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
import net.landarex.club.databinding.PersonActivityCreditRuleBinding;
import net.landarex.club.person.presenter.CreditRulePresenter;

public class CreditRuleActivity extends BaseActivity<CreditRulePresenter, CommonHolder> {
    private static final String TAG = "CreditRuleActivity";

    private PersonActivityCreditRuleBinding mLayoutBinding;

    @Override
    public void onClick(View v) {
        if (v == mLayoutBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    @Override
    public CreditRulePresenter initPresenter() {
        return new CreditRulePresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        // Inflates with an inflater obtained from this activity rather than the one passed in. The
        // binding is kept in mLayoutBinding, which onClick and initEvent read, so this must run
        // before either of them.
        mLayoutBinding = PersonActivityCreditRuleBinding.inflate(LayoutInflater.from(this));
        return mLayoutBinding.getRoot();
    }

    @Override
    public void initLayout() {
        ($(NavigationProxy.class)).setBackIcon(R.mipmap.ic_black_back);
        ($(NavigationProxy.class)).setTitle(R.string.person_credit_count_rule, Color.parseColor("#312D3F"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mLayoutBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {

    }
}
