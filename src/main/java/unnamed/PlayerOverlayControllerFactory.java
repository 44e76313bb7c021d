/*
 * Builds a new PlayerOverlayController on every get call from five providers: the activity, used
 * as the context, plus the key-value store, feature config, scheduler and duration.
 */
package unnamed;

import android.app.Activity;

import java.time.Duration;

public final class PlayerOverlayControllerFactory implements Factory {
    private final ComponentProvider activityProvider;
    private final ComponentProvider keyValueStoreProvider;
    private final ComponentProvider featureConfigProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider durationProvider;
    
    public PlayerOverlayControllerFactory(final ComponentProvider activityProvider, final ComponentProvider keyValueStoreProvider, final ComponentProvider featureConfigProvider, final ComponentProvider schedulerProvider, final ComponentProvider durationProvider) {
        this.activityProvider = activityProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.schedulerProvider = schedulerProvider;
        this.durationProvider = durationProvider;
    }
    
    @Override
    public final Object get() {
        // Reads the activity by casting the provider through DoubleCheckProvider and FixedInstanceFactory and taking field b,
        // rather than calling get. A null activity fails with IllegalStateException before any
        // other provider is touched.
        final Activity activity = (Activity)((FixedInstanceFactory)((DoubleCheckProvider)this.activityProvider).a).b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The remaining providers are queried in argument order on every call. Their results are
        // cast without checks, so a wrong type fails with ClassCastException.
        return new PlayerOverlayController(activity, (KeyValueStore)this.keyValueStoreProvider.get(), (FeatureConfig)this.featureConfigProvider.get(), (RxTaskScheduler)this.schedulerProvider.get(), (Duration)this.durationProvider.get());
    }
}
