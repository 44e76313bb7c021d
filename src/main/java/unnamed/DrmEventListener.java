package unnamed;

/**
 * Hears of a DRM session's events: a key request, its start, completion, cancellation and an
 * error.
 */
public interface DrmEventListener {
    void onRequest(RequestEvent event);

    void onStart();

    void onComplete();

    void onCancel();

    void onError(Exception error);
}
