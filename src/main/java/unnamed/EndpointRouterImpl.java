/*
 * Routes player requests between two EndpointRequestHandlers: one built here from the injected
 * providers and one passed in ready-made. The constructor builds the primary handler once, and
 * selectRouter chooses between the two for each request by comparing the id the request is
 * addressed to.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class EndpointRouterImpl implements EndpointRouter {

    private final EndpointRequestHandler primaryRouter;
    private final EndpointRequestHandler fallbackRouter;

    public EndpointRouterImpl(ElementsTransformer rendererProvider, RequestHeaders headers, IdentityProvider identity,
                              ElementsTransformer afqcSource,
                              ClientSettings settings, ExperimentValues experiments, AdEventDispatcher adEvents, ElementsTransformer routerProvider, EndpointRequestHandler fallbackRouter,
                              ElementsTransformer endpointProvider, Backend backend,
                              ElementsTransformer primaryProvider,
                              ElementsTransformer fallbackProvider,
                              Context context,
                              ElementsTransformer contextProvider) {
        EmptyLazy emptyLazy = EmptyLazy.INSTANCE;
        // A null afqcSource fails here with NullPointerException, before it is wrapped in a
        // FeatureClientProvider.
        afqcSource.getClass();
        FeatureClientProvider featureClientProvider = new FeatureClientProvider(afqcSource);
        // Three fresh slots (ProviderHolder2s, set later) are created for each router, so no slot is
        // shared between routers.
        ProviderHolder2 firstSlot = new ProviderHolder2();
        ProviderHolder2 secondSlot = new ProviderHolder2();
        DelegatingProvider delegatingProvider = new DelegatingProvider(rendererProvider, featureClientProvider);
        ProviderHolder2 thirdSlot = new ProviderHolder2();
        this.primaryRouter = new EndpointRequestHandler(emptyLazy, rendererProvider, headers, identity, featureClientProvider, settings, experiments, firstSlot, secondSlot, delegatingProvider, adEvents, routerProvider, thirdSlot, endpointProvider, backend, primaryProvider, fallbackProvider, context, contextProvider, emptyLazy);
        this.fallbackRouter = fallbackRouter;
    }

    @Override
    public final EndpointRequestHandler selectRouter(ProtoPlayerRequest request) {
        // The id a request is addressed to is its first string (field 2, after the context at 1).
        return request.d.equals("FEcommerce_refer_friends") ? this.primaryRouter : this.fallbackRouter;
    }
}
