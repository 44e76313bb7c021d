package unnamed;

/**
 * A queue that sends network requests; NetRequestQueueModule builds the non-caching and the
 * caching one.
 */
public interface BasicVolleyRequestQueue {
    /**
     * Starts the queue's sending; a client factory starts the queue before handing it out. The
     * tree's queues send each request as it is added, so by default there is nothing to start.
     */
    default void start() {}
}
