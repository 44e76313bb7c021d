/*
 * Delivers a result once to every listener registered under one key in the shared
 * CallbackRegistry, then removes them from it.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class KeyedCallbackDispatcher implements Consumer {
    final String key;

    public KeyedCallbackDispatcher(String key) {
        this.key = key;
    }

    public final void dispatch(TypefaceStyle obj) {
        SimpleArrayMap listenerMap;
        ArrayList<Consumer> callbacks;
        Object lock;

        // Synchronized block: detach and clear callbacks for the key
        lock = CallbackRegistry.lock;
        synchronized (lock) {
            listenerMap = CallbackRegistry.listenersByKey;

            callbacks = (ArrayList<Consumer>) listenerMap.get(this.key);
            if (callbacks == null) {
                return;
            }

            // The list is removed while the lock is held, so when two dispatches for the same key
            // race, only one delivers and the other finds null and returns.
            listenerMap.remove(this.key);
        }

        // Invoke all registered callbacks
        for (int i = 0; i < callbacks.size(); i++) {
            // Listeners run after the lock is released; any callback they register for this key
            // lands in a new entry rather than the list being walked.
            Consumer listener = callbacks.get(i);
            listener.accept(obj);
        }
    }

    @Override
    public final void accept(Object arg) {
        this.dispatch((TypefaceStyle) arg);
    }
}
