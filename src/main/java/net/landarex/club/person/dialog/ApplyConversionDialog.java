/*
 * Asks the user how much of an available amount to convert. The caller sets the ceiling with
 * setMoneyCan, which also writes it into the label, so the view must already be inflated. The
 * entry field is cleared each time the dialog shows. As in the other dialogs here, tvConfirm
 * carries the cancel label and tvCancel the confirm label, and onClick follows the labels. After
 * onConfirm the caller reads the entered amount back with getMoneyCan.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogApplyConversionBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class ApplyConversionDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {
    private static final String TAG = "ApplyConversionDialog";
    private PersonDialogApplyConversionBinding mLayoutBinding;
    private OnConfirmCancelListener mListener;
    private long mMoneyCan;

    public ApplyConversionDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;
    }

    public void setMoneyCan(long moneyCan) {
        mMoneyCan = moneyCan;
        mLayoutBinding.tvCanCount.setText(ResUtils.getString(R.string.person_conversion_count, moneyCan));
    }

    public long getMoneyCan() {
        // Parses the trimmed entry as a long; Long.valueOf throws NumberFormatException on empty
        // text, so this is read only after validation has passed.
        return Long.valueOf(mLayoutBinding.editNumber.getText().toString().trim());
    }


    @Override
    public void onClick(View v) {
        if (v == mLayoutBinding.layoutConfirmCancel.tvConfirm) {
            // 取消
            LogUtils.d(TAG, "点击取消");
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        } else if (v == mLayoutBinding.layoutConfirmCancel.tvCancel) {
            // 确定
            LogUtils.d(TAG, "点击确定");
            // The amount must be non-empty, a multiple of 100 and no more than the ceiling. With a
            // ceiling of 350, 300 passes, 250 fails on the remainder and 400 fails on the limit.
            // Each failure shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(mLayoutBinding.editNumber.getText().toString().trim()) ||
                    (Long.valueOf(mLayoutBinding.editNumber.getText().toString().trim()) % 100 != 0) ||
                    (Long.valueOf(mLayoutBinding.editNumber.getText().toString().trim()) > mMoneyCan)) {
                ToastUtils.showToast(R.string.person_can_number_fail_tip);
                return;
            }
            dismiss();

            if (null != mListener) {
                mListener.onConfirm();
            }
        } else if (v == mLayoutBinding.tvAll) {
            // 全部可转
            LogUtils.d(TAG, "点击全部");
            // The all button fills in the whole ceiling, which still goes through the same checks
            // on confirm.
            mLayoutBinding.editNumber.setText(String.valueOf(mMoneyCan));
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        mLayoutBinding.editNumber.setText("");
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mLayoutBinding = PersonDialogApplyConversionBinding.inflate(layoutInflater);
        return mLayoutBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        mLayoutBinding.layoutConfirmCancel.tvConfirm.setText(R.string.cancel);
        mLayoutBinding.layoutConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mLayoutBinding.layoutConfirmCancel.tvCancel, mLayoutBinding.layoutConfirmCancel.tvConfirm, mLayoutBinding.tvAll);
        setOnShowListener(this);
    }
}
