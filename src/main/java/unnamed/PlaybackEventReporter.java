/*
 * Reports a playback controller's events: each event goes to every listener, in the order they
 * were added, with the playback it belongs to.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class PlaybackEventReporter {
    public final List<BiConsumer<Object, PlaybackInfo>> listeners = new CopyOnWriteArrayList<>();

    public void sendEvent(Object event, PlaybackInfo playback) {
        for (BiConsumer<Object, PlaybackInfo> listener : listeners) {
            listener.accept(event, playback);
        }
    }
}
