package net.landarex.club.video;

import android.content.Context;

import net.landarex.club.video.bean.RecordInfo;

/**
 * Makes the recorder for the record page; GENERAL is the plain camera recorder.
 */
public class VideoRecorderFactory {

    public enum RecorderType {
        GENERAL
    }

    public static RecordInfo createVideoRecorderFactory(RecorderType type, Context context) {
        return new RecordInfo(context);
    }
}
