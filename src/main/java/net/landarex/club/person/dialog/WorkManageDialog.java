/*
 * Bottom-aligned action sheet for managing one work. Each of the cancel, delete, visibility, share
 * and change rows closes the sheet, and delete, visibility and share then call the
 * OnWorkManagerListener directly. The status and edit flag given to setVisible drive two things:
 * updateVisible, which greys the change row and shows or hides the share and visibility rows, and
 * onClick, which decides whether change calls the listener or shows a toast. Both values are 0
 * until setVisible runs.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogWorkManageBinding;

/**
 * @desc 作品管理
 */
public class WorkManageDialog extends BaseDialog<CommonHolder> {
    private static final String TAG = "WorkManageDialog";

    private PersonDialogWorkManageBinding mBinding;
    /**
     * Raw status code from setVisible. The codes handled are 1, 2, 3, 9, 91, 92 and 95, and any
     * other code leaves the rows' visibility untouched.
     */
    private int status;
    /**
     * Edit flag: only 1 makes the change row active, and only 0 produces the change-count toast.
     */
    private int mIsEdit;
    private Context mContext;
    /**
     * Must not be null, since onClick calls it without checking.
     */
    private OnWorkManagerListener mWorkManagerListener;

    public WorkManageDialog(Context context, OnWorkManagerListener onWorkManagerListener) {
        super(context);
        this.mContext = context;
        this.mWorkManagerListener = onWorkManagerListener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogWorkManageBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        // Without a window there is nothing to position, so the early return also skips
        // updateVisible; a later setVisible still applies it.
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        updateVisible();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel, mBinding.llDelete, mBinding.llVisible, mBinding.llShare, mBinding.llChange);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v == mBinding.llDelete) {
            dismiss();
            mWorkManagerListener.onWorkManagerDelete();
        } else if (v == mBinding.llVisible) {
            dismiss();
            mWorkManagerListener.onWorkManagerVisible();
        } else if (v == mBinding.llShare) {
            dismiss();
            mWorkManagerListener.onWorkManagerShare();
        } else if (v == mBinding.llChange) {
            dismiss();
            // Example: status 2 with isEdit 1 calls onWorkManagerRevise. Status 3 with isEdit 1
            // falls through to the last branch and, as isEdit is not 0, only closes the sheet.
            // Status 1 with isEdit 0 also falls through and shows the change-count toast.
            if ((status == 2 || status == 1) && mIsEdit == 1) {
                mWorkManagerListener.onWorkManagerRevise();
            } else if (status == 91 || status == 95) {
                ToastUtils.showToast(R.string.person_check_pending_change_tip);
            } else if (status == 9) {
                ToastUtils.showToast(R.string.person_no_pass_change_tip);
            } else if (status == 92) {
                ToastUtils.showToast(R.string.person_only_me_visit_change_tip);
            } else {
                if (mIsEdit == 0) {
                    ToastUtils.showToast(R.string.pass_change_number);
                }
            }
        }
    }

    public void updateVisible() {
        if ((status == 2 || status == 1) && mIsEdit == 1) {
            // Uses the same status and edit test as onClick, so the change row looks active
            // exactly when tapping it calls onWorkManagerRevise.
            mBinding.tvChange.setTextColor(mContext.getResources().getColor(R.color.gray_363A42));
        } else {
            LogUtils.d(TAG, "status = " + status);
            mBinding.tvChange.setTextColor(mContext.getResources().getColor(R.color.gray_CAD0D7));
        }
        // Statuses 9, 91 and 95 hide share and visibility with INVISIBLE, which keeps their space;
        // 1, 2 and 3 offer the only-me option, and 92 the public option.
        switch (status) {
            case 9:
            case 91:
            case 95:
                mBinding.llShare.setVisibility(View.INVISIBLE);
                mBinding.llVisible.setVisibility(View.INVISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                mBinding.llShare.setVisibility(View.VISIBLE);
                mBinding.llVisible.setVisibility(View.VISIBLE);
                mBinding.ivVisibleIcon.setImageResource(R.mipmap.person_ic_jwkj);
                mBinding.tvVisible.setText(R.string.person_visible_only_me);
                break;
            case 92:
                mBinding.llShare.setVisibility(View.VISIBLE);
                mBinding.llVisible.setVisibility(View.VISIBLE);
                mBinding.ivVisibleIcon.setImageResource(R.mipmap.person_ic_gk);
                mBinding.tvVisible.setText(R.string.video_public);
                break;
            default:
                break;
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * mBinding must already be inflated, because updateVisible writes to it straight away.
     */
    public void setVisible(int status, int isEdit) {
        this.status = status;
        this.mIsEdit = isEdit;
        updateVisible();
    }

    public interface OnWorkManagerListener {
        void onWorkManagerDelete();

        void onWorkManagerVisible();

        void onWorkManagerShare();

        void onWorkManagerRevise();
    }
}
