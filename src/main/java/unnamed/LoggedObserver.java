/*
 * Hands each item of a stream to the observer it wraps; the tag names the subscriber (as
 * "DWILC" names DefaultWatchInteractionLoggingController's) where its work is traced.
 */
package unnamed;

import java.util.function.Consumer;

public final class LoggedObserver implements Consumer {
    public final Consumer observer;
    public final String tag;

    public LoggedObserver(Consumer observer, String tag) {
        this.observer = observer;
        this.tag = tag;
    }

    @Override
    public final void accept(Object item) {
        this.observer.accept(item);
    }
}
