package net.kd.functionalivideo.player.bean;

/**
 * A video placeholder found in an article's html: its tag id, video id, cover and duration text.
 */
public class H5VideoInfo {
    public String tagId;
    public String videoId;
    public String coverUrl;
    public String totalTips;
}
