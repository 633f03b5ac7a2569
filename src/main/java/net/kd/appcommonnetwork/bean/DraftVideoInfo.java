package net.kd.appcommonnetwork.bean;

/**
 * A video draft opened for editing: title, description, cover, the uploaded video (vid), its
 * duration in seconds and kind (1 original, 2 reprint).
 */
public class DraftVideoInfo {
    private long id;
    private String title;
    private String description;
    private String cover;
    private String vid;
    private long duration;
    private int kind;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getVid() {
        return vid;
    }

    public long getDuration() {
        return duration;
    }

    public int getKind() {
        return kind;
    }
}
