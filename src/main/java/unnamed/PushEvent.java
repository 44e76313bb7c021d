/*
 * An event of the push pipeline: when it happened (from the clock), the message and intent it is
 * about (either may be null), the error, the push components, and the name of the source that
 * raised it.
 */
package unnamed;

public final class PushEvent {
    public final long timeMillis;
    public final Object message;
    public final Object intent;
    public final Throwable error;
    public final Object accountManager;
    public final Object config;
    public final Object settings;
    public final Object payload;
    public String sourceName;

    public PushEvent(Clock clock, Object message, Object intent, Throwable error, Object accountManager,
            Object config, Object settings, Object payload) {
        this.timeMillis = clock.currentTimeMillis();
        this.message = message;
        this.intent = intent;
        this.error = error;
        this.accountManager = accountManager;
        this.config = config;
        this.settings = settings;
        this.payload = payload;
    }
}
