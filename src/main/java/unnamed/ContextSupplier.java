/*
 * Gives each thread its trace state (a ContextSnapshot), created empty on a thread's first get().
 */
package unnamed;

public final class ContextSupplier extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new ContextSnapshot();
    }
}
