package unnamed;

import java.util.Optional;

/**
 * Clears the player's pending session when run: StreamPlaybackController.clearPendingSession posts
 * it to the player's executor when called off the main thread.
 */
public final class ResetRunnable implements Runnable {
    public final StreamPlaybackController holder;

    public ResetRunnable(StreamPlaybackController holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Empty replaces the pending session instead of null.
        holder.player.mediaQueue.sentinel.sessionTracker.pendingSession = Optional.empty();
    }
}
