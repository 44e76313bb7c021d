/*
 * Assembles a new InteractionScreenHelper on each get. The context comes from a ApplicationContextFactory holder, and
 * the screen cache and config come from their providers. The interaction logger is unwrapped
 * through InteractionLoggerFactory's source holder, then wrapped in an InteractionLoggerAdapter.
 * The Intent comes from the notification intent builder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class InteractionScreenHelperProvider implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider screenCacheProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider loggerProvider;
    private final ComponentProvider intentProvider;

    public InteractionScreenHelperProvider(
            ComponentProvider contextProvider,
            ComponentProvider screenCacheProvider,
            ComponentProvider executorProvider,
            ComponentProvider loggerProvider,
            ComponentProvider intentProvider) {
        this.contextProvider = contextProvider;
        this.screenCacheProvider = screenCacheProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public final InteractionScreenHelper get() {
        Context applicationContext = ((ApplicationContextFactory) contextProvider).a.a;

        InteractionScreenCache screenCache = (InteractionScreenCache) screenCacheProvider.get();

        // The logger provider is cast through InteractionLoggerFactory and ProviderHolder2 to reach
        // the delegate; any other provider type fails with ClassCastException.
        ComponentProvider interactionLoggingRaw = ((ProviderHolder2) ((InteractionLoggerFactory) loggerProvider).sourceProvider).delegate;
        NotificationsClientConfig executor = ((NotificationsClientConfigProvider) executorProvider).get();

        InteractionLogger deferredLogger = ((InteractionLoggerSource) interactionLoggingRaw).get();

        InteractionLoggerAdapter interactionLogger = new InteractionLoggerAdapter(deferredLogger);

        // buildIntent is called once on every get, so each helper receives the result of its own
        // call.
        Intent outgoingIntent = ((NotificationIntentBuilder) ((NotificationIntentBuilderFactory) intentProvider).builderProvider.get()).buildIntent();

        return new InteractionScreenHelper(applicationContext, screenCache, executor, interactionLogger, outgoingIntent);
    }
}
