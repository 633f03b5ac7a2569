package net.kd.appcommonnetwork.bean;

/**
 * The uploaded cover of a video: its address.
 */
public class UpdateCoverInfo {
    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }
}
