/*
 * The render counters picked when experiment 45631854 is off or missing: the only kind that keeps
 * the player's cache context beside the clock (RecorderFactory.createRecorder).
 */
package unnamed;

public final class RenderCountersFallback implements RenderCounters {
    public final Clock3 clock;
    public final CacheContext cacheContext;

    public RenderCountersFallback(Clock3 clock, CacheContext cacheContext) {
        this.clock = clock;
        this.cacheContext = cacheContext;
    }
}
