/*
 * Records when the app's lifecycle last changed (elapsed clock, -1 before any change) and tells
 * its observers: the java.util.Observer ones get the time as a Long through notifyObservers, the
 * AppLifecycleObserver ones through setStartTime. executor runs the monitor's own deferred work,
 * such as an ObserverRemoval.
 */
package unnamed;

import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class AppLifecycleMonitor extends Observable {
    public final Clock clock;
    public final Executor executor;
    public final CopyOnWriteArrayList<AppLifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public volatile long lastChangeTime = -1L;

    public AppLifecycleMonitor(Clock clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
    }

    /** Records a lifecycle change now and tells both kinds of observers its time. */
    public void onLifecycleChanged() {
        long time = this.clock.elapsedMillis();
        this.lastChangeTime = time;
        setChanged();
        notifyObservers(time);
        for (AppLifecycleObserver observer : this.observers) {
            observer.setStartTime(time);
        }
    }
}
