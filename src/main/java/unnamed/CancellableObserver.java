/*
 * An observer of a state source that can be cancelled: listeners holds the bindings that tie it
 * to the sources it observes. After cancel it takes no more states and holds no binding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CancellableObserver {
    public final List listeners = new ArrayList();
    public boolean cancelled;

    /** Takes a state the source dispatches. */
    public abstract void onState(Object state);

    public void cancel() {
        this.cancelled = true;
        this.listeners.clear();
    }
}
