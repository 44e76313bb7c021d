/*
 * The pending answer of a store query (what QueryObserver fills): then(callback) hands the value to
 * the callback once it has come, at once if it has. A failed query calls no callback; its error is
 * reported as an unhandled stream error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class QueryResult {
    private final List<Consumer> callbacks = new ArrayList<>();
    private boolean done;
    private boolean failed;
    private Object value;

    public void complete(Object value) {
        List<Consumer> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Consumer callback : waiting) {
            callback.accept(value);
        }
    }

    public void fail(Throwable error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            failed = true;
            callbacks.clear();
        }
        ErrorReporter.report(error);
    }

    public void then(Consumer callback) {
        synchronized (this) {
            if (!done) {
                callbacks.add(callback);
                return;
            }
            if (failed) {
                return;
            }
        }
        callback.accept(value);
    }
}
