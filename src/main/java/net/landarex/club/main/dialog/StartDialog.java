/*
 * Shows a consent text and agree and decline buttons. In the text, the agreement and
 * privacy-policy phrases are bold clickable links that open their pages through RouteManager.
 * initLayout also calls initEvent, so the text and the button listeners are set up during layout.
 * A button click closes the dialog and then calls the matching OnStartListener method when a
 * listener was given.
 */
package net.landarex.club.main.dialog;

import android.content.Context;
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
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.MainDialogStartBinding;
import net.landarex.club.home.listener.OnStartListener;

/**
 * 开始对话框
 */
public class StartDialog extends BaseDialog<CommonHolder> {

    private MainDialogStartBinding mBinding;

    private OnStartListener mListener;
    private Context mContext;

    public StartDialog(Context context, OnStartListener listener) {
        super(context);
        mListener = listener;
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = MainDialogStartBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        LogUtils.d("Proxy", "StartDialog--initLayout");
        $(DialogProxy.class).setCommon();
        initEvent();
        setOnClickListener(mBinding.tvAgree, mBinding.tvNoAgree);
    }

    @Override
    public void initEvent() {
        String userAgree = mContext.getString(R.string.main_start_user_agree);
        String privacyPolicy = mContext.getString(R.string.main_start_privacy_policy);
        String content = mContext.getString(R.string.main_start_content);
        // The content string must contain the agreement phrase, since otherwise indexOf returns -1
        // and setSpan rejects the negative start with an exception. For example, a 4-character
        // phrase at index 10 gives a span from 10 to 14, end exclusive.
        int firstPosition = content.indexOf(userAgree);
        int firstEndPosition = firstPosition + userAgree.length();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //加粗
                ds.setFakeBoldText(true);
                // ClickableSpan's own drawing only sets the link colour and underline, so both
                // spans come out as bold links whether bold is set before or after it.
                super.updateDrawState(ds);
            }

            @Override
            public void onClick(@NonNull View widget) {
                RouteManager.startActivity("/kdd/club/person/activity/UserAgreementActivity");
            }
        }, firstPosition, firstEndPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The privacy phrase is also found by its first occurrence and must likewise be present in
        // the content.
        int secondPosition = content.indexOf(privacyPolicy);
        int secondEndPosition = secondPosition + privacyPolicy.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //加粗
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                RouteManager.startActivity("/kdd/club/person/activity/PrivacePolicyActivity");
            }
        }, secondPosition, secondEndPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(spannableString);
        // Without LinkMovementMethod the text view would not pass taps on to the ClickableSpans.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        setOnClickListener(mBinding.tvAgree, mBinding.tvNoAgree);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback, and with no listener a click only dismisses.
        if (v == mBinding.tvAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onAgree();
            }
        } else if (v == mBinding.tvNoAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onNotAgree();
            }
        }
    }
}
