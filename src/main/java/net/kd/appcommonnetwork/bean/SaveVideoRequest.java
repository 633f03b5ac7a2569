package net.kd.appcommonnetwork.bean;

import net.kd.basenetwork.bean.Request;

/**
 * Publishes a video or saves it as a draft (isSend 0): the uploaded video (vid) and cover, title,
 * description, duration in seconds and kind (1 original, 2 reprint); id is the draft being
 * edited, 0 for a new video.
 */
public class SaveVideoRequest extends Request {
    private long id;
    private String title;
    private String description;
    private String cover;
    private String vid;
    private long duration;
    private int kind;
    private int isSend;

    public SaveVideoRequest(long id, String title, String description, String cover, String vid, long duration,
                            int kind, boolean send) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.cover = cover;
        this.vid = vid;
        this.duration = duration;
        this.kind = kind;
        this.isSend = send ? 1 : 0;
    }
}
