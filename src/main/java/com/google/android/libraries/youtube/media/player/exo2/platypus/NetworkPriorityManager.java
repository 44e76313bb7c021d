/*
 * Toggles a single priority-0 entry in a shared PriorityTaskManager and keeps local state, so
 * repeated requests for the same level change nothing. lock guards isHighPriority, while the
 * scheduler's own lock guards its queue and highestPriority.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import androidx.media3.common.PriorityTaskManager;

/**
 * Registers and unregisters a high network priority with the {@link PriorityTaskManager}.
 */
class NetworkPriorityManager {
    public final Object lock;
    public final PriorityTaskManager scheduler;
    public boolean isHighPriority;

    public NetworkPriorityManager(PriorityTaskManager scheduler) {
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    final void setHighPriority(boolean highPriority) {
        synchronized (lock) {
            // Returning early on an unchanged state means the scheduler never gets a second add,
            // or a remove with nothing added.
            if (isHighPriority == highPriority) {
                return;
            }
            if (highPriority) {
                scheduler.add(0);
            } else {
                scheduler.remove(0);
            }
            isHighPriority = highPriority;
        }
    }
}
