/*
 * Help entries in two separate lists, hot and common, both made of HelpAndFeedbackInfo; this class
 * never merges them.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class HelpAndFeedbackList {
    private List<HelpAndFeedbackInfo> common;
    private List<HelpAndFeedbackInfo> hot;

    public List<HelpAndFeedbackInfo> getCommon() {
        return common;
    }

    public List<HelpAndFeedbackInfo> getHot() {
        return hot;
    }
}
