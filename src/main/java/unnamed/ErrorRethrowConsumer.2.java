/*
 * Error callback of the flag resolver's stage subscription; rethrows each error wrapped in
 * RuntimeWrapper.
 */
package unnamed;

public final class ErrorRethrowConsumer implements Scheduler2 {
    @Override
    public final void accept(Object throwable) {
        throw new RuntimeWrapper(((Throwable) throwable));
    }
}
