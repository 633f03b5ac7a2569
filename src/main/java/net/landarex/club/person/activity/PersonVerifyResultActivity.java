/*
 * Shows the submitted verification result. It reads a PersonVerityInfo from the intent extra
 * stored under AppArticleIntent.Author_Verify_Info and shows the name, a masked identity number
 * and a status image. The back button only finishes the screen.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPersonVerifyResultBinding;
import net.landarex.club.person.bean.PersonVerityInfo;
import net.landarex.club.person.presenter.PersonVerifyResultPresenter;

public class PersonVerifyResultActivity extends BaseActivity<PersonVerifyResultPresenter, CommonHolder> {

    private PersonActivityPersonVerifyResultBinding mBinding;

    @Override
    public void initData() {

    }

    @Override
    public PersonVerifyResultPresenter initPresenter() {
        return new PersonVerifyResultPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityPersonVerifyResultBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_verify, Color.parseColor("#303030"));
        // Expects the extra put there by PersonVerifyActivity.goToSuccessActivity under the same
        // key.
        PersonVerityInfo verityInfo = (PersonVerityInfo) getIntent().getSerializableExtra(AppArticleIntent.Author_Verify_Info);
        mBinding.tvIdentifyName.setText(verityInfo.getRealName());
        mBinding.tvIdentifyNumber.setText(handleIdentifyNumber(verityInfo.getIdentifyNumber()));

        // Status 1 and 2 each pick their own image, and 0 picks the under-review image; any other
        // value keeps whatever image the layout defines.
        if (verityInfo.getVerifyStatus() == 1) {
            mBinding.verifyStatus.setImageResource(R.mipmap.person_ic_yrz);
        } else if (verityInfo.getVerifyStatus() == 0) {
            mBinding.verifyStatus.setImageResource(R.mipmap.person_ic_verify_under_review);
        } else if (verityInfo.getVerifyStatus() == 2) {
            mBinding.verifyStatus.setImageResource(R.mipmap.person_ic_ycx);
        }

    }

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

    // Masks the middle digits of a 15- or 18-digit identity number
    private String handleIdentifyNumber(String identifyNumber) {
        // A 15-character number keeps its first 6 and last 3 characters, and any other length
        // takes the 18-digit branch, which keeps the first 6 and last 4; for example
        // 123456789012345678 becomes 123456********5678.
        if (identifyNumber.length() == 15) {
            return identifyNumber.substring(0, 6) + "******" + identifyNumber.substring(12);
        } else {
            return identifyNumber.substring(0, 6) + "********" + identifyNumber.substring(14);
        }
    }
}
