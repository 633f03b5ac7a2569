/*
 * Shows the credit score explanation screen: a title bar with a back icon, and a description text
 * whose last five characters act as a link to CreditRuleActivity. initLayout sets the title and
 * builds the linked text through setRuleSpannable. The back icon, registered in initEvent, closes
 * the screen.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityCreditCountBinding;
import net.landarex.club.person.presenter.CreditCountPresenter;

public class CreditCountActivity extends BaseActivity<CreditCountPresenter, CommonHolder> {
    private static final String TAG = "CreditCountActivity";

    private PersonActivityCreditCountBinding mBinding;

    @Override
    public CreditCountPresenter initPresenter() {
        return new CreditCountPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityCreditCountBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        ($(NavigationProxy.class)).setBackIcon(R.mipmap.ic_black_back);
        ($(NavigationProxy.class)).setTitle(R.string.person_credit_count, Color.parseColor("#312D3F"));
        setRuleSpannable();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    /**
     * The description string must be at least five characters long, because the span starts at
     * length minus five and setSpan rejects a negative start; a 20-character string gets a link
     * over characters 15 to 20.
     */
    public void setRuleSpannable() {
        String agreeMsg = getString(R.string.person_credit_description);
        SpannableString spannableString = new SpannableString(agreeMsg);
        ClickableSpan verityRuleClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d(TAG, "点击详情跳转");
                Intent intent = new Intent(CreditCountActivity.this, CreditRuleActivity.class);
                startActivity(intent);
            }

            // Overrides the default link look so the clickable part is drawn in the given colour
            // with no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF6644"));
                ds.setUnderlineText(false);
            }
        };
        // 末尾五个字符处的点击跳转
        spannableString.setSpan(verityRuleClick, agreeMsg.length() - 5, agreeMsg.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvCreditDescription.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so the
        // link would be drawn but would never open the rule screen.
        mBinding.tvCreditDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
