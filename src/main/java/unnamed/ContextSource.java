/*
 * A thread's trace state as a thread-local: get() gives the calling thread's ContextSnapshot,
 * created empty on the thread's first get(). current is the process's one.
 */
package unnamed;

public class ContextSource extends ThreadLocal {
    public static final ContextSupplier current = new ContextSupplier();

    @Override
    protected final Object initialValue() {
        return new ContextSnapshot();
    }
}
