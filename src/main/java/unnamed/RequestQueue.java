package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The queue requests are added to; it sends them and hands each result to the request's listener.
 */
public interface RequestQueue extends BasicVolleyRequestQueue {
    void add(Object request);

    /** Adds the request; the future gives its outcome once the queue delivers it. */
    default ListenableFuture addAsync(InnerTubeRequest request) {
        add(request);
        return request.getResponse();
    }
}
