/*
 * Shows two income lists, EntiretyFragment and ImageTextFragment, in a ViewPager with two tab
 * headers above it. The Entirety_Image_Text_Type extra picks the starting page: 1 for the first, 2
 * for the second. Tab taps and page swipes both go through setSelect, which keeps the orange text
 * and underline on the current tab.
 */
package net.landarex.club.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityEntiretyImageTextIncomeBinding;
import net.landarex.club.home.adapter.EntiretyImageTextAdapter;
import net.landarex.club.home.fragment.ImageTextFragment;
import net.landarex.club.home.presenter.EntiretyImageTextIncomePresenter;
import net.landarex.club.person.fragment.EntiretyFragment;

/**
 * 功  能：图文与全部收益界面
 */

public class EntiretyImageTextIncomeActivity extends BaseActivity<EntiretyImageTextIncomePresenter, CommonHolder>
implements ViewPager.OnPageChangeListener{

    private HomeActivityEntiretyImageTextIncomeBinding mBinding;
    private long mUserId;
    private int mIncomeType;

    @NonNull
    @Override
    public EntiretyImageTextIncomePresenter initPresenter() {
        return new EntiretyImageTextIncomePresenter();
    }

    @NonNull
    @Override
    public View initRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = HomeActivityEntiretyImageTextIncomeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Defaults to 1, the first page; any value other than 1 or 2 leaves the pager on page 0
        // without applying tab styling here.
        mIncomeType = getIntent().getIntExtra(AppMoneyIntent.Entirety_Image_Text_Type, 1);
        // The listener is added before the adapter and the initial setCurrentItem call so that
        // page changes from then on restyle the tabs through onPageSelected.
        mBinding.vpEntiretyImageText.addOnPageChangeListener(this);
        // Fragment order fixes the page indexes that onClick and setSelect use: 0 is
        // EntiretyFragment, 1 is ImageTextFragment.
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(new EntiretyFragment());
        fragmentList.add(new ImageTextFragment());
        mBinding.vpEntiretyImageText.setAdapter(new EntiretyImageTextAdapter(getSupportFragmentManager(),fragmentList));
        if (mIncomeType == 1) {
            mBinding.vpEntiretyImageText.setCurrentItem(0, true);
            mBinding.tvEntirety.setTextColor(getResources().getColor(R.color.orange_F7321C));
            mBinding.tvImageText.setTextColor(getResources().getColor(R.color.black_312D3F));
            mBinding.llEntiretyLine.setVisibility(View.VISIBLE);
            mBinding.llImageTextLine.setVisibility(View.GONE);
        } else if (mIncomeType == 2) {
            mBinding.vpEntiretyImageText.setCurrentItem(1, true);
            mBinding.tvEntirety.setTextColor(getResources().getColor(R.color.black_312D3F));
            mBinding.tvImageText.setTextColor(getResources().getColor(R.color.orange_F7321C));
            mBinding.llEntiretyLine.setVisibility(View.GONE);
            mBinding.llImageTextLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivBack, mBinding.llEntiretyIncome, mBinding.llImageTextIncome);
    }

    @Override
    public void initData() {

    }



    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.llEntiretyIncome) {
            // setSelect is called directly because ViewPager does not report onPageSelected when
            // the tapped tab's page is already current, so the tab styling still matches.
            mBinding.vpEntiretyImageText.setCurrentItem(0, true);
            setSelect(0);
        } else if (v == mBinding.llImageTextIncome) {
            mBinding.vpEntiretyImageText.setCurrentItem(1, true);
            setSelect(1);
        }
    }

    /**
     * Positions other than 0 and 1 change nothing; the two branches swap text colour and which
     * underline is visible.
     */
    private void setSelect(int position) {
        if (position == 0) {
            mBinding.tvEntirety.setTextColor(getResources().getColor(R.color.orange_F7321C));
            mBinding.tvImageText.setTextColor(getResources().getColor(R.color.black_312D3F));
            mBinding.llEntiretyLine.setVisibility(View.VISIBLE);
            mBinding.llImageTextLine.setVisibility(View.GONE);
        } else if (position == 1) {
            mBinding.tvEntirety.setTextColor(getResources().getColor(R.color.black_312D3F));
            mBinding.tvImageText.setTextColor(getResources().getColor(R.color.orange_F7321C));
            mBinding.llEntiretyLine.setVisibility(View.GONE);
            mBinding.llImageTextLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab headers in step when the user swipes between pages.
        setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
