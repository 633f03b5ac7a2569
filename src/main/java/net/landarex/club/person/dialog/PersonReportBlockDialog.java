/*
 * Shows a small report/block popup anchored to the top end of the screen and pushed down to a
 * caller-given Y offset. The offset is stored by setPositionY and only applied in onShow, as the
 * top margin of rlReportBlock, so it must be set before show. A touch listener dismisses on any
 * ACTION_DOWN it receives, and tapping the report or block row dismisses and then asks
 * OnReportBlockListener to open the next dialog. setBlockText switches the block row's label.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogPersonReportBlockBinding;

/**
 * 屏蔽举报
 */

public class PersonReportBlockDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener{

    private static final String TAG = "PresenterReportDialog";

    private PersonDialogPersonReportBlockBinding mBinding;

    private Context mContext;
    private OnReportBlockListener mReportBlockListener;

    /**
     * Offset in pixels used as a top margin; it stays 0 until setPositionY is called, leaving the
     * popup at the top.
     */
    private int mPositionY;

    public PersonReportBlockDialog(Context context, OnReportBlockListener reportBlockListener) {
        super(context);
        mContext = context;
        mReportBlockListener = reportBlockListener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPersonReportBlockBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP | Gravity.END);
    }

    @Override
    public void initEvent() {
        $(DialogProxy.class).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //点击周边关闭
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                // Returning false leaves the touch unconsumed, so it still goes on to normal
                // handling after dismiss is started.
                return false;
            }
        });
        setOnShowListener(this);
        setOnClickListener(
                mBinding.rlReportBlock,
                mBinding.llReportUser,
                mBinding.llBlockUser
        );
    }


    @Override
    public void onClick(View v) {
        if(v == mBinding.llReportUser){
            dismiss();
            // The listener is called without a null check, so one must be passed to the
            // constructor.
            mReportBlockListener.showReportDialog();
        }else if(v == mBinding.llBlockUser){
            dismiss();
            mReportBlockListener.showBlockDialog();
        }
    }

    @Override
    public void initData() {

    }

    /** 设置弹框显示位置的Y坐标*/
    public void setPositionY(int positionY) {
        mPositionY = positionY;
    }


    @Override
    public void onShow(DialogInterface dialog) {
        // The cast requires rlReportBlock to sit in a RelativeLayout; other layout params would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlReportBlock.getLayoutParams();
        layoutParams.topMargin = mPositionY;
        LogUtils.d(TAG,"mPositionY:"+mPositionY);
        mBinding.rlReportBlock.setLayoutParams(layoutParams);
    }

    public void setBlockText(boolean isBlock){
        if(isBlock){
            mBinding.tvBlock.setText(R.string.relieve_block);
        }else{
            mBinding.tvBlock.setText(R.string.person_block_user);
        }
    }

    public interface OnReportBlockListener{

        void showReportDialog();

        void showBlockDialog();

    }

}
