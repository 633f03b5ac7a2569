package net.kd.basenetwork.listener;

import net.kd.basebinddata.listener.BaseDataImpl;
import net.kd.basenetwork.bean.NetWorkBindInfo;
import net.kd.basenetwork.bean.Response;

/**
 * Callbacks for handling network results of a bind info.
 */
public interface NetworkBindInfoMethodImpl {
    /**
     * Called when the request succeeded
     */
    public void onSuccess(int code, Object info, Object data);
    /**
     * Handles refreshing
     */
     public void disposeRefresh(BaseDataImpl object, NetWorkBindInfo bindInfo,
                                 Object data, Object args, Response response, boolean isBgDispose);
    /**
     * Handles the placeholder (empty or error state)
     */
     public void disposeHolder(BaseDataImpl object, NetWorkBindInfo bindInfo,
                                 Object data, Object args, Response response, boolean isBgDispose);
    /**
     * Handles binding the data
     */
     public void disposeBind(BaseDataImpl object, NetWorkBindInfo bindInfo,
                                 Object data, Object args, Response response, boolean isBgDispose);
    /**
     * Handles tips
     */
     public void disposeTip(BaseDataImpl object, NetWorkBindInfo bindInfo,
                                    Object data, Object args, Response response, boolean isBgDispose);

    /**
     * Called on a token error
     */
     public void onTokenError(int code, String msg, Object args);

    /**
     * Called when the request failed
     */
     public void onFailed(int code, int expire, String msg, Object args);
}
