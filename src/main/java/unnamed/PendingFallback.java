/*
 * A chain registered while the timeline controller was not active, kept so that
 * AdGaplessController.startPendingFallback can start it from its first entry.
 */
package unnamed;

import java.util.List;

public final class PendingFallback {
    public final List chain;
    public final String targetId;

    public PendingFallback(List chain, String targetId) {
        this.chain = chain;
        this.targetId = targetId;
    }
}
