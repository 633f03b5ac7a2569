/*
 * Offers a full-width bottom sheet with cancel, delete and edit actions for a reply in the
 * personal center list. Every action dismisses the dialog; delete and edit then call the
 * OnMoreListener set through setMoreListener, and are skipped when none is set.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDailogPersonCenterReplyListMoreBinding;

/**
 * 个人中心回复列表
 */
public class PersonCenterReplyListMoreDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "PersonCenterReplyListMoreDialog";

    private PersonDailogPersonCenterReplyListMoreBinding mBinding;
    private OnMoreListener mMoreListener;

    /**
     * The listener is optional and can be set or replaced at any time before a tap, since onClick
     * reads the field on each click.
     */
    public void setMoreListener(OnMoreListener moreListener) {
        mMoreListener = moreListener;
    }

    public PersonCenterReplyListMoreDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDailogPersonCenterReplyListMoreBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setFullWidth().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.tvCancel,
                mBinding.tvDelete,
                mBinding.tvEdit
        );
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        if(v == mBinding.tvCancel){
            dismiss();
        }else if(v == mBinding.tvDelete){
            dismiss();
            if(mMoreListener!=null){
                mMoreListener.onDelete();
            }
        }else if(v == mBinding.tvEdit){
            dismiss();
            if(mMoreListener!=null){
                mMoreListener.onEdit();
            }
        }
    }

    /**
     * Both methods run after the dialog has already been dismissed.
     */
    public interface OnMoreListener{

        void onDelete();

        void onEdit();

    }

}
