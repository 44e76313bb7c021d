/*
 * The handler an EndpointRouter hands a player request to (another thing than the dialog's
 * EndpointHandler, whose name the decompile gave it too): it is built from the router's
 * collaborators and keeps them. Nothing in the tree calls a member of it beyond its construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class EndpointRequestHandler {
    public final FlagStore firstOption;
    public final ElementsTransformer rendererProvider;
    public final RequestHeaders headers;
    public final IdentityProvider identity;
    public final ElementsTransformer featureClientProvider;
    public final ClientSettings settings;
    public final ExperimentValues experiments;
    public final ProviderHolder2 firstSlot;
    public final ProviderHolder2 secondSlot;
    public final DelegatingProvider delegatingProvider;
    public final AdEventDispatcher adEvents;
    public final ElementsTransformer routerProvider;
    public final ProviderHolder2 thirdSlot;
    public final ElementsTransformer endpointProvider;
    public final Backend backend;
    public final ElementsTransformer primaryProvider;
    public final ElementsTransformer fallbackProvider;
    public final Context context;
    public final ElementsTransformer contextProvider;
    public final FlagStore lastOption;

    public EndpointRequestHandler(FlagStore firstOption, ElementsTransformer rendererProvider, RequestHeaders headers, IdentityProvider identity,
                                  ElementsTransformer featureClientProvider, ClientSettings settings, ExperimentValues experiments,
                                  ProviderHolder2 firstSlot, ProviderHolder2 secondSlot, DelegatingProvider delegatingProvider,
                                  AdEventDispatcher adEvents, ElementsTransformer routerProvider, ProviderHolder2 thirdSlot,
                                  ElementsTransformer endpointProvider, Backend backend, ElementsTransformer primaryProvider,
                                  ElementsTransformer fallbackProvider, Context context, ElementsTransformer contextProvider,
                                  FlagStore lastOption) {
        this.firstOption = firstOption;
        this.rendererProvider = rendererProvider;
        this.headers = headers;
        this.identity = identity;
        this.featureClientProvider = featureClientProvider;
        this.settings = settings;
        this.experiments = experiments;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.delegatingProvider = delegatingProvider;
        this.adEvents = adEvents;
        this.routerProvider = routerProvider;
        this.thirdSlot = thirdSlot;
        this.endpointProvider = endpointProvider;
        this.backend = backend;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.context = context;
        this.contextProvider = contextProvider;
        this.lastOption = lastOption;
    }
}
