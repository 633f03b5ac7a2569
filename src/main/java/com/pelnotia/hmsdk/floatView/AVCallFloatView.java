/*
 * A floating icon kept in its own window through WindowManager that the user can drag, tap to
 * toggle a menu of five entries, or leave to snap to a screen edge. Touch events move the window
 * by writing x and y into the params given to setParams and passing them to updateViewLayout.
 * Clicking a menu entry sends an OpenUi.Req carrying that entry's id string through
 * HmBoxAPIFactory.sBox. After show or a touch release, anchorRunnable runs once FLOATING_SHOW_TIME
 * passes. Each new touch or dismiss cancels it. setParams must be called before the view can move.
 * Otherwise the position update throws, and the exception is only logged.
 */
package com.pelnotia.hmsdk.floatView;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnotia.hmsdk.boxsdk.modelmsg.OpenUi;
import com.pelnotia.hmsdk.boxsdk.openapi.HmBoxAPIFactory;
import com.pelnotia.hmsdk.boxsdk.openapi.IHmBoxAPI;
import com.pelnotia.hmsdk.utils.InflaterUtils;

public class AVCallFloatView extends FrameLayout {

    private static final String TAG = "AVCallFloatView";
    /**
     * Delay in milliseconds before the icon snaps to an edge.
     */
    private static final int FLOATING_SHOW_TIME = 3000;

    private RelativeLayout llMenuList;
    ImageView ivIcon;
    /**
     * Touch offset inside the view at ACTION_DOWN, subtracted from raw screen coordinates so the
     * same point of the view stays under the finger.
     */
    private float xInView, yInView;
    private float xInScreen, yInScreen;
    /**
     * Raw position at ACTION_DOWN, compared with the current one against the touch slop to tell a
     * tap from a drag.
     */
    private float xDownInScreen, yDownInScreen;

    private WindowManager windowManager = null;
    private WindowManager.LayoutParams mParams = null;

    /**
     * Hides the menu and sends xInScreen to the left edge or to a right-edge value taken from the
     * display size. The icon is then shifted by half its width, so half of it sits beyond that
     * edge.
     */
    Runnable anchorRunnable = new Runnable() {
        @Override
        public void run() {
            hideBtns();
            Point screen = new Point();
            windowManager.getDefaultDisplay().getSize(screen);
            // With a screen width of 1080, a release at x 500 is left of 540, so xInScreen becomes
            // 0.
            if (xInScreen < screen.x / 2) {
                xInScreen = 0;
                ivIcon.setX(-ivIcon.getWidth() / 2);
            } else {
                if (screen.x > screen.y) {
                    xInScreen = screen.x;
                } else {
                    xInScreen = screen.y;
                }
                ivIcon.setX(ivIcon.getWidth() / 2);
            }
            updateViewPosition();
        }
    };

    public AVCallFloatView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        final Context context = getContext();
        // The layout and control ids are looked up by name through InflaterUtils, not through R
        // constants.
        View view = LayoutInflater.from(context).inflate(InflaterUtils.getLayout(context, "floating_mch_menu"), null);
        llMenuList = view.findViewById(InflaterUtils.getControl(context, "ll_mch_menu_list"));
        // The menu starts hidden, so only the icon shows.
        llMenuList.setVisibility(View.GONE);
        ivIcon = view.findViewById(InflaterUtils.getControl(context, "txt_mch_channel_name"));
        String[] ids = new String[]{"ll_mch_floating_pack",
                "ll_mch_floating_personal",
                "ll_mch_floating_service",
                "ll_mch_floating_logout",
                "ll_mch_floating_social",};
        // The id string is captured by each listener and forwarded unchanged as the uiId of the
        // request.
        for (final String id : ids) {
            LinearLayout lineLayout = view.findViewById(InflaterUtils.getControl(context, id));
            lineLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickBtn(id);
                }
            });
        }
        addView(view);
    }

    private void clickBtn(String id) {
        // With no API set in sBox, the click is ignored silently.
        IHmBoxAPI api = HmBoxAPIFactory.sBox;
        if (api != null) {
            OpenUi.Req req = new OpenUi.Req();
            req.uiId = id;
            api.sendReq(req);
        }
    }

    // Menu显示
    private void showBtns() {
        if (!llMenuList.isShown()) {
            llMenuList.setVisibility(View.VISIBLE);
        }
    }

    // Menu影藏
    private void hideBtns() {
        if (llMenuList.isShown()) {
            llMenuList.setVisibility(View.GONE);
        }
    }

    // Menu显示和影藏状态
    private void showHideBtns() {
        if (llMenuList.isShown()) {
            hideBtns();
        } else {
            showBtns();
        }
    }

    // 停止停靠计时器
    private void cancelAnchor() {
        removeCallbacks(anchorRunnable);
    }

    // 启动停靠计时器
    private void delayAnchor() {
        // Cancelling first makes repeated calls restart the countdown instead of queuing several
        // anchor runs.
        cancelAnchor();
        postDelayed(anchorRunnable, FLOATING_SHOW_TIME);
    }

    /**
     * updateViewPosition changes these params in place and passes them back to updateViewLayout.
     */
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // Resetting the icon's X undoes the half-hidden shift applied at anchoring, and
                // the pending anchor is cancelled while the finger is down.
                ivIcon.setX(0);
                cancelAnchor();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // Once movement passes the slop on either axis, the menu closes. The view keeps
                // following the finger either way.
                if ((Math.abs(xDownInScreen - xInScreen) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) ||
                        (Math.abs(yDownInScreen - yInScreen) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    hideBtns();
                }
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                // A release within the slop on both axes counts as a tap and toggles the menu.
                // xInScreen still holds the last MOVE or DOWN position here.
                if ((Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) &&
                        (Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    showHideBtns();
                }
                delayAnchor();
                updateViewPosition();
                break;
            default:
                break;

        }
        // Returning true consumes every event, so the rest of the gesture keeps coming to this
        // view.
        return true;
    }

    public void show() {
        // Only schedules the anchor; attaching the view to a window is not done here.
        delayAnchor();
    }

    public void dismiss() {
        cancelAnchor();
    }

    // 更新浮动窗口位置参数
    private void updateViewPosition() {
        try {
            // Before the view is attached there is no layout to update, so the new coordinates are
            // only kept in the fields.
            if (getParent() == null) {
                return;
            }
            // A raw touch at (600, 900) with the finger at (40, 30) inside the view puts the
            // window at (560, 870).
            mParams.x = (int) (xInScreen - xInView);
            mParams.y = (int) (yInScreen - yInView);
            // 手动更新悬浮窗的位置
            windowManager.updateViewLayout(this, mParams);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }

    }
}
