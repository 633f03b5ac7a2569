/*
 * Runs a BaseActivity's lifecycle on its behalf and reaches the other screen proxies through
 * $(Class) lookups. onCreate sets the presenter, builds the root view, sets up the status bar,
 * route check and keyboard listener, then calls the activity's init(). onResume and onPause report
 * to StatService, flip mIsResumed and reapply day or night mode. onDestroy releases the keyboard
 * listener, loading dialog, handler messages, presenter and the publish-success window's reference
 * to this activity. Fragments, dialogs and BaseLifeDataImpl objects attached through ProxyData are
 * each bound to their own lifecycle proxy.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseLifeDataImpl;
import com.kd.baseproxy.BaseProxy;
import com.kd.baseproxy.LifecycleActivityProxyImlp;
import com.kd.baseproxy.Proxy;
import com.kd.baseproxy.ProxyData;

import net.kd.baselib.service.SharedPreferenceService;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.logrecord.LogUtil;
import net.landarex.club.R;
import net.landarex.club.common.proxy.CameraProxy;
import net.landarex.club.common.proxy.KeyboardProxy;
import net.landarex.club.common.proxy.LoadingProxy;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.proxy.NightModeProxy;
import net.landarex.club.common.proxy.PermissionProxy;
import net.landarex.club.common.proxy.StatusBarProxy;
import net.landarex.club.common.utils.RouteUtils;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.social.widget.SocialPublishSuccessWindow;

public class LifecycleActivityProxy extends BaseProxy<BaseActivity> implements LifecycleActivityProxyImlp {
    private static final String TAG = "LifecycleActivityProxy";
    /**
     * True between onResume and onPause, false otherwise, including before the first resume.
     */
    private boolean mIsResumed;

    @Override
    public void onClick(View view) {
        // Only the title bar's left button finishes the activity; clicks on any other id do
        // nothing here.
        switch (view.getId()) {
            case R.id.title_left_ImageButton:
                //处理返回按钮
                getEntrust().finish();
                break;
            default:
                break;
        }
    }

    /**
     * 生命周期************************************************************************************
     **/
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the root view is built, so the presenter is already set when init() runs at
        // the end of onCreate.
        getEntrust().setPresenter(getEntrust().getPresenter());

        // initRootView may return either a layout resource id (Integer), which is inflated here
        // with no parent, or a ready View, which is used as is; any other type fails the cast
        // below.
        Object rootViewTemp = getEntrust().initRootView(LayoutInflater.from(getEntrust()), null);
        View rootView;
        if (rootViewTemp instanceof Integer) {
            rootView = LayoutInflater.from(getEntrust()).inflate(((Integer) rootViewTemp).intValue(), null);
        } else {
            rootView = (View) rootViewTemp;
        }
        // Stored before the status bar, route and keyboard steps and init() run.
        getEntrust().setRootView(rootView);

        //状态栏
        ((StatusBarProxy) $(StatusBarProxy.class)).initStatusBar();

        // Checks the launch intent here, tagged "onCreate"; onNewIntent repeats the check for
        // intents delivered to an existing instance.
        RouteUtils.INSTANCE.checkRoute(getEntrust(), getEntrust().getIntent(), "onCreate");

        //添加键盘监听
        ((KeyboardProxy) $(KeyboardProxy.class)).initSoftInputListener();

        // Called last, once the root view, status bar and keyboard listener are in place.
        getEntrust().init();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        //统计的Resume事件
        StatService.onResume(getEntrust());

        mIsResumed = true;

        ((LoginProxy) $(LoginProxy.class)).checkLogin();

        // The stored night-mode flag is read on every resume, so a change saved while another
        // screen was in front is applied when this one returns.
        if (SharedPreferenceService.getNightMode()) {
            ((NightModeProxy) $(NightModeProxy.class)).changeToNight();
        } else {
            ((NightModeProxy) $(NightModeProxy.class)).changeToDay();
        }

    }

    @Override
    public void onPause() {
        //Pause事件
        StatService.onPause(getEntrust());

        //当页面pause的时候，关闭键盘
        InputMethodUtils.closeInputMethod(getEntrust(), getEntrust().getWindow().getDecorView());

        // Cleared after the keyboard is closed and the pause is reported.
        mIsResumed = false;

    }

    @Override
    public void onDestroy() {
        //页面销毁的时候释放键盘监听
        ((KeyboardProxy) $(KeyboardProxy.class)).onDestroy();

        //关闭加载弹框
        ((LoadingProxy) $(LoadingProxy.class)).closeLoadingDialog();

        //切换回日间模式
        ((NightModeProxy) $(NightModeProxy.class)).changeToDay();

        // A null token removes every pending callback and message, so none of them run against the
        // destroyed activity.
        if (null != getEntrust().getHandler()) {
            getEntrust().getHandler().removeCallbacksAndMessages(null);
        }

        if (null != getEntrust().getPresenter()) {
            getEntrust().getPresenter().onDetach();
        }

        // Clears the window's start activity only if it still points at this activity, so a
        // reference held for another activity is left alone.
        if (getEntrust() == SocialPublishSuccessWindow.INSTANCE.getStartActivity()) {
            SocialPublishSuccessWindow.INSTANCE.setStartActivity(null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Same route check as onCreate, but on the new intent rather than the one the activity was
        // started with.
        RouteUtils.INSTANCE.checkRoute(getEntrust(), intent, "onNewIntent");
    }

    @Override
    public void onBackPressed() {
        AudioPlayerManager.INSTANCE.onBackPressed();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        AudioPlayerManager.INSTANCE.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CameraProxy) $(CameraProxy.class)).activityResult(requestCode, resultCode, data);

        // The camera proxy above sees every result, canceled ones too; below that, only RESULT_OK
        // with non-null data goes on.
        if (resultCode != BaseActivity.RESULT_OK || data == null) {
            return;
        }

        // For request 2013 the result must carry an "article_status" extra; when it is missing,
        // getIntExtra returns the default -1 and no window is shown.
        if (requestCode == 2013) {
            int status = data.getIntExtra("article_status", -1);
            LogUtil.d(TAG,"status="+status);
            if (status == -1) {
                return;
            }
            // The window's first Y is the screen height minus dimen_240 in pixels, e.g. 1920 - 720
            // = 1200.
            int top = (int) (ResUtils.getScreenHeight() - ResUtils.INSTANCE.dimenToPx(R.dimen.dimen_240));
            SocialPublishSuccessWindow.INSTANCE.setStartActivity(getEntrust())
                    .setData(data)
                    .setFirstLaunchY(top)
                    .start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ((PermissionProxy) $(PermissionProxy.class)).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * 生命周期************************************************************************************
     **/

    /**
     * ProxyData中的数据监听************************************************************************
     **/
    @Override
    public void onAttachFragment(Fragment fragment) {
        LogUtil.d(TAG, "fragment=" + fragment.toString());
        // Looks up the LifecycleFragmentProxy stored for this fragment in ProxyData and binds it,
        // so the fragment's lifecycle is driven by that proxy.
        Proxy.$(fragment, ProxyData.find(fragment, LifecycleFragmentProxy.class));
    }

    @Override
    public void onAttachDialog(Dialog dialog) {
        LogUtil.d(TAG, "dialog=" + dialog.toString());
        // Same binding as for fragments, using the dialog's LifecycleDialogProxy.
        Proxy.$(dialog, ProxyData.find(dialog, LifecycleDialogProxy.class));
    }

    @Override
    public void onAttachOther(Object other) {
        // Only BaseLifeDataImpl objects get a presenter lifecycle proxy; anything else is ignored.
        if (!(other instanceof BaseLifeDataImpl)) {
            return;
        }

        Proxy.$(other, ProxyData.find(other, LifecyclePresenterProxy.class));
    }
    /**
     * ProxyData中的数据监听************************************************************************
     **/
}
