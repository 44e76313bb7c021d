/*
 * Receives the reply to a measurement network request: the HTTP response code, the error the
 * request failed with (null when none) and the response body.
 */
package unnamed;

public interface ResponseCallback2 {
    void onResponse(int responseCode, Throwable error, byte[] body);
}
