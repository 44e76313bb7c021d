package unnamed;

/**
 * The queue requests are added to; it sends them and hands each result to the request's listener.
 */
public interface RequestQueue extends BasicVolleyRequestQueue {
    void add(Object request);
}
