/*
 * What a push event is logged with: the clock, the account manager, the config, the settings and
 * the payload of the push components.
 */
package unnamed;

public final class PushComponents {
    public final Clock clock;
    public final Object accountManager;
    public final Object config;
    public final Object settings;
    public final Object payload;

    public PushComponents(Clock clock, Object accountManager, Object config, Object settings, Object payload) {
        this.clock = clock;
        this.accountManager = accountManager;
        this.config = config;
        this.settings = settings;
        this.payload = payload;
    }
}
