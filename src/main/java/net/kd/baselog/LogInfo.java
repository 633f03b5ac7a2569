package net.kd.baselog;

/**
 * One log entry: tag, content and the time it was logged.
 */
public class LogInfo {

    private String tag;
    private String content;
    private long time;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
