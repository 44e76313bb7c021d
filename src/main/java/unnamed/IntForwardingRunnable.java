/*
 * Runnable that passes its stored index to whatever callback its target host holds at run time. It
 * does nothing if no callback is set then, and the target must be a CallbackHost.
 */
package unnamed;

public final class IntForwardingRunnable implements Runnable {
    final IndexedHost target;
    final int index;

    public IntForwardingRunnable(IndexedHost outer, int idx) {
        target = outer;
        index = idx;
    }

    @Override
    public final void run() {
        IndexCallback delegate = ((CallbackHost) target).callback;
        if (delegate != null) {
            delegate.onIndexChanged(index);
        }
    }
}
