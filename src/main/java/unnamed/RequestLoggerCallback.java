/*
 * The logger of a streamed request's spec: the tick logger of the playback the request is made
 * for (null when it has none).
 */
package unnamed;

public final class RequestLoggerCallback {
    public final TickLogger logger;

    public RequestLoggerCallback(TickLogger logger) {
        this.logger = logger;
    }
}
