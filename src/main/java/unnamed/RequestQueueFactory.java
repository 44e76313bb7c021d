package unnamed;

/**
 * Builds a request queue from its parameters.
 */
public interface RequestQueueFactory {
    BasicVolleyRequestQueue create(RequestQueueParams params);
}
