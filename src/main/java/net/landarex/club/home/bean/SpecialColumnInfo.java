/*
 * Mutable data holder for one column entry: description, picture URL, praise and comment counts,
 * whether the viewer has praised it, and a preformatted time text. Only the six-argument
 * constructor exists, so every instance starts with all fields supplied.
 */
package net.landarex.club.home.bean;

public class SpecialColumnInfo {

    private String picUrl;
    private String des;
    private int praiseCount;
    private boolean isSelfPraise;
    private int commentCount;
    /**
     * Time is stored as display text rather than a timestamp, so no formatting happens in this
     * class.
     */
    private String timeDes;

    /**
     * The description comes before the picture URL here, the reverse of the field order.
     */
    public SpecialColumnInfo(String des, String picUrl, int praiseCount, boolean isSelfPraise, int commentCount, String timeDes) {
        this.des = des;
        this.picUrl = picUrl;
        this.praiseCount = praiseCount;
        this.isSelfPraise = isSelfPraise;
        this.commentCount = commentCount;
        this.timeDes = timeDes;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPicUrl() {
        return picUrl;
    }

   public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean isSelfPraise() {
        return isSelfPraise;
    }

    public void setSelfPraise(boolean selfPraise) {
        isSelfPraise = selfPraise;


   }
    public int getCommentCount() {
        return commentCount;
    }




    public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
    }
    public String getTimeDes() {
        return timeDes;


    }

    public void setTimeDes(String timeDes) {
    this.timeDes = timeDes;
    }



 }
