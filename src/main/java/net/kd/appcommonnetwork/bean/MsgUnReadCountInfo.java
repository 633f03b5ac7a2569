package net.kd.appcommonnetwork.bean;

/**
 * Unread counts of the message centre, one per message kind; the keys are the kinds' cmd codes.
 */
public class MsgUnReadCountInfo {
    private int c1000; // 系统通知
    private int c1001; // 回复
    private int c1002; // 赞和收藏
    private int c1003; // 收益
    private int c1004; // 私信
    private int c1006; // 新增粉丝
    private int c1007; // 关注的人的作品
    private int c1008; // 优惠券

    public int getC1000() {
        return c1000;
    }

    public int getC1001() {
        return c1001;
    }

    public int getC1002() {
        return c1002;
    }

    public int getC1003() {
        return c1003;
    }

    public int getC1004() {
        return c1004;
    }

    public int getC1006() {
        return c1006;
    }

    public int getC1007() {
        return c1007;
    }

    public int getC1008() {
        return c1008;
    }
}
