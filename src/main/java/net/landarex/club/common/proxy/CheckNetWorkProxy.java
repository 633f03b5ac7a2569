/*
 * Around advice for an intercepted call. When the device has no network and the view owning the
 * join point is active, it shows the network error dialog through LoadingProxy. It returns true in
 * every case and logs whether the dialog was triggered.
 */
package net.landarex.club.common.proxy;

import com.kd.base.utils.Base;
import com.kd.base.viewimpl.IView;
import com.kd.kdaop.proxy.AopProxy;

import net.kd.baseutils.utils.ActivityManager;
import net.kd.logrecord.LogUtil;
import net.kd.network.utils.NetWorkUtils;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 功能：检查网络的切面
 */
public class CheckNetWorkProxy extends AopProxy {

    private static final String TAG = "CheckNetWorkProxy";

    @Override
    public boolean around(ProceedingJoinPoint joinPoint, int pos, String target) {
        IView view = Base.getView(joinPoint.getThis());
        // A missing or inactive view suppresses the dialog even when there is no network.
        boolean noNetwork = !NetWorkUtils.checkNetWork(ActivityManager.INSTANCE.getContext())
                && view != null && view.isActive();
        if (noNetwork) {
            ((LoadingProxy) $(LoadingProxy.class)).showNetWorkErrorDialog();
        }
        LogUtil.d(TAG, "CheckNetWorkProxy_noNetwork=" + noNetwork);
        return true;
    }

}
