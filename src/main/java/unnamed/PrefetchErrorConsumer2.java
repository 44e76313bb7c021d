/*
 * Passes a prefetch failure to PrefetchController2.onPrefetchError, which logs it and may start
 * the next queued prefetch.
 */
package unnamed;

public final class PrefetchErrorConsumer2 implements ThrowableConsumer {
    public final PrefetchController2 controller;

    public PrefetchErrorConsumer2(PrefetchController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        // The untyped overload casts its argument, so a non-Throwable raises ClassCastException.
        this.controller.onPrefetchError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable throwable) {
        this.controller.onPrefetchError(throwable);
    }
}
