/*
 * Bundles the ad dependencies: three providers kept unresolved and one executor that has already
 * been resolved. The constructor takes the executor last, unlike the field order.
 * WatchNextCallback casts the settings and slot manager providers to ProviderHolder2.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdServices {
    public final Provider slotFactoryProvider;
    public final Provider slotManagerProvider;
    public final Executor executor;
    public final Provider settingsProvider;

    public AdServices(Provider slotFactoryProvider, Provider slotManagerProvider, Provider settingsProvider, Executor executor) {
        this.slotFactoryProvider = slotFactoryProvider;
        this.slotManagerProvider = slotManagerProvider;
        this.executor = executor;
        this.settingsProvider = settingsProvider;
    }
}
