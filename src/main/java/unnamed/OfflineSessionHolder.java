/*
 * Holds the current offline orchestration session: OrchestrationWorker reads it once per run and
 * does nothing while it holds none.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OfflineSessionHolder {
    public final AtomicReference session = new AtomicReference();
}
