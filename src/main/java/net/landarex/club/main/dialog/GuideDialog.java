/*
 * A full-screen overlay that draws under the status and navigation bars and lets callers fill a
 * top, a centre and a close area with their own layouts. Each setter inflates a layout into the
 * matching container of mBinding, so it relies on initRootView having run. Tapping the close area
 * dismisses the dialog.
 */
package net.landarex.club.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.databinding.MainDialogGuideBinding;

public class GuideDialog extends BaseDialog<CommonHolder> {
    private static final String TAG = "GuideDialog";
    private MainDialogGuideBinding mBinding;
    private Context mContext;

    public GuideDialog(Context context) {
        // The context is cast to Activity to set the owner, so it must be an Activity or
        // construction throws ClassCastException.
        super(context, android.R.style.Theme);
        setOwnerActivity((Activity) context);
        mContext = context;
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        // Window features must be requested before the dialog's content is set, which is why this
        // comes before the root view is returned.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding = MainDialogGuideBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).transparentNavigationBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags lay the content out as if the bars were hidden, so it reaches under
            // them; with the transparent navigation colour the guide shows through the navigation
            // bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    public void setTopView(@LayoutRes int layoutRes, boolean marginStatusBar) {
        // 相对布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        View view = getLayoutInflater().inflate(layoutRes, null);
        mBinding.rlTopContainer.addView(view, lp);
        // Each call adds another child. With marginStatusBar it also adds the status bar height to
        // the current top margin again, so two such calls push the area down twice.
        if (marginStatusBar) {
            //适配状态栏
            RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) mBinding.rlTopContainer.getLayoutParams();
            topParams.topMargin += ResUtils.getStatusBarHeight();
            mBinding.rlTopContainer.setLayoutParams(topParams);
        }
    }

    public void setCenterView(@LayoutRes int layoutRes, View.OnClickListener listener) {
        // 相对布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        View view = getLayoutInflater().inflate(layoutRes, null);
        mBinding.rlCenterContainer.addView(view, lp);
        // The listener is set on the container, not on the inflated child.
        mBinding.rlCenterContainer.setOnClickListener(listener);
    }

    //离屏幕底部1/5距离
    public void setCloseView(@LayoutRes int layoutRes) {
        // 相对布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        View view = getLayoutInflater().inflate(layoutRes, null);
        mBinding.rlClose.addView(view, lp);
        //设置关闭图标位置
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) mBinding.rlClose.getLayoutParams();
        // Puts the close area's top at 80% of the screen height, for example 1600 on a 2000px
        // screen. Multiplying first matters, because 8/10 alone would be 0 in integer division.
        bottomParams.topMargin = ResUtils.getScreenHeight() * 8 / 10;
        mBinding.rlClose.setLayoutParams(bottomParams);
    }

    @Override
    public void initEvent() {
        // Only the close area is registered, so it is the only part that dismisses the dialog
        // here.
        setOnClickListener(mBinding.rlClose);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.rlClose) {
            dismiss();
        }
    }
}
