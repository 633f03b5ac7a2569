/*
 * Turns numeric event codes into actions. Code 100 posts an EventBus message of type 3. Code 101
 * uploads params as a log string through the app's common service. Code 102 posts the same message
 * type carrying the second element of a params array. Other codes do nothing.
 */
package net.landarex.club.common.proxy;

import com.kd.baseproxy.BaseProxy;

import net.kd.baselib.bean.EventBusMsg;
import net.landarex.club.PelvoVikApp;
import net.landarex.club.common.proxy.impl.EventProxyImpl;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

/**
 * 功能：事件代理
 */
public class EventProxy extends BaseProxy implements EventProxyImpl {

    @Override
    public void sendEvent(Object provider, int what, Object params) {
        if (what == 100) {
            EventBus.getDefault().post(new EventBusMsg(3));
        }
        if (what == 101) {
            ((PelvoVikApp) x.app()).getAppCommonService().uploadLogInfo((String) params);
        }
        if (what == 102) {
            // For code 102, params must be an Object array with at least two elements, or the cast
            // or the index throws.
            Object[] data = (Object[]) params;
            EventBusMsg msg = new EventBusMsg(3);
            msg.setObject(data[1]);
            EventBus.getDefault().post(msg);
        }
    }
}
