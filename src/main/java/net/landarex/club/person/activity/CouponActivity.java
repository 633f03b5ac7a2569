/*
 * Coupon detail screen: initData reads the coupon id from the launching intent and asks the
 * presenter for the details, which come back through updateContent. updateContent stores the
 * coupon and shows its title, a spaced-out code, the conditions and the validity range. It also
 * turns the bracketed part of the explanation text into a tappable link that opens the in-app web
 * page. The copy button puts the raw code, without the display spaces, on the clipboard once the
 * details have arrived.
 */
package net.landarex.club.person.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kd.net.commonintent.intent.CommonTaskIntent;
import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.CouponInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeActivityCouponBinding;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.person.presenter.CouponPresenter;

/**
 * 优惠券详情页面，在该页面使用优惠券
 */
public class CouponActivity extends BaseActivity<CouponPresenter, CommonHolder> {
    private static final String TAG = "CouponActivity";
    private HomeActivityCouponBinding mBinding;
    /**
     * Set by updateContent; copyText does nothing while it is still null.
     */
    private CouponInfo mCouponDetail;
    private long mCouponId;

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = HomeActivityCouponBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_use_coupon, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.tvCopyCoupon);
    }

    @Override
    public void initData() {
        // Falls back to -1 when the intent carries no coupon id, and that value is still passed to
        // the presenter.
        mCouponId = getIntent().getLongExtra(CommonTaskIntent.Coupon_Id, -1);
        getPresenter().getCouponDetail(mCouponId);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        } else if (v == mBinding.tvCopyCoupon) {
            //复制优惠券码
            copyText();
        }
    }

    /**
     * 更新优惠券内容
     * @param couponInfo 优惠券详细信息
     */
    public void updateContent(final CouponInfo couponInfo) {
        LogUtils.d(TAG, "title->" + couponInfo.getTitle());
        mCouponDetail = couponInfo;
        mBinding.tvCouponTitle.setText(couponInfo.getTitle());
        // A code of n characters needs 2n-1 slots: the characters go at even indexes and spaces at
        // odd ones, so "AB7" fills 5 slots and gives "A B 7". An empty code would give a size of
        // -1 and throw, so the code must not be empty.
        char tempChar[] = new char[2 * couponInfo.getCode().length() - 1];
        int i = 0;
        //在码中加入空格
        while (i < tempChar.length) {
            if (i % 2 == 0) {
                tempChar[i] = couponInfo.getCode().charAt(i / 2);
            } else {
                tempChar[i] = ' ';
            }
            i++;
        }
        String code = String.valueOf(tempChar);
        mBinding.tvCouponCode.setText(code);
        mBinding.tvUseCondition.setText(couponInfo.getConditions());
        mBinding.tvValidTime.setText(getString(R.string.person_time_range, couponInfo.getStartTime(),
                couponInfo.getEndTime()));
        //判断是否需要加入带url超链接
        if (!couponInfo.getExplains().contains("[")) {
            mBinding.tvUseExplain.setText(couponInfo.getExplains());
        } else {
            // The text is split around the first bracket pair: for "Tap [target] now" the prefix
            // is "Tap [", the link text is "target" and the suffix is "] now". Both brackets stay
            // visible around the link.
            String prefixStr = couponInfo.getExplains()
                    .substring(0, couponInfo.getExplains().indexOf("[") + 1);
            final String url = couponInfo.getExplains()
                    .substring(couponInfo.getExplains().indexOf("[") + 1,
                            couponInfo.getExplains().indexOf("]"));
            String subfixStr = couponInfo.getExplains().substring(couponInfo.getExplains().indexOf("]"));
            // The three pieces are appended in order, so the span covers only the link text
            // between them.
            mBinding.tvUseExplain.append(prefixStr);
            SpannableString spannableString = new SpannableString(url);
            //设置超链接
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(CouponActivity.this,
                            CommonWebViewActivity.class);
                    intent.putExtra(CommonWebIntent.Url, url);
                    intent.putExtra(CommonWebIntent.Is_Force_Show_Title, true);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the default link drawing, such as the underline, but replaces the
                    // colour with green_41D09D.
                    ds.setColor(getResources().getColor(R.color.green_41D09D));
                }
            }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvUseExplain.append(spannableString);
            mBinding.tvUseExplain.append(subfixStr);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            mBinding.tvUseExplain.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 复制优惠券码
     */
    public void copyText() {
        if (mCouponDetail == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        //创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText(null, mCouponDetail.getCode());
        //将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showToast(R.string.copy_success);
    }
}
