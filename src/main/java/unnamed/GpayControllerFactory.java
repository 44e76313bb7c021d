/*
 * Assembles a GpayBuyFlowController for the current activity each time get is called. It builds a
 * fresh ResultActivityLauncher from the bound activity and the pending callbacks. It resolves each
 * remaining dependency from its provider, holder or optional, and hands two providers over
 * unresolved. A null activity, a missing identity provider delegate or a missing error logger
 * delegate each ends in IllegalStateException, so no controller is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Optional;

import javax.inject.Provider;

public final class GpayControllerFactory implements Factory {
    private final ComponentProvider activityProvider;
    private final ComponentProvider identityProviderHolder;
    private final ComponentProvider accountProviderProvider;
    private final ComponentProvider accountProviderHolder;
    private final ComponentProvider responseFactoryProvider;
    private final ComponentProvider paymentHandlerProvider;
    private final ComponentProvider paymentHandlerHolder;
    private final ComponentProvider contextProvider;
    private final ComponentProvider activityScopeHolder;
    private final ComponentProvider clearcutLoggerProvider;
    private final ComponentProvider resourceProviderProvider;
    private final ComponentProvider hostActivityProvider;
    private final ComponentProvider fragmentManagerProvider;
    private final ComponentProvider componentProvider;
    private final ComponentProvider themeProviderProvider;

    public GpayControllerFactory(ComponentProvider activityProvider, ComponentProvider identityProviderHolder, ComponentProvider accountProviderProvider, ComponentProvider accountProviderHolder, ComponentProvider responseFactoryProvider, ComponentProvider paymentHandlerProvider, ComponentProvider paymentHandlerHolder, ComponentProvider contextProvider, ComponentProvider activityScopeHolder, ComponentProvider clearcutLoggerProvider, ComponentProvider resourceProviderProvider, ComponentProvider hostActivityProvider, ComponentProvider fragmentManagerProvider, ComponentProvider componentProvider, ComponentProvider themeProviderProvider) {
        this.activityProvider = activityProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.accountProviderProvider = accountProviderProvider;
        this.accountProviderHolder = accountProviderHolder;
        this.responseFactoryProvider = responseFactoryProvider;
        this.paymentHandlerProvider = paymentHandlerProvider;
        this.paymentHandlerHolder = paymentHandlerHolder;
        this.contextProvider = contextProvider;
        this.activityScopeHolder = activityScopeHolder;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.hostActivityProvider = hostActivityProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.componentProvider = componentProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    @Override
    public final Object get() {
        ResultActivityLauncherProvider resultActivityLauncherProvider = (ResultActivityLauncherProvider) this.activityProvider;
        // The activity comes from the optional behind the launcher provider's activity holder;
        // null means none is bound and leads to the exception at the end.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) resultActivityLauncherProvider.activityProvider).delegate).instance;
        if (activity != null) {
            PendingCallbacks pendingCallbacks = (PendingCallbacks) resultActivityLauncherProvider.resultCallbacksProvider.get();
            // A new launcher is created on every call, so each controller gets its own.
            ResultActivityLauncher resultActivityLauncher = new ResultActivityLauncher(activity, pendingCallbacks);
            // A null delegate means no identity provider is bound; the matching fall-through
            // throws IllegalStateException.
            ComponentProvider componentProvider = ((ProviderHolder2) ((ProviderWrapper) this.identityProviderHolder).provider).delegate;
            if (componentProvider != null) {
                IdentityProvider identityProvider = (IdentityProvider) componentProvider.get();
                // getClass() on a null identity provider throws NullPointerException here, before
                // the value reaches the controller.
                identityProvider.getClass();
                AccountProvider accountProvider = (AccountProvider) this.accountProviderProvider.get();
                FlowConfigHolder flowConfigHolder = (FlowConfigHolder) this.accountProviderHolder;
                // The flow config is built from the holder's context and the flag store held in
                // its optional.
                FlowConfigProvider create = FlowConfigFactory.create(flowConfigHolder.context, (FlagStore) ((OptionalProvider) flowConfigHolder.flags).instance);
                // getClass() makes a null flow config fail here with NullPointerException.
                create.getClass();
                // These two providers are passed on unresolved and become the controller's
                // entityStoreProvider and debugSettingsProvider, so their values are fetched only
                // when the controller asks for them.
                ComponentProvider componentProvider2 = this.responseFactoryProvider;
                ComponentProvider componentProvider3 = this.paymentHandlerProvider;
                PaymentHandlerHolder paymentHandlerHolder = (PaymentHandlerHolder) this.paymentHandlerHolder;
                Provider provider = paymentHandlerHolder.provider;
                // The formatter comes from the optional holder's flag store through orElseGet,
                // with the payment handler provider's get as the fallback supplier.
                PaymentErrorFormatter responseFactory = (PaymentErrorFormatter) ((FlagStore) ((OptionalProvider) paymentHandlerHolder.optional).instance).orElseGet(provider::get);
                Context context = ((AppComponent) this.contextProvider).contextHolder.context;
                // Without an activity-scope delegate there is no error logger, and the code throws
                // IllegalStateException.
                ComponentProvider componentProvider4 = ((ProviderHolder2) this.activityScopeHolder).delegate;
                if (componentProvider4 != null) {
                    ErrorLogger errorLogger = (ErrorLogger) componentProvider4.get();
                    FlowLogger flowLogger = (FlowLogger) this.clearcutLoggerProvider.get();
                    ResourceProvider resourceProvider = (ResourceProvider) this.resourceProviderProvider.get();
                    FragmentActivity hostActivity = (FragmentActivity) this.hostActivityProvider.get();
                    HostContext hostContext = (HostContext) this.fragmentManagerProvider.get();
                    DialogConfigProvider dialogConfigProvider = (DialogConfigProvider) this.componentProvider;
                    InteractionTrackerModule settingsProviders = (InteractionTrackerModule) dialogConfigProvider.settingsProvider;
                    InteractionTrackerDeps settingsFactory = settingsProviders.deps;
                    ConfigFlags settingsDefaults = new ConfigFlags(((ExperimentMetadataProvider) settingsFactory.context).get(), ((ExperimentMetadataProvider) settingsFactory.holder).get(), ((ExperimentMetadataProvider) settingsFactory.settings).get(), ((ExperimentMetadataProvider) settingsFactory.source).get());
                    DialogSettings settingsSource = (DialogSettings) Optional.of(settingsProviders.settingsSource.provider.get()).orElse(settingsDefaults);
                    // The dialog config pairs the chosen settings with the listener optional held
                    // by the config provider.
                    DialogConfig dialogConfig = new DialogConfig(settingsSource, (Optional) ((OptionalProvider) dialogConfigProvider.listenerProvider).instance);
                    // The controller reads these options while building the wallet theme.
                    ExperimentState walletOptions = ((FlagReaderProvider) this.themeProviderProvider).get();
                    return new GpayBuyFlowController(resultActivityLauncher, identityProvider, accountProvider, create, componentProvider2, componentProvider3, responseFactory, context, errorLogger, flowLogger, resourceProvider, hostActivity, hostContext, dialogConfig, walletOptions);
                }
                throw new IllegalStateException();
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
