/*
 * An offline action in an orchestration session's queue: its key, the entity type whose
 * ActionController runs it, the action, the group it belongs to (null: none), the keys of the
 * actions it waits for, and the log context its log lines go under. attempts counts its retries.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedAction {
    public final String key;
    public final Integer entityType;
    public final ActionItem action;
    public final String groupKey;
    public final Set dependencies;
    public final Object logContext;
    public final AtomicInteger attempts = new AtomicInteger();

    public QueuedAction(String key, int entityType, ActionItem action, String groupKey, Set dependencies, Object logContext) {
        this.key = key;
        this.entityType = entityType;
        this.action = action;
        this.groupKey = groupKey;
        this.dependencies = new HashSet(dependencies);
        this.logContext = logContext;
    }

    public QueuedAction(String key, int entityType, ActionItem action) {
        this(key, entityType, action, null, Set.of(), null);
    }
}
