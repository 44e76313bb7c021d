/*
 * Holds a two-state gate guarded by its own monitor. The first trigger only arms it, and each
 * later trigger calls the optional listener's onTrigger. Reset disarms it and notifies the
 * listener whenever one is present.
 */
package unnamed;

import java.util.Optional;

final class PrefetchGate {
    /**
     * Shared by trigger and reset, and only read or written inside synchronized(this); a fresh
     * gate or one just reset swallows the next trigger.
     */
    boolean armed = false;
    private final Optional target;

    public PrefetchGate(Optional target) {
        this.target = target;
    }

    // The first call only arms the gate; later calls notify the listener.
    public final void trigger() {
        synchronized (this) {
            if (armed) {
                Optional target = this.target;
                if (!target.isEmpty()) {
                    TriggerListener listener = (TriggerListener) target.get();
                    listener.onTrigger();
                }
            } else {
                armed = true;
            }
        }
    }

    public final void reset() {
        synchronized (this) {
            armed = false;
            Optional target = this.target;
            if (!target.isEmpty()) {
                TriggerListener listener = (TriggerListener) target.get();
                listener.onTrigger();
            }
        }
    }
}
