/*
 * Detects the soft keyboard on the entrusted activity by watching global layout changes of its
 * decor view and comparing the visible frame with the root height. initSoftInputListener attaches
 * the listener and onDestroy removes it. On each change in visible height, it records the keyboard
 * height and publishes it through ResUtils. On a switch between shown and hidden, it notifies the
 * activity, if it implements OnKeyBoardListener, and any listener set by
 * setDialogKeyBoardListener.
 */
package net.landarex.club.common.proxy;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import net.kd.baseutils.utils.DeviceUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.common.listener.OnKeyBoardListener;
import net.landarex.club.common.proxy.impl.KeyboardProxyImpl;

import org.xutils.x;

public class KeyboardProxy extends BaseProxy<BaseActivity> implements KeyboardProxyImpl {

    private View mRootView;
    //软键盘高度
    public int mKeyboardHeight;

    //是否展开了软键盘
    private boolean mIsShowKeyBoard;

    private OnKeyBoardListener mDialogKeyBoardListener;

    /**
     * 状态栏高度
     */
    private int mStatusBarHeight = DeviceUtils.getStatusBarHeight(x.app());

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver
            .OnGlobalLayoutListener() {

        // Last visible frame height seen; 0 means nothing has been measured yet, so the first pass
        // only records a baseline.
        int mVisibleHeight = 0;

        @Override
        public void onGlobalLayout() {
            Rect mRect = new Rect();
            mRootView.getWindowVisibleDisplayFrame(mRect);
            // The app height excludes the status bar, so the subtraction below leaves only the
            // area covered at the bottom.
            int mAppHeight = mRootView.getRootView().getHeight() - mStatusBarHeight;

            //当前可见区域的高度
            int mCurrentHeight = mRect.height();
            // Example: a root of 2400 with a status bar of 100 gives an app height of 2300; a
            // visible frame from 100 to 1400 leaves 2300 − 1300 = 1000 as the covered height.
            int mCurrentKeyBoardHeight = mAppHeight - (mRect.bottom - mRect.top);
            //只是第一次初始化
            if (mVisibleHeight == 0) {
                mVisibleHeight = mCurrentHeight;
                return;
            }
            //没有发生变化
            if (mVisibleHeight == mCurrentHeight) {
                // Layout passes that leave the visible height unchanged are ignored, so listeners
                // fire only on real resizes.
                return;
            }
            //记录上一次显示的高度
            mVisibleHeight = mCurrentHeight;
            // The covered height counts as a keyboard only above a sixth of the app height; with
            // 2300 the threshold is 383.
            boolean mKeyboardShow = mCurrentKeyBoardHeight > mAppHeight / 6;
            if (mKeyboardShow) {
                // A visible navigation bar is subtracted from the covered area, e.g. 1000 − 130 =
                // 870.
                int mBtmHeight = ResUtils.INSTANCE.isShowNavigationBar() ?
                        ResUtils.getNavigationBarHeight() : 0;
                mKeyboardHeight = mCurrentKeyBoardHeight - mBtmHeight;
                ResUtils.INSTANCE.setCurrentKeyBoardHeight(mKeyboardHeight);
                // Listeners fire only on the switch to shown; later height changes while the
                // keyboard is open only update the stored height.
                if (!mIsShowKeyBoard) {
                    //表示展开软键盘
                    if (getEntrust() instanceof OnKeyBoardListener) {
                        ((OnKeyBoardListener) getEntrust()).onKeyBoardShow();
                    }
                    if (mDialogKeyBoardListener != null) {
                        mDialogKeyBoardListener.onKeyBoardShow();
                    }
                }
                mIsShowKeyBoard = true;
            } else {
                // The published height drops to 0 on every resize that is not a keyboard, while
                // the hide callbacks fire only if the keyboard was shown before.
                ResUtils.INSTANCE.setCurrentKeyBoardHeight(0);
                if (mIsShowKeyBoard) {
                    if (getEntrust() instanceof OnKeyBoardListener) {
                        ((OnKeyBoardListener) getEntrust()).onKeyBoardHide();
                    }
                    if (mDialogKeyBoardListener != null) {
                        mDialogKeyBoardListener.onKeyBoardHide();
                    }
                }
                //收起软键盘
                mIsShowKeyBoard = false;
            }
        }
    };

    @Override
    public void initSoftInputListener() {
        // Requires the activity's window to exist.
        mRootView = getEntrust().getWindow().getDecorView();
        //监听当前展开的软键盘的高度
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    public void onDestroy() {
        // Skipped when initSoftInputListener never ran, since mRootView is then null.
        if (mRootView != null) {
            ViewTreeObserver viewTreeObserver = mRootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(mLayoutListener);
            }
        }
    }

    @Override
    public void setDialogKeyBoardListener(OnKeyBoardListener listener) {
        // A single slot: a new listener replaces the previous one, and null clears it.
        mDialogKeyBoardListener = listener;
    }

}
