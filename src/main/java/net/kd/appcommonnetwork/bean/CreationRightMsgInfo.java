/*
 * A read-only creator-rights summary holding the fan count, grade, opened-right code and score.
 */
package net.kd.appcommonnetwork.bean;

public class CreationRightMsgInfo {
    private long fansCount;
    private String grade;
    private int openedRight;
    private long score;

    public long getFansCount() {
        return fansCount;
    }

    /**
     * The grade is a string rather than a number, so it cannot be ordered numerically here.
     */
    public String getGrade() {
        return grade;
    }

    public int getOpenedRight() {
        return openedRight;
    }

    public long getScore() {
        return score;
    }
}
