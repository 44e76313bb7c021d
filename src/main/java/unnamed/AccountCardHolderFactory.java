/*
 * Builds a new AccountCardHolder on each get() call from sixteen injected providers. get() checks
 * the activity first and fails before touching any other provider if it is absent. It then
 * resolves each dependency, unwrapping several providers through nested holder types to reach the
 * real source. It creates the image loader, icon settings and account settings helpers fresh for
 * every holder.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInFlow;

public final class AccountCardHolderFactory implements Factory {
    /**
     * Providers are kept unresolved, so dependencies are fetched only when get() runs, not when
     * the factory is built.
     */
    private final ComponentProvider activityProvider;
    private final ComponentProvider signInFlowProvider;
    private final ComponentProvider dismissHandlerProvider;
    private final ComponentProvider imageLoaderProvider;
    private final ComponentProvider navigatorProvider;
    private final ComponentProvider identityProviderSource;
    private final ComponentProvider presenterProvider;
    private final ComponentProvider eventLoggerProvider;
    private final ComponentProvider accountContextProvider;
    private final ComponentProvider flowControllerProvider;
    private final ComponentProvider trackerProvider;
    private final ComponentProvider visualElementsProvider;
    private final ComponentProvider iconResolverProvider;
    private final ComponentProvider loggerProvider;
    private final ComponentProvider clientStateProvider;
    private final ComponentProvider featureFlagsProvider;

    public AccountCardHolderFactory(ComponentProvider activityProvider, ComponentProvider signInFlowProvider, ComponentProvider dismissHandlerProvider, ComponentProvider imageLoaderProvider, ComponentProvider navigatorProvider, ComponentProvider identityProviderSource, ComponentProvider presenterProvider, ComponentProvider eventLoggerProvider, ComponentProvider accountContextProvider, ComponentProvider flowControllerProvider, ComponentProvider trackerProvider, ComponentProvider visualElementsProvider, ComponentProvider iconResolverProvider, ComponentProvider loggerProvider, ComponentProvider clientStateProvider, ComponentProvider featureFlagsProvider) {
        this.activityProvider = activityProvider;
        this.signInFlowProvider = signInFlowProvider;
        this.dismissHandlerProvider = dismissHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.identityProviderSource = identityProviderSource;
        this.presenterProvider = presenterProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.accountContextProvider = accountContextProvider;
        this.flowControllerProvider = flowControllerProvider;
        this.trackerProvider = trackerProvider;
        this.visualElementsProvider = visualElementsProvider;
        this.iconResolverProvider = iconResolverProvider;
        this.loggerProvider = loggerProvider;
        this.clientStateProvider = clientStateProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // The activity provider is expected to be a ProvidedHolder whose InstanceHolder may hold
        // null. A null activity ends the call with IllegalStateException.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) activityProvider).delegate).instance;
        if (activity != null) {
            SignInFlow signInFlow = (SignInFlow) signInFlowProvider.get();
            DismissHandler dismissHandler = ((DismissHandlerFactory) dismissHandlerProvider).get();
            AccountRepository imageLoader = (AccountRepository) imageLoaderProvider.get();

            // The navigator is read through a ProviderHolder whose inner provider may be unset; an
            // unset one throws IllegalStateException instead of passing null on.
            ComponentProvider provider = ((ProviderHolder2) navigatorProvider).delegate;
            if (provider == null) {
                throw new IllegalStateException();
            }
            FormatSelector navigator = (FormatSelector) provider.get();


            // Uses the same unwrapping one layer deeper. If the resolved identity provider is
            // null, the call ends with the NullPointerException below.
            ComponentProvider provider2 = ((ProviderHolder2) ((ProviderWrapper) identityProviderSource).provider).delegate;
            if (provider2 == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) provider2.get();
            if (identityProvider != null) {
                // The presenter provider is passed unresolved. The holder wraps it and pulls
                // instances only when a card needs extra-item views.
                ComponentProvider presenterProviderHolder = presenterProvider;

                EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
                AccountContext accountContext = (AccountContext) accountContextProvider.get();
                FlowController flowController = (FlowController) flowControllerProvider.get();
                Tracker tracker = (Tracker) trackerProvider.get();
                // The three providers from the visual-elements dependency object go to
                // AccountImageLoader in the order commandRouterProvider, visibilityLoggerProvider,
                // metadataProvider.
                AccountImageLoaderDeps deps = (AccountImageLoaderDeps) visualElementsProvider;
                ComponentProvider trackerProvider = deps.metadataProvider;
                ComponentProvider uiThreadCheckerProvider = deps.visibilityLoggerProvider;
                ComponentProvider connectivityProvider = deps.commandRouterProvider;
                AccountImageLoader accountImageLoader = new AccountImageLoader(connectivityProvider, uiThreadCheckerProvider, trackerProvider);
                // Icon resources are unwrapped through two holder layers, then wrapped in
                // IconResolver and AccountSettingsProvider to give the holder its icon resource
                // lookup.
                java.util.Map<IconType, Integer> settingsSource = (java.util.Map<IconType, Integer>) ((IconResolverFactory) iconResolverProvider).holder.provider.get();
                IconResolver module = new IconResolver(settingsSource);
                AccountSettingsProvider accountSettingsProvider = new AccountSettingsProvider(module);
                ImpressionSource impressionSource = (ImpressionSource) loggerProvider.get();
                EmptyHolder emptyHolder = (EmptyHolder) clientStateProvider.get();
                ExperimentsSource experimentsSource = ((ExperimentsFactory) featureFlagsProvider).get();

                // Every call inflates a new view in the holder's constructor, so holders are never
                // shared between calls.
                return new AccountCardHolder(activity, signInFlow, dismissHandler, imageLoader, navigator, identityProvider, presenterProviderHolder, eventLogger, accountContext, flowController, tracker, accountImageLoader, accountSettingsProvider, impressionSource, experimentsSource);
            }
            throw new NullPointerException();
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
