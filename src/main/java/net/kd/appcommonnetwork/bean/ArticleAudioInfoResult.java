package net.kd.appcommonnetwork.bean;

import java.util.List;

/**
 * A page of the audio (read-aloud) article list; AudioPlayerManager adds its records to the playlist.
 */
public class ArticleAudioInfoResult {
    private List<ArticleAudioInfo> records;

    public List<ArticleAudioInfo> getRecords() {
        return records;
    }
}
