/*
 * The slot state listeners that follow the playing media ad (cue starts and playback ticks), as
 * they register and unregister.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AdListenerRegistry {
    public final CopyOnWriteArraySet<SlotStateListener> listeners = new CopyOnWriteArraySet<>();

    public void register(SlotStateListener listener) {
        listeners.add(listener);
    }

    public void unregister(SlotStateListener listener) {
        listeners.remove(listener);
    }
}
