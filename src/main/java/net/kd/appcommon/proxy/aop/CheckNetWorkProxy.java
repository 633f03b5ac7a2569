/*
 * Runs around an intercepted call and reports whether that call met a missing network. It resolves
 * the view behind the call's target. Only when there is no network, and that view exists and is
 * active, does it show the network error dialog and return true; otherwise it returns false.
 */
package net.kd.appcommon.proxy.aop;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.base.utils.Base;
import net.kd.base.viewimpl.IView;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.libraryaop.proxy.AopProxy;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 网络是否连通验证
 */
public class CheckNetWorkProxy extends AopProxy {
    private static final String TAG = "CheckNetWorkProxy";

    @Override
    public boolean around(ProceedingJoinPoint joinPoint, int invokeProxyId, String invokeId) {
        IView view = Base.getView(joinPoint.getThis());
        LogUtils.d(TAG, "CheckNetWorkProxy_view=" + view);
        boolean noNetwork = !NetStateUtils.hasNetWork() && view != null && view.isActive();
        if (noNetwork) {
            $(LoadingProxy.class).showNetWorkErrorDialog();
        }
        LogUtils.d(TAG, "CheckNetWorkProxy_noNetwork=" + noNetwork);
        return noNetwork;
    }
}
