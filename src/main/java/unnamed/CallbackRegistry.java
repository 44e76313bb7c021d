/*
 * The shared registry of pending callbacks: lock guards the listeners registered by key.
 */
package unnamed;

public final class CallbackRegistry {
    public static final Object lock = new Object();
}
