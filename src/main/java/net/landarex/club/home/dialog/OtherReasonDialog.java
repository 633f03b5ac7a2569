/*
 * Collects a free-text report reason and hands it to a listener on submit. The commit button trims
 * the input. Empty or over-length text shows a toast and keeps the dialog open. Otherwise the
 * dialog closes the soft keyboard, passes the text to the listener and dismisses. The listener,
 * set through setOtherReasonDialogCommit, must be in place before commit, because it is called
 * without a null check.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogOtherReasonBinding;

/**
 * description ： 输入其他举报原因
 */
public class OtherReasonDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {

    private HomeDialogOtherReasonBinding mBinding;

    private OnOtherReasonDialogListener mListener;

    private long mCommentId; // 评论ID

    private int mReportContentType;

    /**
     * Kept for closing the soft keyboard, which needs a context together with the edit field.
     */
    private Context mContext;


    public OtherReasonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogOtherReasonBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The width leaves 60dp of total margin. For example, a 1080px screen at density 3 gives
        // 1080 - 180 = 900px.
        int screenWidth = ResUtils.getScreenWidth();
        int septum = (int) ResUtils.dpToPx(60);
        int width = screenWidth - septum;
        // A background of 0 is passed to the proxy together with the computed width.
        $(DialogProxy.class).setBg(0).setWidth(width);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel, mBinding.tvCommit);
    }

    @Override
    public void initData() {
    }

    // 评论ID
    public void setCommentId(long commentId) {
        this.mCommentId = commentId;
    }

    // 设置举报内容的类型
    public void setReportContentType(int reportContentType) {
        this.mReportContentType = reportContentType;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v == mBinding.tvCommit) { // 提交
            // Trimming makes whitespace-only input count as empty, so it triggers
            // input_report_content.
            String et = mBinding.etReportContent.getText().toString().trim();
            if (TextUtils.isEmpty(et)) {
                ToastUtils.showToast(R.string.input_report_content);
                return;
            }
            // Text reaching here is already non-empty, so the limit that applies is the upper one:
            // 100 characters pass, while 101 shows report_len_tip and keeps the dialog open.
            if (et.length() < 1 || et.length() > 100) {
                ToastUtils.showToast(R.string.report_len_tip);
                return;
            }
            InputMethodUtils.closeInputMethod(mContext, mBinding.etReportContent); // 先关闭软键盘
            // The listener receives the trimmed text before dismiss runs.
            mListener.onCommit(et);
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // When called as a show listener, clears the last typed reason so each showing starts with
        // an empty field.
        mBinding.etReportContent.setText("");
    }

    // 设置监听事件
    public void setOtherReasonDialogCommit(OnOtherReasonDialogListener listener ) {
        this.mListener = listener;
    }

    public interface OnOtherReasonDialogListener{
        void onCommit(String content);
    }
}
