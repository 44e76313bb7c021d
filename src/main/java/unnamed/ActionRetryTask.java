/*
 * A delayed retry of an offline action (OrchestrationWorker schedules it after the retry delay):
 * hands the action to its session's scheduleAll again.
 */
package unnamed;

import java.util.Collections;

public final class ActionRetryTask implements Runnable {
    public final OrchestrationSession session;
    public final QueuedAction action;

    public ActionRetryTask(OrchestrationSession session, QueuedAction action) {
        this.session = session;
        this.action = action;
    }

    @Override
    public void run() {
        synchronized (this.session.lock) {
            this.session.scheduleAll(Collections.singleton(this.action));
        }
    }
}
