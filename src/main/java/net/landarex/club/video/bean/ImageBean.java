/*
 * Mutable holder for one media item: a numeric resource id, a selection flag, a duration and a
 * file path, each read and written through plain getters and setters.
 */
package net.landarex.club.video.bean;

public class ImageBean {

    private long resId;
    private boolean isSelect;
    private long duration;
    private String resPath;

    /**
     * Sets all four fields with no checks, so resPath may be null and duration may be any long
     * value.
     */
    public ImageBean(long resId, boolean isSelect, long duration, String resPath) {
        this.resId = resId;
        this.isSelect = isSelect;
        this.duration = duration;
        this.resPath = resPath;
    }

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getResPath() {
        return resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }
}
