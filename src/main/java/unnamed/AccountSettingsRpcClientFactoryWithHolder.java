/*
 * Builds AccountSettingsRpcClient like AccountSettingsRpcClientFactory, except the identity
 * provider is reached through a ProviderWrapper around a ProviderHolder2. Three delegates must be
 * bound, checked in order: channel, identity, account flags. A missing one ends in
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountSettingsRpcClientFactoryWithHolder implements BindingFactory {
    private final Provider2 channelProvider;
    private final Provider2 clientContextProvider;
    private final Provider2 identityProviderProvider;
    private final Provider2 taskExecutorProvider;
    private final Provider2 accountFlagsProvider;
    private final Provider2 accountStateProvider;
    private final Provider2 visitorIdProvider;

    public AccountSettingsRpcClientFactoryWithHolder(Provider2 channelProvider, Provider2 clientContextProvider, Provider2 identityProviderProvider, Provider2 taskExecutorProvider, Provider2 accountFlagsProvider, Provider2 accountStateProvider, Provider2 visitorIdProvider) {
        this.channelProvider = channelProvider;
        this.clientContextProvider = clientContextProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.accountFlagsProvider = accountFlagsProvider;
        this.accountStateProvider = accountStateProvider;
        this.visitorIdProvider = visitorIdProvider;
    }

    @Override
    public final Object get() {
        Provider2 channelDelegate = ((ProviderHolder2) this.channelProvider).delegate;
        if (channelDelegate != null) {
            ClientRpcChannel clientRpcChannel = (ClientRpcChannel) channelDelegate.get();
            RequestHeaders clientContext = (RequestHeaders) this.clientContextProvider.get();
            // identityProviderProvider must be a ProviderWrapper whose wrapped value is a
            // ProviderHolder2; otherwise one of the casts throws ClassCastException.
            Provider2 identityDelegate = ((ProviderHolder2) ((ProviderWrapper) this.identityProviderProvider).provider).delegate;
            if (identityDelegate != null) {
                IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
                // Unlike the other factory, this one rejects a null identity provider with
                // NullPointerException before building the client.
                identityProvider.getClass();
                TaskExecutor taskExecutor = (TaskExecutor) this.taskExecutorProvider.get();
                // The channel, context, identity and executor are already resolved here, so a
                // later failure still leaves those providers called.
                Provider2 accountFlagsDelegate = ((ProviderHolder2) this.accountFlagsProvider).delegate;
                if (accountFlagsDelegate != null) {
                    ClockSource clockSource = (ClockSource) accountFlagsDelegate.get();
                    ClockSource stateProvider = (ClockSource) this.accountStateProvider.get();
                    Provider2 visitorIdProvider = this.visitorIdProvider;
                    return new AccountSettingsRpcClient(clientRpcChannel, clientContext, identityProvider, taskExecutor, clockSource, stateProvider, visitorIdProvider);
                }
            }
        }
        // Reached whenever any of the three delegates is null, whichever one it is.
        throw new IllegalStateException();
    }
}
