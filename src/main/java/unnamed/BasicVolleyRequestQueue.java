package unnamed;

/**
 * A queue that sends network requests; NetRequestQueueModule builds the non-caching and the
 * caching one.
 */
public interface BasicVolleyRequestQueue {
}
