/*
 * Holds a LoggingStateHost reference fixed at construction.
 */
package unnamed;

public final class WatchControllerHolder {
    public final LoggingStateHost controller;

    public WatchControllerHolder(LoggingStateHost controller) {
        this.controller = controller;
    }
}
