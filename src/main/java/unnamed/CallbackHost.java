/*
 * A host of an index callback: callback is the one set at the moment (null for none), which an
 * IntForwardingRunnable posted for the host hands its index to.
 */
package unnamed;

public abstract class CallbackHost implements IndexedHost {
    public IndexCallback callback;
}
