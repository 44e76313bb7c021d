/*
 * Each call builds a new ConfigSource from the application Context, the clock, the handler, the
 * cache context and the format selector. The format selector holder must have a bound delegate,
 * otherwise get() throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ConfigSourceFactory implements Factory {

    private final Provider2 appComponentProvider;
    private final Provider2 clockProvider;
    private final Provider2 handlerProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 formatSelectorProvider;

    public ConfigSourceFactory(Provider2 appComponentProvider, Provider2 clockProvider, Provider2 handlerProvider, Provider2 cacheContextProvider, Provider2 formatSelectorProvider) {
        this.appComponentProvider = appComponentProvider;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.formatSelectorProvider = formatSelectorProvider;
    }

    @Override
    public final ConfigSource get() {
        // The context is read from the AppComponent's contextHolder field, so this provider must
        // be an AppComponent.
        Context context = ((AppComponent)this.appComponentProvider).contextHolder.context;
        Clock clock = (Clock)this.clockProvider.get();
        Handler handler = (Handler)this.handlerProvider.get();
        CacheContext cacheContext = (CacheContext)this.cacheContextProvider.get();
        Provider2 formatSelectorDelegate = ((ProviderHolder2) this.formatSelectorProvider).delegate;
        if (formatSelectorDelegate == null) {
            throw new IllegalStateException();
        }
        FormatSelector formatSelector = (FormatSelector) formatSelectorDelegate.get();
        // The constructor order differs from the fetch order: the cache context comes before the
        // handler.
        return new ConfigSource(
                context,
                clock,
                cacheContext,
                handler,
                formatSelector);
    }

}
