/*
 * The shared registry of pending callbacks: lock guards the listeners registered by key.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class CallbackRegistry {
    public static final Object lock = new Object();
    /** The listeners waiting for a result, by key: a list of each key's listeners. */
    public static final SimpleArrayMap listenersByKey = new SimpleArrayMap();
}
