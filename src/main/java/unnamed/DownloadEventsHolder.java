/*
 * Holds the dispatcher through which download events reach their listeners.
 */
package unnamed;

public final class DownloadEventsHolder {
    public final EventDispatcher dispatcher;

    public DownloadEventsHolder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
