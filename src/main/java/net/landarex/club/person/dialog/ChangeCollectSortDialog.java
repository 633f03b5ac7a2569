/*
 * Dialog for editing a category name: the caller fills the field with setEditText, the user edits
 * it, and the save button reports onConfirm while the caller reads the new name through
 * getSortName. The button ids and labels are crossed: tvConfirm is labelled cancel and calls
 * onCancel, while tvCancel is labelled save and calls onConfirm. Both buttons dismiss first; an
 * empty name then shows a toast and skips onConfirm.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogChangeCollectSortBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 更改收藏分类名称
 *
 */
public class ChangeCollectSortDialog extends BaseDialog<CommonHolder> {
    private PersonDialogChangeCollectSortBinding mBinding;

    private OnConfirmCancelListener mListener;

    public ChangeCollectSortDialog(@NonNull Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonDialogChangeCollectSortBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.save);

    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvCancel, mBinding.includeConfirmCancel.tvConfirm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                ToastUtils.showToast(R.string.collect_sort_not_empty);
                return;
            }
            if (null != mListener) {
                mListener.onConfirm();
            }
        }
    }

    /**
     * Puts the cursor after the given text and focuses the field; the InputMethodUtils call is
     * posted to the field's message queue so it runs after the focus request. content must be
     * non-null because its length is read.
     */
    public void setEditText(String content) {
        mBinding.etContent.setText(content);
        mBinding.etContent.setSelection(content.length());
        mBinding.etContent.setFocusable(true);
        mBinding.etContent.setFocusableInTouchMode(true);
        mBinding.etContent.requestFocus();
        mBinding.etContent.post(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.toggleInputMethod(mBinding.etContent.getContext());
            }
        });
    }

    /**
     * onConfirm carries no value, so this is how the caller obtains the edited name.
     */
    public String getSortName() {
        return mBinding.etContent.getText().toString();
    }
}
