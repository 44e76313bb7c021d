/*
 * The player side of a media fetch controller that several players share: the controller talks
 * to this listener, and the listener passes each call on to the player core attached last. A
 * player that reuses the shared controller attaches itself before it gets the controller.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PlatypusListener implements PlaybackSessionManager {
    private volatile PlayerCore player;

    /** Makes playerCore the player the shared controller's calls go to. */
    public void attach(PlayerCore playerCore) {
        this.player = playerCore;
    }

    @Override
    public void setActivePlayback(PlaybackSession playback) {
        PlayerCore current = this.player;
        if (current != null) {
            current.setActivePlayback(playback);
        }
    }

    /** The attached player's time for the playback; 0 while no player is attached. */
    @Override
    public long getSessionTime(PlaybackSession playback) {
        PlayerCore current = this.player;
        return current != null ? current.getSessionTime(playback) : 0L;
    }

    @Override
    public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {
        PlayerCore current = this.player;
        if (current != null) {
            current.reportError(playback, sink, error);
        }
    }

    /** The attached player's next playback; none (null) while no player is attached. */
    @Override
    public ListenableFuture prepareNextPlayback(PlaybackSession playback) {
        PlayerCore current = this.player;
        return current != null ? current.prepareNextPlayback(playback) : Futures.immediateFuture(null);
    }

    @Override
    public void prefetch(boolean enable) {
        PlayerCore current = this.player;
        if (current != null) {
            current.prefetch(enable);
        }
    }
}
