/*
 * Deferred on the monitor's executor after a lifecycle observer is removed: removes it again, so
 * that an add racing with the removal does not leave it registered.
 */
package unnamed;

public final class ObserverRemoval implements Runnable {
    private final AppLifecycleMonitor monitor;
    private final AppLifecycleObserver observer;

    public ObserverRemoval(AppLifecycleMonitor monitor, AppLifecycleObserver observer) {
        this.monitor = monitor;
        this.observer = observer;
    }

    @Override
    public void run() {
        this.monitor.observers.remove(this.observer);
    }
}
