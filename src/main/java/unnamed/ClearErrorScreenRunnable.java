/*
 * When run, clears the host's alternateExecutor by setting it to null.
 */
package unnamed;

public final class ClearErrorScreenRunnable implements Action {
    public final NavigationHost host;

    public ClearErrorScreenRunnable(NavigationHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.alternateExecutor = null;
    }
}
