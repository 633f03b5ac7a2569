/*
 * Registers the entrust with EventManager, but only when its class has at least one greenrobot
 * @Subscribe method, and unregisters it on request. It also maps certain numeric event types to a
 * broadcast token-error notification. Both registerEvent and unregisterEvent check isRegistered
 * first, so repeated calls do not register or unregister twice.
 */
package net.kd.appcommon.proxy;

import net.kd.appcommon.proxy.impl.EventProxyImpl;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.AnnotationUtils;
import net.kd.commonevent.action.CommonNetworkAction;
import net.kd.libraryevent.EventManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 事件代理类
 */
public class EventProxy extends BaseProxy implements EventProxyImpl {
    private static final String TAG = "EventProxy";
    private boolean isSubscribe;

    public EventProxy() {

    }

    /**
     * 注册EventBus的事件
     */
    public void registerEvent() {
        // The scan runs on every call. EventBus throws when asked to register a class that has no
        // @Subscribe methods, and this check avoids that.
        isSubscribe = AnnotationUtils.containMethod(getEntrust().getClass(), Subscribe.class);
        if (!isSubscribe){return;}
        if (EventManager.isRegistered(getEntrust())) {
            return;
        }
        EventManager.register(getEntrust());
    }

    /**
     * 取消注册EventBus的事件,防止内存泄漏
     */
    public void unregisterEvent() {
        LogUtils.d(this, "fragment=" + getEntrust() + "-unregisterEvent-------");
        if (!EventManager.isRegistered(getEntrust())) {
            return;
        }
        EventManager.unregister(getEntrust());
    }

    /**
     * 发送事件
     *
     * @param param 事件参数
     * @param type  事件类型
     */
    @Override
    public void sendEvent(Object param, int type) {
        // Types 100 and 102 both send the same Token_Error action. param is not used, and any
        // other type sends nothing.
        switch (type) {
            case 102://token失效或未登入
            case 100://token失效或未登入
                EventManager.send(CommonNetworkAction.Notify.Token_Error);
                break;
        }
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
