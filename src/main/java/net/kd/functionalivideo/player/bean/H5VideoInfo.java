package net.kd.functionalivideo.player.bean;

/**
 * One video embedded in an article's H5 body (a player tag of the page): where it sits and what
 * it plays.
 */
public class H5VideoInfo {
    public String tagId;      //页面里播放器标签的id
    public String videoId;    //视频id
    public String coverUrl;   //封面地址
    public String totalTips;  //时长文字
}
