/*
 * Holds the current playback service handle; null until the service is bound. Volatile so that a
 * reader on another thread sees the latest handle.
 */
package unnamed;

public final class ServiceHandleHolder {
    public volatile ServiceHandle handle;
}
