/*
 * Shows a full-width tooltip dialog pinned to the window top, with a content bubble and a triangle
 * pointer placed relative to a screen point supplied by the caller. The caller sets the text
 * through setText, the point through setPosition and the side through setIsNearLeft. onShow then
 * converts those values into margins and gravity on the layout's views. Any touch-down on the
 * transparent window dismisses the dialog.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.databinding.PersonDialogImageTextBinding;

/**
 * 图文文本提示对话框
 *
 */
public class ImageTextDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {
    private static final String TAG = "ImageTextDialog";

    /**
     * Inflated in initRootView and read by setText and onShow, so setText cannot be used before
     * the root view exists.
     */
    private PersonDialogImageTextBinding mLayoutBinding;

    /** x轴位置 */
    private int                                  mPositionX;
    /** y轴位置 */
    private int                                  mPositionY;
    /** 是否靠左 */
    private boolean                              mIsNearLeft;
    private Context mContext;

    public ImageTextDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mLayoutBinding = PersonDialogImageTextBinding.inflate(inflater);
        return mLayoutBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Full width lets the triangle's left margin be measured from the screen's left edge.
        $(DialogProxy.class).setFullWidth();
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setBackgroundColor(Color.TRANSPARENT);
            decorView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dismiss();
                    }
                    // Returning false leaves the touch unconsumed, so the event still goes on to
                    // normal handling after the dialog is dismissed.
                    return false;
                }
            });
            window.setGravity(Gravity.TOP);
        }
        // Reset to true here, so a setIsNearLeft call made before initLayout runs is overwritten.
        mIsNearLeft = true;
        /// 设置透明导航栏
        $(DialogProxy.class).transparentNavigationBar();
        // Positioning is delayed until onShow, which reads whatever setPosition and setIsNearLeft
        // stored by then.
        setOnShowListener(this);
    }

    @Override
    public void initEvent() {
        ///No Event
    }

    @Override
    public void initData() {
        ///No Data
    }

    /**
     * Sets both coordinates, x first. They are read only in onShow, so set them before showing.
     */
    public void setPosition(int x, int y) {
        this.mPositionY = y;
        this.mPositionX = x;
    }

    public void setIsNearLeft(boolean isNearLeft) {
        this.mIsNearLeft = isNearLeft;
    }

    public void setText(int strId) {
        mLayoutBinding.tvContent.setText(strId);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        LogUtils.d(TAG, "mPositionY->" + mPositionY + ",mPositionX->" + mPositionX);
        // The cast requires layoutDialog's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) mLayoutBinding.layoutDialog.getLayoutParams();
        // Subtracts the status bar height from y and places the bubble 17dp below the point.
        // Example at density 3 with a 72px status bar: y=300 gives 300 - 72 + 51 = 279.
        contentLayoutParams.topMargin = (int) (mPositionY - ResUtils.getStatusBarHeight() + ResUtils.dpToPx(17f));
        mLayoutBinding.layoutDialog.setLayoutParams(contentLayoutParams);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutBinding.ivTriangle.getLayoutParams();
        // Places the triangle 32dp left of x. At density 3, x=200 gives 200 - 96 = 104; a small x
        // gives a negative margin, which is applied unchanged.
        layoutParams.leftMargin = mPositionX - (int) ResUtils.dpToPx(32f);
        mLayoutBinding.ivTriangle.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mLayoutBinding.llContent.getLayoutParams();
        // Aligns the bubble to the start or end edge, while the triangle alone tracks the x
        // position.
        contentParams.gravity = mIsNearLeft ? Gravity.START : Gravity.END;
        mLayoutBinding.llContent.setLayoutParams(contentParams);
    }
}
