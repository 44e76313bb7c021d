/*
 * Builds a ClientHolder whose only content is the ApiClient. Before that, it runs the resource
 * initializer and resolves the account repository and a screen interaction logger, so those calls
 * happen on every get. Providers are cast to concrete classes and their fields read directly, so
 * any other wiring throws ClassCastException.
 */
package unnamed;

public final class ClientHolderProvider implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider sessionProvider;
    private final ComponentProvider resourceProvider;
    private final ComponentProvider clientHolderProvider;
    private final ComponentProvider configHolderProvider;

    public ClientHolderProvider(ComponentProvider contextProvider, ComponentProvider sessionProvider,
            ComponentProvider resourceProvider, ComponentProvider clientHolderProvider,
            ComponentProvider configHolderProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.clientHolderProvider = clientHolderProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final ClientHolder get() {
        // Get application context module
        ApplicationContextModule applicationContextModule = ((ApplicationContextFactory) contextProvider).a;
        
        // Get session/initializer
        ComponentProvider initializerProvider = ((ResourceInitializerProvider) sessionProvider).provider;
        // Each get runs initialize again, before the repository and client are fetched.
        ResourceInitializer resourceInitializer = (ResourceInitializer) initializerProvider.get();
        
        // Call initialize
        resourceInitializer.initialize();
        
        // Get account repository
        AccountRepository accountRepository = (AccountRepository) resourceProvider.get();
        
        // Get API client
        ApiClient apiClient = (ApiClient) clientHolderProvider.get();
        
        // Navigate through config provider hierarchy
        ConfigHolderProvider configHolderProviderInstance = (ConfigHolderProvider) configHolderProvider;
        // Repeats the field chain from ConfigHolderProvider instead of calling its get, so no
        // ConfigHolder4 is built here.
        ScreenLoggerProvider screenLoggerProvider = (ScreenLoggerProvider) configHolderProviderInstance.configSourceProvider;
        FixedInstanceFactory component = (FixedInstanceFactory) screenLoggerProvider.component;
        
        // Create screen interaction logger
        ScreenInteractionLogger logger = ((ScreenLoggerFactory) component.b).create();
        
        // Return the result
        return new ClientHolder(apiClient);
    }
}
