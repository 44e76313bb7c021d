/*
 * What the priority layer of a stream's data source reads: the media context whose config state
 * switches it on and sets its priorities, and the task manager the prioritised loads share.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;

public final class PriorityDependencies {
    public final CacheContext cacheContext;
    public final PriorityTaskManager queue;

    public PriorityDependencies(CacheContext cacheContext, PriorityTaskManager queue) {
        this.cacheContext = cacheContext;
        this.queue = queue;
    }
}
