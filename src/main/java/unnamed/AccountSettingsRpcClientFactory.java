/*
 * Injection binding that builds a new AccountSettingsRpcClient on each get. The channel and
 * account-flag dependencies are reached through ProviderHolder2 delegates, which must already be
 * bound. The other providers are called directly. The visitor ID provider is passed on unresolved,
 * so the client queries it for each request.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountSettingsRpcClientFactory implements BindingFactory {
    private final Provider2 channelProvider;
    private final Provider2 clientContextProvider;
    private final Provider2 identityProviderProvider;
    private final Provider2 taskExecutorProvider;
    private final Provider2 accountFlagsProvider;
    private final Provider2 accountStateProvider;
    private final Provider2 visitorIdProvider;

    public AccountSettingsRpcClientFactory(Provider2 channelProvider, Provider2 clientContextProvider, Provider2 identityProviderProvider, Provider2 taskExecutorProvider, Provider2 accountFlagsProvider, Provider2 accountStateProvider, Provider2 visitorIdProvider) {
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
        // Assumes channelProvider is a ProviderHolder2; any other type throws ClassCastException.
        Provider2 channelDelegate = ((ProviderHolder2) this.channelProvider).delegate;
        // A null delegate means the holder was never bound, and get ends with
        // IllegalStateException instead of a client.
        if (channelDelegate != null) {
            ClientRpcChannel clientRpcChannel = (ClientRpcChannel) channelDelegate.get();
            RequestHeaders clientContext = (RequestHeaders) this.clientContextProvider.get();
            IdentityProvider identityProvider = (IdentityProvider) this.identityProviderProvider.get();
            TaskExecutor taskExecutor = (TaskExecutor) this.taskExecutorProvider.get();
            // By this point the channel, context, identity and executor providers have already
            // been called, even if this delegate turns out to be null.
            Provider2 accountFlagsDelegate = ((ProviderHolder2) this.accountFlagsProvider).delegate;
            if (accountFlagsDelegate != null) {
                ClockSource clockSource = (ClockSource) accountFlagsDelegate.get();
                ClockSource stateProvider = (ClockSource) this.accountStateProvider.get();
                // Passed as a provider, so no visitor ID is fetched at construction.
                Provider2 visitorIdProvider = this.visitorIdProvider;
                return new AccountSettingsRpcClient(clientRpcChannel, clientContext, identityProvider, taskExecutor, clockSource, stateProvider, visitorIdProvider);
            }
        }
        throw new IllegalStateException();
    }
}
