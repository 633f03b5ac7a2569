/*
 * Adds app-wide behaviour to the activity lifecycle hooks of LifecycleActivityProxy, always acting
 * on the activity returned by getEntrust(). Resume and pause report to Baidu StatService; resume
 * also re-checks login and applies the stored day or night mode. Back presses and touch events go
 * to the shared AudioPlayerManager. Activity results go first to the camera proxy, and a
 * successful post submission then opens the publish-success window.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.baidu.mobstat.StatService;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommon.proxy.lifecycle.LifecycleActivityProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.social.widget.SocialPublishSuccessWindow;

public class AppLifecycleActivityProxy extends LifecycleActivityProxy {
    @Override
    public void onResume() {
        //统计应用启动数据
        StatService.onResume(getEntrust());

        LogUtils.d(this, "查询登录->$(LoginProxy.class).checkLogin();");
        $(LoginProxy.class).checkLogin();

        // 设置是否夜间模式
        if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
            // The setting is read again on every resume, so a mode changed on another screen takes
            // effect when this one comes back to the front.
            $(NightModeProxy.class).changeToNight();
        } else {
            $(NightModeProxy.class).changeToDay();
        }
    }

    @Override
    public void onPause() {
        // 结束一次统计
        StatService.onPause(getEntrust());
        // 在界面被暂停时手动关闭键盘
        InputMethodUtils.closeInputMethod(getEntrust(), getEntrust().getWindow().
                getDecorView());
    }

    @Override
    public void onBackPressed() {
        // Only the audio player is told about the press; nothing else is done here.
        AudioPlayerManager.INSTANCE.onBackPressed();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        AudioPlayerManager.INSTANCE.dispatchTouchEvent(ev);
    }


    /**
     * activity回调，做相机回调统一处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera proxy sees every result, including cancelled ones and those with null data,
        // before the filter below runs.
        $(CameraProxy.class).activityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == KdNets.ActivityRequestCode.Request_Send_Post) {
            int status = data.getIntExtra(AppArticleIntent.Status, -1);
            LogUtils.d(this, "status=" + status);
            // -1 is the default that getIntExtra returns when the Status extra is absent, so a
            // result without a status shows no window.
            if (status == -1) {
                return;
            }
            // The window's first y position is the screen height minus dimen_240 in pixels; for
            // example, a 1920 px screen with dimen_240 at 720 px gives 1200.
            int firstLaunchY = (int) (ResUtils.getScreenHeight() - ResUtils.dimenToPx(R.dimen.dimen_240));
            SocialPublishSuccessWindow.
                    INSTANCE.
                    setStartActivity(getEntrust()).
                    setData(data).
                    setFirstLaunchY(firstLaunchY).
                    start();
        }
    }
}
