/*
 * Wraps one ElementCallback in an AtomicReference so it can be taken and cleared atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class CallbackHolder {
    public final AtomicReference callback = new AtomicReference<>();

    public CallbackHolder(ElementCallback callback) {
        this.callback.set(callback);
    }
}
