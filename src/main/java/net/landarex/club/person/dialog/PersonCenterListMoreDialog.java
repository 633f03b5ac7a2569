/*
 * Shows a full-width bottom sheet of actions for a list item: cancel, delete and a top toggle.
 * Each action first dismisses the dialog; delete and top then call the matching
 * ArticleMoreListener method, while cancel only closes. setIsTop picks the toggle's label from the
 * item's current state.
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
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogPersonCenterListMoreBinding;

public class PersonCenterListMoreDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "PersonCenterListMoreDialog";

    private PersonDialogPersonCenterListMoreBinding mBinding;
    private Context mContext;
    /**
     * Called without a null check, so a listener must be passed to the constructor before delete
     * or top is tapped.
     */
    private ArticleMoreListener mMoreListener;

    public PersonCenterListMoreDialog(Context context,ArticleMoreListener moreListener) {
        super(context);
        mContext = context;
        mMoreListener = moreListener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPersonCenterListMoreBinding.inflate(layoutInflater);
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
                mBinding.tvTop
        );
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == mBinding.tvCancel){
            dismiss();
        }else if(v == mBinding.tvDelete){
            dismiss();
            mMoreListener.delete();
        }else if(v == mBinding.tvTop){
            dismiss();
            // setTop is called whether the label reads set or cancel; the dialog keeps no top
            // state, so the listener must work out which way to switch.
            mMoreListener.setTop();
        }
    }

    /**
     * 是否置顶
     * @param isTop
     */
    public void setIsTop(boolean isTop){
        if(isTop){
            mBinding.tvTop.setText(R.string.cancel_top);
        }else{
            mBinding.tvTop.setText(R.string.video_top);
        }
    }

    public interface ArticleMoreListener{

        void delete();

        void setTop();

    }

}
