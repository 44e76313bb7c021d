/*
 * Pairs a PriorityTaskManager with a CacheContext. The field settings holds the manager and the
 * field scheduler holds the context.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;

/**
 * Dependencies required for using Onesie.
 */
public final class OnesieDependencies {
    public final PriorityTaskManager settings;
    public final CacheContext scheduler;

    public OnesieDependencies(PriorityTaskManager priorityGate, CacheContext cacheContext) {
        this.settings = priorityGate;
        this.scheduler = cacheContext;
    }
}
