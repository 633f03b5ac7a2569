/*
 * Holds one square's images, name and counters as Serializable fields. focusNum, isfoucs and
 * totalNum are the only settable values, so a caller can update the counters and the isfoucs flag
 * in place; nothing here keeps focusNum in step with isfoucs.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class SocialSquareInfo implements Serializable {
    private String bgImgApp;
    private long focusNum;
    private long id;
    private int isfoucs;
    private String logoImgApp;
    private String name;
    private long totalNum;

    public String getBgImgApp() {
        return bgImgApp;
    }

    public long getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(long focusNum) {
        this.focusNum = focusNum;
    }

    public long getId() {
        return id;
    }

    public int getIsfoucs() {
        return isfoucs;
    }

    public void setIsfoucs(int isfoucs) {
        this.isfoucs = isfoucs;
    }

    public String getLogoImgApp() {
        return logoImgApp;
    }

    public String getName() {
        return name;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
