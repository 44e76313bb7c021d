/*
 * Builds a fresh AccountIdentityRecorder on every get call, pulling the identity provider, account
 * store and flags supplier from their sources at that moment.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountIdentityRecorderFactory implements Factory {
    private final ComponentProvider identityProviderSource;
    private final ComponentProvider accountStoreSource;
    private final ComponentProvider flagsSource;

    public AccountIdentityRecorderFactory (ComponentProvider identityProviderSource, ComponentProvider accountStoreSource, ComponentProvider flagsSource) {
        this.identityProviderSource = identityProviderSource;
        this.accountStoreSource = accountStoreSource;
        this.flagsSource = flagsSource;
    }

    @Override
    public final Object get() {
        ComponentProvider provider = ((ForwardingFactory) ((ProviderWrapper) identityProviderSource).provider).a;
        // The identity source's holder must already have its delegate set; otherwise get throws
        // IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            IdentityProvider identityProvider = (IdentityProvider) provider.get();
            // getClass throws NullPointerException here if the provider returned null.
            identityProvider.getClass();
            AccountStore accountStore = (AccountStore) accountStoreSource.get();
            ExperimentFlags flagsSupplier = ((FlagsSupplier) flagsSource).get();
            return new AccountIdentityRecorder(identityProvider, accountStore, flagsSupplier);
        }
    }
}
