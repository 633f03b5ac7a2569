/*
 * Asks for a name for a new collection category in an edit box. The confirm/cancel bar is
 * relabelled so the view named tvConfirm reads cancel and tvCancel reads save. onClick follows
 * those labels: tvConfirm closes the dialog and reports onCancel, while tvCancel validates the
 * name and then reports onConfirm. The listener receives no text and reads the entered name back
 * through getSortName, which returns it untrimmed.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogAddCollectBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class AddCollectSortDialog extends BaseDialog<CommonHolder> {
    private Context mContext;
    private OnConfirmCancelListener mListener;
    private PersonDialogAddCollectBinding mBinding;

    public AddCollectSortDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonDialogAddCollectBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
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
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {

            // Save is refused with a toast while the trimmed text is empty, and the dialog stays
            // open; a name made only of spaces counts as empty here.
            if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                ToastUtils.showToast(R.string.collect_sort_not_empty);
                return;
            }

            dismiss();
            if (null != mListener) {
                mListener.onConfirm();
            }
        }
    }

    /**
     * 清空数据
     */
    public void clearEditText(){
        // Resets the edit box so a reused dialog starts blank.
        mBinding.etContent.setText("");
    }

    /**
     * 软键盘弹出
     */
    public void setKeyBoardShow(){

        mBinding.etContent.setFocusable(true);
        mBinding.etContent.setFocusableInTouchMode(true);
        mBinding.etContent.requestFocus();

        // Focus is requested before the window is asked to keep the soft keyboard visible, so the
        // keyboard opens on the edit box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 获取分类名称
     */
    public String getSortName(){

        return mBinding.etContent.getText().toString();
    }
}
