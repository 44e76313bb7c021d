/*
 * Told by the AppLifecycleMonitor the elapsed-clock time of the app's last lifecycle change.
 */
package unnamed;

public interface AppLifecycleObserver {
    void setStartTime(long elapsedMillis);
}
