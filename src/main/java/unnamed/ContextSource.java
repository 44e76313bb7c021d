/*
 * Holds the process's per-thread trace state: current.get() is the calling thread's ContextSnapshot.
 */
package unnamed;

public final class ContextSource {
    public static final ContextSupplier current = new ContextSupplier();

    private ContextSource() {
    }
}
