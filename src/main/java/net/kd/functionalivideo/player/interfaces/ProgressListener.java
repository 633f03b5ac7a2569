package net.kd.functionalivideo.player.interfaces;

/**
 * Playback progress of a player: percent done, position and duration in milliseconds.
 */
public interface ProgressListener {
    void progress(int progress, int position, int duration);
}
