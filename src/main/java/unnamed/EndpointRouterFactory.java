/*
 * Builds an EndpointRouterImpl from sixteen ComponentProviders each time get() is called. Some
 * providers are passed on after wrapping with ProviderHelper.wrap, others are resolved at once
 * with get(), and several are cast to ProviderHolder2, ProviderWrapper or AppComponent to reach an
 * inner component. Values are gathered in the argument order of EndpointRouterImpl's constructor.
 * A missing inner component stops the build with IllegalStateException before any router is
 * created.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class EndpointRouterFactory implements Factory {

    /**
     * Each field keeps the provider passed in the constructor parameter of the same name. get()
     * requires identityHolder to be a ProviderWrapper over a ProviderHolder2, settingsSupplier,
     * backendHolder and executorHolder to be ProviderHolder2, and contextHolder to be an
     * AppComponent; any other type throws ClassCastException.
     */
    private final ComponentProvider renderer;
    private final ComponentProvider clock;
    private final ComponentProvider identityHolder;
    private final ComponentProvider callbackSupplier;
    private final ComponentProvider settingsSupplier;
    private final ComponentProvider experimentsSupplier;
    private final ComponentProvider adEventsSupplier;
    private final ComponentProvider routerSupplier;
    private final ComponentProvider fallbackRouterSupplier;
    private final ComponentProvider endpointSupplier;
    private final ComponentProvider backendHolder;
    private final ComponentProvider executorHolder;
    private final ComponentProvider primarySupplier;
    private final ComponentProvider fallbackSupplier;
    private final ComponentProvider contextHolder;
    private final ComponentProvider contextSupplier;


    public EndpointRouterFactory(ComponentProvider renderer,
                                 ComponentProvider clock,
                                 ComponentProvider identityHolder,
                                 ComponentProvider callbackSupplier,
                                 ComponentProvider settingsSupplier,
                                 ComponentProvider experimentsSupplier,
                                 ComponentProvider adEventsSupplier,
                                 ComponentProvider routerSupplier,
                                 ComponentProvider fallbackRouterSupplier,
                                 ComponentProvider endpointSupplier,
                                 ComponentProvider backendHolder,
                                 ComponentProvider executorHolder,
                                 ComponentProvider primarySupplier,
                                 ComponentProvider fallbackSupplier,
                                 ComponentProvider contextHolder,
                                 ComponentProvider contextSupplier) {
        this.renderer = renderer;
        this.clock = clock;
        this.identityHolder = identityHolder;
        this.callbackSupplier = callbackSupplier;
        this.settingsSupplier = settingsSupplier;
        this.experimentsSupplier = experimentsSupplier;
        this.adEventsSupplier = adEventsSupplier;
        this.routerSupplier = routerSupplier;
        this.fallbackRouterSupplier = fallbackRouterSupplier;
        this.endpointSupplier = endpointSupplier;
        this.backendHolder = backendHolder;
        this.executorHolder = executorHolder;
        this.primarySupplier = primarySupplier;
        this.fallbackSupplier = fallbackSupplier;
        this.contextHolder = contextHolder;
        this.contextSupplier = contextSupplier;
    }


    @Override
    public Object get() {
        ElementsTransformer rendererProvider = ProviderHelper.wrap(this.renderer);
        RequestHeaders headers = (RequestHeaders) clock.get();

        // The identity component is checked first, so a missing one throws IllegalStateException
        // even when later components are also missing. A null IdentityProvider from it fails with
        // NullPointerException at getClass.
        ProviderHolder2 identityHolderTyped = (ProviderHolder2) ((ProviderWrapper) this.identityHolder).provider;
        ComponentProvider identityComponent = identityHolderTyped.delegate;
        if (identityComponent == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identityComponent.get();
        identity.getClass();

        ComponentProvider callbackSupplierLocal = this.callbackSupplier;
        ComponentProvider settingsHolder = this.settingsSupplier;
        ElementsTransformer featureClientProvider = ProviderHelper.wrap(callbackSupplierLocal);

        // The settings, backend and executor components are all required: when any one of them is
        // null, the nested checks fall through to the IllegalStateException at the end.
        ComponentProvider settingsComponent = ((ProviderHolder2) settingsHolder).delegate;
        if (settingsComponent != null) {
            ClientSettings settings = (ClientSettings) settingsComponent.get();
            ExperimentValues experiments = (ExperimentValues) experimentsSupplier.get();
            AdEventDispatcher adEvents = (AdEventDispatcher) adEventsSupplier.get();
            ElementsTransformer routerProvider = ProviderHelper.wrap(this.routerSupplier);
            ComponentProvider fallbackRouterSupplierLocal = this.fallbackRouterSupplier;
            // The fallback handler is resolved immediately. It becomes the router's
            // fallbackRouter, used for every request id other than the primary one.
            EndpointRequestHandler endpointHandler = (EndpointRequestHandler) fallbackRouterSupplierLocal.get();

            ComponentProvider endpointSupplierLocal = this.endpointSupplier;
            ComponentProvider backendHolderLocal = this.backendHolder;
            ElementsTransformer endpointProvider = ProviderHelper.wrap(endpointSupplierLocal);

            ProviderHolder2 backendHolderTyped = (ProviderHolder2) backendHolderLocal;
            ComponentProvider backendComponent = backendHolderTyped.delegate;
            if (backendComponent != null) {
                Backend backend = (Backend) backendComponent.get();

                ComponentProvider executorComponent = ((ProviderHolder2) executorHolder).delegate;
                if (executorComponent != null) {
                    Executor executor = (Executor) executorComponent.get();

                    ComponentProvider primarySupplierLocal = this.primarySupplier;
                    ComponentProvider fallbackSupplierLocal = this.fallbackSupplier;
                    // The Context is read directly from the AppComponent's host field, not through
                    // a provider call.
                    Context context = ((AppComponent) contextHolder).host.context;
                    ComponentProvider contextSupplierLocal = this.contextSupplier;
                    // The primary, fallback and context suppliers are passed on wrapped, matching
                    // the EndpointRouterImpl constructor parameters with the same roles.
                    ElementsTransformer primaryProvider = ProviderHelper.wrap(primarySupplierLocal);
                    ElementsTransformer fallbackProvider = ProviderHelper.wrap(fallbackSupplierLocal);
                    ElementsTransformer contextProvider = ProviderHelper.wrap(contextSupplierLocal);

                    return new EndpointRouterImpl(rendererProvider, headers, identity, featureClientProvider, settings, experiments, adEvents, routerProvider, endpointHandler, endpointProvider, backend, primaryProvider, fallbackProvider, context, contextProvider);
                }
            }
        }
        throw new IllegalStateException();
    }
}
