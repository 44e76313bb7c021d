/*
 * Rethrows any stream error wrapped in RuntimeWrapper instead of swallowing it.
 */
package unnamed;

public final class ErrorRethrower implements EventConsumer, Scheduler2 {
    @Override
    public final void accept(Object t) {
        Throwable error = (Throwable) t;
        throw new RuntimeWrapper(error);
    }
}
