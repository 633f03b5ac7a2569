package net.kd.appcommonnetwork.bean;

/**
 * NotifySettingActivity reads the switches by field name through reflection.
 */
public class NotifySwitchInfo {
    private boolean c1001;
    private boolean c1002;
    private boolean c1003;
    private boolean c1004;
    private boolean c1006;
    private boolean c1007;
}
