package net.kd.functionalivideo.player.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Video player settings shared by the app: the server the player's requests go to, and the list
 * scroll hook that stops a list video once its row leaves the screen.
 */
public class KdVideoManager {

    private static KdVideoManager instance;
    private String mServerUrl;
    /** Row of the list video now playing, -1 when none. */
    private int mPlayingPosition = -1;
    private Runnable mStopPlaying;

    public static synchronized KdVideoManager getInstance() {
        if (instance == null) {
            instance = new KdVideoManager();
        }
        return instance;
    }

    public void setHost(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public String getHost() {
        return mServerUrl;
    }

    /** The list player reports its row and how to stop it; -1 clears. */
    public void setPlaying(int position, Runnable stopPlaying) {
        mPlayingPosition = position;
        mStopPlaying = stopPlaying;
    }

    /**
     * Stops the playing list video once its row is outside the visible range.
     */
    public void onScrolled(RecyclerView recyclerView) {
        if (mPlayingPosition < 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (mPlayingPosition < first || mPlayingPosition > last) {
            Runnable stop = mStopPlaying;
            setPlaying(-1, null);
            if (stop != null) {
                stop.run();
            }
        }
    }
}
