/*
 * Routes player requests between two EndpointHandlers: one built here from the injected providers
 * and one passed in ready-made. The constructor builds the primary handler once, and selectRouter
 * chooses between the two for each request by comparing the request's clientId.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class EndpointRouterImpl implements EndpointRouter {

    private final EndpointHandler primaryRouter;
    private final EndpointHandler fallbackRouter;

    public EndpointRouterImpl(ElementsTransformer rendererProvider, RequestHeaders headers, IdentityProvider identity,
                              ElementsTransformer afqcSource,
                              ClientSettings settings, ExperimentValues experiments, AdEventDispatcher adEvents, ElementsTransformer routerProvider, EndpointHandler fallbackRouter,
                              ElementsTransformer endpointProvider, Backend backend,
                              ElementsTransformer primaryProvider,
                              ElementsTransformer fallbackProvider,
                              Context context,
                              ElementsTransformer contextProvider) {
        Object defaultHandler = EndpointHandler.DEFAULT;
        EmptyLazy emptyLazy = EmptyLazy.INSTANCE;
        // A null afqcSource fails here with NullPointerException, before it is wrapped in a
        // FeatureClientProvider.
        afqcSource.getClass();
        FeatureClientProvider featureClientProvider = new FeatureClientProvider(afqcSource);
        // Three fresh DeferredSlot instances are created for each router, so no slot is shared
        // between routers.
        DeferredSlot firstSlot = new DeferredSlot();
        DeferredSlot secondSlot = new DeferredSlot();
        DelegatingProvider delegatingProvider = new DelegatingProvider(rendererProvider, featureClientProvider);
        DeferredSlot thirdSlot = new DeferredSlot();
        this.primaryRouter = new EndpointHandler(emptyLazy, rendererProvider, headers, identity, featureClientProvider, settings, experiments, firstSlot, secondSlot, delegatingProvider, adEvents, routerProvider, thirdSlot, endpointProvider, backend, primaryProvider, fallbackProvider, context, contextProvider, emptyLazy);
        this.fallbackRouter = fallbackRouter;
    }

    @Override
    public final EndpointHandler selectRouter(ProtoPlayerRequest request) {
        return request.clientId.equals("FEcommerce_refer_friends") ? this.primaryRouter : this.fallbackRouter;
    }
}
