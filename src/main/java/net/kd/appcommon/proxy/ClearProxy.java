/*
 * Releases a page's resources when it is torn down: its stored data entries, its pending handler
 * messages and its presenter. detach checks each capability on its own, so one object can go
 * through all three steps.
 */
package net.kd.appcommon.proxy;

import net.kd.base.presenter.IPresenter;
import net.kd.base.viewimpl.HandlerImpl;
import net.kd.base.viewimpl.IView;
import net.kd.basebinddata.listener.BaseDataImpl;
import net.kd.basebinddata.listener.OnClearListener;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecycleDialogProxyImpl;

public class ClearProxy extends BaseProxy<Object> {

    public void detach(Object view) {
        if (view instanceof BaseDataImpl) {
            detachData((BaseDataImpl) view);
        }
        if (view instanceof HandlerImpl) {
            detachHandler((HandlerImpl) view);
        }
        if (view instanceof IView) {
            detachPresenter((IView) view);
        }
    }

    /**
     * 回收data资源
     */
    public void detachData(BaseDataImpl iv) {
        if (iv.getData().isEmpty())
            return;

        // An entry that is both a lifecycle dialog proxy and an OnClearListener receives onDestroy
        // and then onClear.
        for (Object entry : iv.getData().values()) {
            if (entry instanceof LifecycleDialogProxyImpl)
                ((LifecycleDialogProxyImpl) entry).onDestroy();
            if (entry instanceof OnClearListener)
                ((OnClearListener) entry).onClear();
        }
    }

    /**
     * 回收handler资源
     */
    public void detachHandler(HandlerImpl iv) {
        // Skips pages whose handler was never initialized, so getHandler is only called once it
        // exists; otherwise every pending callback and message is removed.
        if (!iv.isHadInitHandler())
            return;
        iv.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * 回收presenter资源
     */
    public void detachPresenter(IView iv) {
        if (iv.getPresenter() == null) {
            return;
        }
        if (iv.getPresenter() instanceof IPresenter)
            ((IPresenter) iv.getPresenter()).onDetach();
    }

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
