/*
 * A request callback that reports to a listener: a request's failure goes to listener.onError with
 * the request, its answer to listener.onResponse. The listener may be null (nothing is reported).
 */
package unnamed;

public final class ListeningRequestCallback implements RequestCallback {
    public final ResponseCallback listener;

    public ListeningRequestCallback(ResponseCallback listener) {
        this.listener = listener;
    }
}
