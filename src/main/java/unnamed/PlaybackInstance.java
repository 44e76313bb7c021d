/*
 * One launched playback of a session: its media session, the stage it is in, and the listeners
 * that broadcastStage hands each stage signal to, in the order they were added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class PlaybackInstance {
    public final MediaSession session;
    public VideoStage state;
    public final List<Consumer<PlaybackSignal>> stageListeners = new CopyOnWriteArrayList<>();

    public PlaybackInstance(MediaSession session) {
        this.session = session;
    }

    public void broadcastStage(PlaybackSignal signal) {
        for (Consumer<PlaybackSignal> listener : stageListeners) {
            listener.accept(signal);
        }
    }
}
