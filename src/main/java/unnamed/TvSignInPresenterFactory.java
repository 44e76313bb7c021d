/*
 * Factory that builds a new TvSignInPresenter on each get call by unwrapping six providers. It
 * reads the fragment and the module straight out of fixed-instance holders and resolves the
 * session and the identity provider through forwarding factories, whose delegates must already be
 * set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class TvSignInPresenterFactory implements Factory {
    private final ComponentProvider fragmentProvider;
    private final ComponentProvider signInSessionProvider;
    private final ComponentProvider accountRepositoryProvider;
    private final ComponentProvider identityProviderProvider;
    private final ComponentProvider eventLoggerProvider;
    private final ComponentProvider moduleProvider;

    public TvSignInPresenterFactory(ComponentProvider fragmentProvider, ComponentProvider signInSessionProvider, ComponentProvider accountRepositoryProvider, ComponentProvider identityProviderProvider, ComponentProvider eventLoggerProvider, ComponentProvider moduleProvider) {
        this.fragmentProvider = fragmentProvider;
        this.signInSessionProvider = signInSessionProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        // The casts require these concrete provider types; any other provider type throws
        // ClassCastException.
        Fragment fragment = (Fragment) ((FixedInstanceFactory) this.fragmentProvider).b;
        ComponentProvider sessionDelegate = ((ForwardingFactory) this.signInSessionProvider).a;
        // An unset session delegate makes get throw IllegalStateException before any other
        // dependency is resolved.
        if (sessionDelegate != null) {
            SignInSession signInSession = (SignInSession) sessionDelegate.get();
            AccountRepository accountRepository = (AccountRepository) this.accountRepositoryProvider.get();
            ComponentProvider identityDelegate = ((ForwardingFactory) ((ForwardingProvider) this.identityProviderProvider).delegate).a;
            // The same rule applies to the identity delegate; by this point the session and the
            // account repository have already been fetched.
            if (identityDelegate != null) {
                IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
                // Null-checks the identity provider before the remaining dependencies are fetched.
                identityProvider.getClass();
                InteractionLogger eventLogger = (InteractionLogger) this.eventLoggerProvider.get();
                // The module comes from the holder inside a fixed-instance factory, wrapped in a
                // forwarding provider.
                TvSignInModule module = ((TvSignInModuleHolder) ((FixedInstanceFactory) ((ForwardingProvider) this.moduleProvider).delegate).b).getModule();
                return new TvSignInPresenter(fragment, signInSession, accountRepository, identityProvider, eventLogger, module);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
