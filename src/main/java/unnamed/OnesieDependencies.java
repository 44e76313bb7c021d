package unnamed;

/**
 * Dependencies required for using Onesie.
 */
public final class OnesieDependencies {
    /**
     * Holds the priority gate and cache context built by the factory.
     */
    public final PriorityGate settings;
    public final CacheContext scheduler;

    public OnesieDependencies(PriorityGate priorityGate, CacheContext cacheContext) {
        this.settings = priorityGate;
        this.scheduler = cacheContext;
    }
}
