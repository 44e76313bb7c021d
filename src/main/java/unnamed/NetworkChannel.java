/*
 * The entity channel of the mini apps: the native requests stored by key. register runs a write
 * under a key (a failure goes to the sink), then hands the entity stored under that key to each
 * observer waiting for one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkChannel {
    private final Map entries = new LinkedHashMap();
    private final List<StreamObserver> waiting = new ArrayList<>();
    /** The entity written last; null before any write. */
    private Object latest;

    public synchronized void register(String key, CallbackAdapter write, CallbackSink sink) {
        try {
            write.callback.onSuccess(this.entries);
        } catch (RuntimeException e) {
            sink.accept(e);
            return;
        }
        this.latest = this.entries.get(key);
        if (this.latest == null) {
            return;
        }
        List<StreamObserver> observers = new ArrayList<>(this.waiting);
        this.waiting.clear();
        for (StreamObserver observer : observers) {
            observer.onNext(this.latest);
            observer.onComplete();
        }
    }

    /** Hands the observer the entity written last, or the next one written when there is none. */
    public synchronized void observe(StreamObserver observer) {
        if (this.latest != null) {
            observer.onNext(this.latest);
            observer.onComplete();
        } else {
            this.waiting.add(observer);
        }
    }
}
