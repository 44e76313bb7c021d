/*
 * Builds a new ClientSession on every get() call by resolving each collaborator from its injected
 * provider. The collaborators are the current Activity, a DialogConfig assembled from settings and
 * listener providers, an IdentityProvider, an AccountIdResolver, the SecondDependency from
 * executorProvider, a MainThreadRunner, an optional logger and a ClientErrorLogger. Nothing is
 * cached, so each call reads every provider again. Each provider is cast to a concrete holder
 * class, so the wiring must supply exactly those classes or the call fails with
 * ClassCastException. A required piece that is null stops the call with IllegalStateException
 * before any session is built.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Optional;

public final class ClientSessionFactory implements Factory {
    /**
     * Unwrapped in get() as a ProvidedHolder whose instanceFactory is an OptionalProvider; the
     * Activity is read from that provider's instance field and may be null.
     */
    private final ComponentProvider activityProvider;
    private final ComponentProvider sessionProvider;
    private final ComponentProvider identityProviderHolder;
    private final ComponentProvider accountResolverHolder;
    private final ComponentProvider executorProvider;
    private final ComponentProvider metadataStoreProvider;
    private final ComponentProvider optionalLoggerProvider;
    private final ComponentProvider loggerHolder;

    public ClientSessionFactory(ComponentProvider activityProvider,
                                ComponentProvider sessionProvider,
                                ComponentProvider identityProviderHolder,
                                ComponentProvider accountResolverHolder,
                                ComponentProvider executorProvider,
                                ComponentProvider metadataStoreProvider,
                                ComponentProvider optionalLoggerProvider,
                                ComponentProvider loggerHolder) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.accountResolverHolder = accountResolverHolder;
        this.executorProvider = executorProvider;
        this.metadataStoreProvider = metadataStoreProvider;
        this.optionalLoggerProvider = optionalLoggerProvider;
        this.loggerHolder = loggerHolder;
    }

    @Override
    public Object get() {
        // The stored instance is read directly rather than produced by a provider, so a call made
        // before an activity is stored sees null and throws just below.
        Activity activity =
                (Activity)
                        ((OptionalProvider) ((ProvidedHolder) activityProvider).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException(
                    "Attempted use of the activity when it is null");
        }
        // The DialogConfig is assembled inline. The four dependencies from the module's deps form
        // a ConfigFlags, and the value from the settings source is offered ahead of it.
        DialogConfigProvider i = (DialogConfigProvider) sessionProvider;
        InteractionTrackerModule m = (InteractionTrackerModule) i.settingsProvider;
        ExperimentMetadataProvider firstProvider = ((ExperimentMetadataProvider) m.deps.context);
        ConfigSource firstDep =
                firstProvider.get();
        ConfigSource secondDep = ((ExperimentMetadataProvider) m.deps.holder).get();
        ExperimentMetadataProvider m2 = (ExperimentMetadataProvider) m.deps.settings;
        ConfigSource thirdDep = m2.get();
        ExperimentMetadataProvider m3 = ((ExperimentMetadataProvider) m.deps.source);
        ConfigSource fourthDep = m3.get();
        ConfigFlags dep = new ConfigFlags(firstDep, secondDep, thirdDep, fourthDep);

        // Optional.of rejects a null provider value with NullPointerException; the ConfigFlags
        // built above is passed as the orElse alternative.
        DialogSettings settings = ((DialogSettings) java.util.Optional.of(m.settingsSource.provider.get())
                .orElse(dep));
        Optional listeners = (Optional) ((OptionalProvider) i.listenerProvider).instance;
        DialogConfig config =
                new DialogConfig(settings, listeners);
        // The identity provider sits two wrappers deep; a null delegate stops construction here.
        ComponentProvider p =
                ((ProviderHolder2) (((ProviderWrapper) identityProviderHolder).provider)).delegate;

        if (p == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider2 = (IdentityProvider) p.get();
        // Calling getClass() throws NullPointerException at this point if the provider returned
        // null, instead of passing null into the session.
        identityProvider2.getClass();
        ComponentProvider resolverProvider =
                ((ProviderHolder2) accountResolverHolder).delegate;
        IdentityProvider fIdentity = identityProvider2;

        // Both the resolver delegate and the error-logger delegate are required. The resolver is
        // checked first, and either one being null throws IllegalStateException.
        if (resolverProvider != null) {
            AccountIdResolver resolver =
                    (AccountIdResolver) resolverProvider.get();
            ComponentProvider e = executorProvider;
            ComponentProvider f = metadataStoreProvider;

            SecondProvider provider = ((SecondProvider) e);
            SecondDependency d =
                    provider.get();
            MainThreadRunner r = ((MainThreadRunner) f.get());
            // The optional logger is passed on as an Optional without being unwrapped, so an empty
            // value is accepted.
            Optional opt = (Optional) ((OptionalProvider) optionalLoggerProvider).instance;
            ComponentProvider loggerSource = loggerHolder;
            ProviderHolder2 loggerDelegate = (ProviderHolder2) loggerSource;
            ComponentProvider loggerProvider = loggerDelegate.delegate;

            if (loggerProvider != null) {
                ClientErrorLogger sErrorLogger = (ClientErrorLogger) loggerProvider.get();
                // The argument order must match ClientSession's constructor: activity, config,
                // identity, resolver, the SecondDependency, runner, optional logger, then error
                // logger.
                return new ClientSession(activity,
                        config,
                        fIdentity,
                        resolver,
                        d,
                        r,
                        opt,
                        sErrorLogger);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
