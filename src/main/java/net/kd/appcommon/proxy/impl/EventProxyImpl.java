package net.kd.appcommon.proxy.impl;

/**
 * 事件代理器接口，用户处理业务中事件
 */
public interface EventProxyImpl {
    //处理token错误事件
    int EVENT_PROCESS_TOKEN_ERROR = 100;
    //上传日志事件
    int EVENT_UPLOAD_LOG = 101;
    //token失效事件
    int EVENT_TOKEN_ERROR = 102;

    /**
     * 传入对象和事件码，调用对象中的相应方法
     * */
    void sendEvent(Object object, int eventCode);
}
