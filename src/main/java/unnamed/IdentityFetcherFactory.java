/*
 * Builds a new IdentityFetcherImpl on every get() call. The context comes from contextHolder,
 * which must be an AppComponent, and the executor is fetched from its provider each time. The
 * resolver and identity providers are passed through unresolved, so they are read only when
 * fetchIdentity runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class IdentityFetcherFactory implements Factory {
    private final ComponentProvider contextHolder;
    private final ComponentProvider executorProvider;
    private final ComponentProvider identityProviderHolder;
    private final ComponentProvider accountIdResolverProvider;

    public IdentityFetcherFactory(ComponentProvider contextHolder, ComponentProvider accountIdResolverProvider, ComponentProvider identityProviderHolder, ComponentProvider executor) {
        this.contextHolder = contextHolder;
        this.accountIdResolverProvider = accountIdResolverProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        Context context = ((AppComponent) this.contextHolder).appContextHolder.context;
        Executor executor = (Executor) this.executorProvider.get();
        return new IdentityFetcherImpl(context, this.accountIdResolverProvider, this.identityProviderHolder, executor);
    }
}
