package unnamed;

/**
 * Receives the parsed response of a request.
 */
public interface ResponseListener {
    void onResponse(Object response);
}
