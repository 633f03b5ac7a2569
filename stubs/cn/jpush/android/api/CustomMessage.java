// Stand-in for JPush's CustomMessage (cn.jiguang.sdk:jpush): a delivered custom message.
package cn.jpush.android.api;

public class CustomMessage {
    @Override
    public String toString() {
        return "CustomMessage{}";
    }
}
