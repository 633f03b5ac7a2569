package net.kd.appcommonnetwork.bean;

/**
 * An article of the audio list; the player keeps it as its PostDetailInfo.
 */
public class ArticleAudioInfo extends PostDetailInfo {
    private int articleType;
    private int audioType;
    private String duration;
    private String formatTime;
    private long playViews;

    public int getArticleType() {
        return articleType;
    }

    public int getAudioType() {
        return audioType;
    }

    public String getDuration() {
        return duration;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public long getPlayViews() {
        return playViews;
    }
}
