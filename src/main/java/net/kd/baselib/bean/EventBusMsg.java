/*
 * Mutable message holder that pairs an integer type code with an optional payload of any type. The
 * one-argument constructor leaves the payload null, and readers must cast getObject themselves.
 */
package net.kd.baselib.bean;

public class EventBusMsg {

    /**
     * 类型
     */
    private int msgType;
    /**
     * 内容
     */
    private Object object;

    public EventBusMsg(int msgType) {
        this(msgType, null);
    }

    public EventBusMsg(int msgType, Object object) {
        this.msgType = msgType;
        this.object = object;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

}
