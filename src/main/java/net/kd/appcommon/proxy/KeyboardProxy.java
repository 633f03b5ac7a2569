/*
 * Detects when the soft keyboard shows and hides for the entrust activity by watching global
 * layout changes on its decor view. On each transition it stores the keyboard height in ResUtils
 * and MMKV and notifies the activity, if it implements OnKeyBoardListener, and an optional dialog
 * listener. initSoftInputListener must run after the activity has a window. onDestroy, which
 * detachEntrust also calls, removes the layout listener.
 */
package net.kd.appcommon.proxy;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kd.net.commonkey.key.CommonKeyboardKey;

import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.proxy.impl.KeyboardProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;

/**
 * 软键盘代理类
 */
public class KeyboardProxy extends BaseProxy<BaseActivity> implements KeyboardProxyImpl {
    /**
     * Last computed keyboard height in pixels; it is not reset when the keyboard hides.
     */
    public int mKeyboardHeight;
    private boolean mIsShowKeyBoard;
    /**
     * Read once in the constructor and subtracted from the root height on every layout pass.
     */
    private int mStatusBarHeight;
    private OnKeyBoardListener mDialogKeyBoardListener;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Visible height from the previous layout pass; 0 means no baseline has been recorded yet.
        int mVisibleHeight = 0;

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = mRootView.getRootView().getHeight() - mStatusBarHeight;

            int visibleHeight = r.height();
            //软键盘的高度=整个可视高度（高）- 软键盘可视高度（低）
            int heightDiff = screenHeight - (r.bottom - r.top);
            // The first layout pass only records a baseline, and passes with an unchanged visible
            // height are skipped, so only height changes reach the show/hide test.
            if (mVisibleHeight == 0) {
                mVisibleHeight = visibleHeight;
                return;
            }
            if (mVisibleHeight == visibleHeight) {
                return;
            }

            mVisibleHeight = visibleHeight;
            // Example: root 2340 minus status bar 80 gives screenHeight 2260. A visible frame 1400
            // tall gives heightDiff 860, which is more than 2260/6 = 376, so the keyboard counts
            // as shown.
            boolean isKeybordShow = heightDiff > screenHeight / 6;

            if (isKeybordShow) {
                //键盘显示
                mKeyboardHeight = heightDiff - (ResUtils.isShowNavigationBar() ? ResUtils.getNavigationBarHeight() : 0);
                ResUtils.setCurrentKeyBoardHeight(mKeyboardHeight);
                if (mKeyboardHeight > 0) {
                    ResUtils.setKeyBordHeight(mKeyboardHeight);
                    MMKVManager.put(CommonKeyboardKey.Keybord_Height, mKeyboardHeight);
                }

                // Callbacks fire only on a hidden-to-shown transition, not on every resize while
                // the keyboard stays up.
                if (!mIsShowKeyBoard) {
                    if (getEntrust() instanceof OnKeyBoardListener) {
                        ((OnKeyBoardListener) getEntrust()).onKeyBoardShow();
                    }
                    if (mDialogKeyBoardListener != null) {
                        mDialogKeyBoardListener.onKeyBoardShow();
                    }
                }
                mIsShowKeyBoard = true;
            } else {
                //键盘隐藏
                ResUtils.setCurrentKeyBoardHeight(0);
                // Likewise, hide callbacks fire only when the keyboard was previously shown.
                if (mIsShowKeyBoard) {
                    if (getEntrust() instanceof OnKeyBoardListener) {
                        ((OnKeyBoardListener) getEntrust()).onKeyBoardHide();
                    }
                    if (mDialogKeyBoardListener != null) {
                        mDialogKeyBoardListener.onKeyBoardHide();
                    }
                }
                mIsShowKeyBoard = false;
            }
        }
    };

    public KeyboardProxy() {
        mStatusBarHeight = ResUtils.getStatusBarHeight();
    }

    @Override
    public void initSoftInputListener() {
        mRootView = getEntrust().getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }


    /**
     * 执行多次,需注意
     */
    @Override
    public void onDestroy() {
        // mRootView stays null until initSoftInputListener has run, so a detach before that call
        // skips removal.
        if (mRootView != null) {
            ViewTreeObserver observer = mRootView.getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(mLayoutListener);
            }
        }
    }

    @Override
    public void detachEntrust() {
        onDestroy();
        super.detachEntrust();
    }

    /**
     * 设置弹窗软件盘监听
     */
    @Override
    public void setDialogKeyBoardListener(OnKeyBoardListener dialogKeyBoardListener) {
        mDialogKeyBoardListener = dialogKeyBoardListener;
    }
}
