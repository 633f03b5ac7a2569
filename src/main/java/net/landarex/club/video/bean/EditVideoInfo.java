package net.landarex.club.video.bean;

import java.io.Serializable;

/**
 * A chosen local video handed to the edit screen: its media store id, its file path and its
 * duration in whole seconds.
 */
public class EditVideoInfo implements Serializable {

    private long id;
    private String path;
    private long duration;

    public EditVideoInfo(long id, String path, long duration) {
        this.id = id;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
