/*
 * Shows a bottom-anchored dialog with a progress bar for picking a font size and a close button.
 * Each time it is shown, it loads the stored size from MMKV under CommonSettingKey.Font_Size,
 * defaulting to 1, into the bar. Moving the bar compares the new progress with that stored value
 * and, only when they differ, dismisses the dialog and reports the new size to the
 * OnFontSizeChangeListener. The code shown here never writes the setting back.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.widget.SensProgressBar;
import net.kd.base.dialog.BaseDialog;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.databinding.PersonDialogFontSettingsBinding;
import net.landarex.club.home.listener.OnFontSizeChangeListener;

/**
 * 字体设置对话框
 *
 */
public class FontSettingsDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {
    private static final String                             TAG = "FontSettingsDialog";
    private PersonDialogFontSettingsBinding mBinding;

    private OnFontSizeChangeListener mListener;

    public FontSettingsDialog(Context context, OnFontSizeChangeListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogFontSettingsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Without a window there is nothing to position, so the early return leaves the default
        // gravity in place.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivClose);
        // Hooks this dialog's onShow so the bar is refreshed from storage on every show.
        setOnShowListener(this);
        mBinding.spbSeekbar.setOnProgressChangeListener(new SensProgressBar.ProgressChangeListener() {
            @Override
            public void onProgressChange(int selectProgress) {
                // With a null listener, any change is ignored and the dialog stays open.
                if (mListener != null) {
                    int value = MMKVManager.get(CommonSettingKey.Font_Size, Integer.valueOf(1)).intValue();
                    // Example: with 1 stored, picking 2 dismisses the dialog and calls
                    // onFontSizeChange(2), while picking 1 again does nothing and keeps the dialog
                    // open.
                    if (value != selectProgress) {
                        dismiss();
                        mListener.onFontSizeChange(selectProgress);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        /// No Data
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivClose) {
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Read again on every show, so the bar reflects the currently saved size rather than the
        // value from a previous showing.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue();
        /// 显示当前字体大小
        mBinding.spbSeekbar.setProgressValue(fontSize);
    }
}
