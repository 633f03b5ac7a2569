/*
 * Shows a bottom sheet with seven font size rows numbered 1 to 7. setFontSize stores the starting
 * size, which the show listener marks as selected. Tapping a row moves the single check mark and
 * records that row as the current size. Commit closes the sheet, keeps the current size as the new
 * selection and reports it. setFontSize must be called before the sheet is shown to take effect.
 * Both the row array and the check array are built in initLayout, so they must exist before any
 * selection happens.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogTextSizeSettingBinding;
import net.landarex.club.home.listener.OnTextSizeChangeListener;

/**
 * 字体设置弹框
 */
public class TextSizeSettingDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "TextSizeSettingDialog";

    private PersonDialogTextSizeSettingBinding mBinding;
    private ImageView[] mSelectImageViews;
    private LinearLayout[] mLayouts;

    /**
     * The committed size, from 1 to 7. A value of 0 or below means no row is preselected.
     */
    private int mSelectFontSize;//初始字体
    /**
     * The size of the row currently checked. It stays 0 until a row is selected.
     */
    private int mCurrFontSize;//当前字体
    private OnTextSizeChangeListener mListener;

    public TextSizeSettingDialog(Context context, OnTextSizeChangeListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogTextSizeSettingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        if (window == null) {
            // Returning early leaves both arrays null, so setSelect would then fail.
            return;
        }
        window.setGravity(Gravity.BOTTOM);   //底部弹窗

        // Index i in this array and in mLayouts describes the same row, for size i + 1. Both
        // arrays must keep the same order.
        mSelectImageViews = new ImageView[]{mBinding.ivTextSize1, mBinding.ivTextSize2, mBinding.ivTextSize3,
                mBinding.ivTextSize4, mBinding.ivTextSize5, mBinding.ivTextSize6, mBinding.ivTextSize7};
        mLayouts = new LinearLayout[]{mBinding.llTextSize1, mBinding.llTextSize2, mBinding.llTextSize3,
                mBinding.llTextSize4, mBinding.llTextSize5, mBinding.llTextSize6, mBinding.llTextSize7};
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCommit);
        setOnClickListener(mBinding.llTextSize1, mBinding.llTextSize2,
                mBinding.llTextSize3, mBinding.llTextSize4, mBinding.llTextSize5, mBinding.llTextSize6, mBinding.llTextSize7);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // For example, setFontSize(3) selects mLayouts[2], which sets mCurrFontSize to 3
                // and shows ivTextSize3. A value above 7 would index past the array and throw.
                if (mSelectFontSize > 0) {
                    setSelect(mLayouts[mSelectFontSize - 1]);
                }
            }
        });
    }

    /**
     * 设置选中字体、下标从1开始，不能小于1
     */
    public void setFontSize(int fontSize) {
        mSelectFontSize = fontSize;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.llTextSize1 || v == mBinding.llTextSize2 || v == mBinding.llTextSize3 || v == mBinding.llTextSize4
                || v == mBinding.llTextSize5 || v == mBinding.llTextSize6 || v == mBinding.llTextSize7) {
            setSelect(v);
        } else if (v == mBinding.tvCommit) {
            dismiss();
            // Because the preselection on show also sets mCurrFontSize, committing without tapping
            // a row reports the starting size. If no row was ever selected, 0 is reported.
            mSelectFontSize = mCurrFontSize;
            if (mListener != null)
                mListener.onTextSizeChange(mSelectFontSize);
        }
    }

    /**
     * 设置选中条目
     *
     * @param view
     */
    public void setSelect(View view) {
        //只能单选
        for (int i = 0; i < mLayouts.length; i++) {
            if (view == mLayouts[i]) {
                // Converts the 0-based array index into the 1-based size, so the third row gives
                // 3.
                mCurrFontSize = i + 1;
                mSelectImageViews[i].setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps each check mark's space, so the rows do not shift as the
                // selection moves.
                mSelectImageViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
