/*
 * Shows notification settings: six per-type switches, each tagged with a key such as c1001, and a
 * row that opens the system notification settings. At start the presenter fetches a
 * NotifySwitchInfo, and updateSwitchState reads each key as a same-named boolean field of it.
 * Toggling a switch sends its tag, upper-cased, and the wanted state to the presenter. onResume
 * refreshes the system row's label, so coming back from system settings shows the current
 * permission. The switch block is visible only when the user is logged in.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.util.Locale;

import kd.net.commonkey.key.CommonLoginKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.NotifySwitchInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityNotifySettingBinding;
import net.landarex.club.home.listener.OnSettingSwitchListener;
import net.landarex.club.person.presenter.NotifySettingPresenter;

/**
 * 设置界面的通知设置开关
 */
public class NotifySettingActivity extends BaseActivity<NotifySettingPresenter, CommonHolder> implements OnSettingSwitchListener {
    private static final String TAG = "NotifySettingActivity";
    private PersonActivityNotifySettingBinding mBinding;
    /**
     * Key and target state of the most recent switch change.
     */
    private String mNotifyType;
    private boolean mTargetSwitchState;

    @Override
    public void initData() {
        getPresenter().getNotifySwitch();
    }

    @Override
    public void initEvent() {
        // Each tag must equal a field name of NotifySwitchInfo, because getSwitchState looks the
        // field up by that name; the tag is also what onSwitch sends to the presenter.
        mBinding.ssvGetMoney.setSwitchTag("c1003");
        mBinding.ssvGetMoney.setOnSwitchChangeListener(this::onSwitch);
        mBinding.ssvGetPraise.setSwitchTag("c1002");
        mBinding.ssvGetPraise.setOnSwitchChangeListener(this::onSwitch);
        mBinding.ssvComment.setSwitchTag("c1001");
        mBinding.ssvComment.setOnSwitchChangeListener(this::onSwitch);
        mBinding.ssvFollow.setSwitchTag("c1006");
        mBinding.ssvFollow.setOnSwitchChangeListener(this::onSwitch);
        mBinding.ssvPrivateMsg.setSwitchTag("c1004");
        mBinding.ssvPrivateMsg.setOnSwitchChangeListener(this::onSwitch);
        mBinding.ssvFollowPeopleWorks.setSwitchTag("c1007");
        mBinding.ssvFollowPeopleWorks.setOnSwitchChangeListener(this::onSwitch);
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.ssvAcceptPushMsg);
    }

    public void updateSwitchState(NotifySwitchInfo info) {
        // c1001 评论
        // c1002 获赞和收藏
        // c1003 获取金币
        // c1004 私信通知
        // c1006 关注
        // c1007 关注人作品
        mBinding.ssvGetPraise.setState(getSwitchState("c1002", info));
        mBinding.ssvGetMoney.setState(getSwitchState("c1003", info));
        mBinding.ssvComment.setState(getSwitchState("c1001", info));
        mBinding.ssvFollow.setState(getSwitchState("c1006", info));
        mBinding.ssvPrivateMsg.setState(getSwitchState("c1004", info));
        mBinding.ssvFollowPeopleWorks.setState(getSwitchState("c1007", info));
    }

    /**
     * Reads the boolean field named by key from info by reflection. Any failure, such as a missing
     * or non-boolean field or a null info, is printed and yields false, so that switch shows as
     * off.
     */
    private boolean getSwitchState(String key, NotifySwitchInfo info) {
        boolean state = false;
        try {
            Field notifyField = NotifySwitchInfo.class.getDeclaredField(key);
            notifyField.setAccessible(true);
            state = notifyField.getBoolean(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_notify_setting, Color.parseColor("#303030"));
        // The per-type switches need a login, so logged-out users see only the system notification
        // row.
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            mBinding.layoutNotify.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public NotifySettingPresenter initPresenter() {
        return new NotifySettingPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup bodyContainer) {
        mBinding = PersonActivityNotifySettingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reports whether the app may post notifications at all, independent of the six
        // per-type switches.
        boolean isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isOpen) {
            mBinding.ssvAcceptPushMsg.setValue(getString(R.string.person_alerady_open));
        } else {
            mBinding.ssvAcceptPushMsg.setValue(getString(R.string.person_no_open));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.ssvAcceptPushMsg) {
            try {
                // Android 8.0 and later open the app's notification settings using the standard
                // package extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//8.0以下
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } else {//Build.VERSION.SDK_INT<=Build.VERSION_CODES.KITKAT
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSwitch(View switchView, boolean targetState) {
        // Example: the comment switch's tag c1001 is sent to the presenter as C1001.
        String tag = (String) switchView.getTag();
        LogUtils.d(TAG, "onSwitch->tag:" + tag);
        mNotifyType = tag;
        mTargetSwitchState = targetState;
        getPresenter().setNotifySwitch(mNotifyType.toUpperCase(Locale.US), mTargetSwitchState);
    }


}
