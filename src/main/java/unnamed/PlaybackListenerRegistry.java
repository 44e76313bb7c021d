/*
 * The listeners of the content playback that the ad code follows (VideoPlaybackListener).
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackListenerRegistry {
    public final CopyOnWriteArraySet<VideoPlaybackListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(VideoPlaybackListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VideoPlaybackListener listener) {
        listeners.remove(listener);
    }
}
