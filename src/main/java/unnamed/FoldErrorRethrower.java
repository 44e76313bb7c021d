/*
 * Error handler for the fold offset subscription; it rethrows the received Throwable wrapped in
 * RuntimeWrapper.
 */
package unnamed;

public final class FoldErrorRethrower implements Scheduler2 {
    @Override
    public final void accept(final Object obj) {
        throw new RuntimeWrapper((Throwable)obj);
    }
}
