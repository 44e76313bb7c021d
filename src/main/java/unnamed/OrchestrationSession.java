/*
 * The queue of one offline orchestration run, which OrchestrationWorker drains under lock.
 * readyActions are the actions that can run now, in order; pendingByKey those still waiting for
 * other actions (their dependencies, by key). scheduleAll puts each action it gets in the one or
 * the other; nextAction takes the next ready one. A success releases the actions that waited only
 * for it; the actions that waited for an action that failed for good are dropped, and none runs in
 * its place. results keeps each action's last result by key, log the action log lines with their
 * codes (3: run started).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class OrchestrationSession {
    public final Object lock = new Object();
    public final Identity identity;
    public final ArrayDeque readyActions = new ArrayDeque();
    public final Map pendingByKey = new LinkedHashMap();
    public final Map results = new LinkedHashMap();
    public final List log = new ArrayList();

    public OrchestrationSession(Identity identity) {
        this.identity = identity;
    }

    public static ActionLogEntry.Builder newLogEntry(QueuedAction action) {
        ActionLogEntry.Builder builder = new ActionLogEntry.Builder();
        builder.key = action.key;
        builder.entityType = action.entityType;
        builder.actionType = action.action.type;
        return builder;
    }

    public synchronized void logAction(ActionLogEntry entry, Object logContext, int code) {
        this.log.add(new AbstractMap.SimpleImmutableEntry(entry, code));
    }

    public synchronized QueuedAction nextAction() {
        return (QueuedAction) this.readyActions.poll();
    }

    /**
     * The queued actions of the batch a controller prepared for action: action first, then each
     * ready action whose ActionItem is in prepared (taken out of the ready queue).
     */
    public synchronized ReadOnlyList expandActions(QueuedAction action, List prepared) {
        List batch = new ArrayList();
        batch.add(action);
        if (prepared != null) {
            for (Iterator it = this.readyActions.iterator(); it.hasNext(); ) {
                QueuedAction ready = (QueuedAction) it.next();
                if (ready != action && prepared.contains(ready.action)) {
                    it.remove();
                    batch.add(ready);
                }
            }
        }
        return ReadOnlyList.copyOf(batch);
    }

    public synchronized void recordResult(QueuedAction action, ActionResult result, List newActions, long durationMs, long endTimeMs, boolean finalFailure) {
        this.results.put(action.key, result);
    }

    /** The actions that can run now of newActions (those waiting for none); the others wait. */
    public synchronized Collection addNewActions(List newActions, QueuedAction parent) {
        List runnable = new ArrayList();
        for (Object item : newActions) {
            QueuedAction action = (QueuedAction) item;
            if (action.dependencies.isEmpty()) {
                runnable.add(action);
            } else {
                this.pendingByKey.put(action.key, action);
            }
        }
        return runnable;
    }

    /** Releases the pending actions that waited only for action and gives them back. */
    public synchronized Collection onActionSucceeded(QueuedAction action, QueuedAction queued, ActionResult result) {
        List released = new ArrayList();
        for (Iterator it = this.pendingByKey.values().iterator(); it.hasNext(); ) {
            QueuedAction pending = (QueuedAction) it.next();
            if (pending.dependencies.remove(action.key) && pending.dependencies.isEmpty()) {
                it.remove();
                released.add(pending);
            }
        }
        return released;
    }

    /** Drops the pending actions that waited for action; none runs in their place. */
    public synchronized Collection onActionFailed(QueuedAction action, QueuedAction queued, ActionResult result) {
        this.pendingByKey.values().removeIf(pending -> ((QueuedAction) pending).dependencies.contains(action.key));
        return new ArrayList();
    }

    /** Puts each action in the ready queue (once), or with the pending ones while it waits. */
    public synchronized void scheduleAll(Collection actions) {
        for (Object item : actions) {
            QueuedAction action = (QueuedAction) item;
            if (!action.dependencies.isEmpty()) {
                this.pendingByKey.put(action.key, action);
            } else if (!this.readyActions.contains(action)) {
                this.readyActions.add(action);
            }
        }
    }

    /**
     * Takes every action of the session out (ready and pending) into a frozen snapshot by key; the
     * worker applies phase effects to them and puts them back.
     */
    public synchronized FrozenSet pendingSnapshot() {
        Map all = new LinkedHashMap();
        for (Object item : this.readyActions) {
            all.put(((QueuedAction) item).key, item);
        }
        all.putAll(this.pendingByKey);
        this.readyActions.clear();
        this.pendingByKey.clear();
        return new ArrayFrozenSet(all);
    }

    /** An action a present effect applies to counts as affected. */
    public void applyPhaseEffect(QueuedAction action, Optional effect, FrozenSet snapshot, Set affected, Set nextActions) {
        if (effect.isPresent()) {
            affected.add(action);
        }
    }
}
