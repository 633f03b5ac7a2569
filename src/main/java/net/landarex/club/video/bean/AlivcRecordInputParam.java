package net.landarex.club.video.bean;

/**
 * Output size of a recording. The builder's defaults are 720P at 9:16 (720 x 1280), the
 * resolution and ratio the record view starts with.
 */
public class AlivcRecordInputParam {

    private int videoWidth;
    private int videoHeight;

    private AlivcRecordInputParam(Builder builder) {
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public static class Builder {
        private int videoWidth = 720;
        private int videoHeight = 720 * 16 / 9;

        public AlivcRecordInputParam build() {
            return new AlivcRecordInputParam(this);
        }
    }
}
