/*
 * One help entry that pairs a title with its content text, read-only.
 */
package net.kd.appcommonnetwork.bean;

public class HelpAndFeedbackInfo {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
