/*
 * The component's factory of SignInHandler: get() builds one from the account-state, event-bus
 * and settings providers and the current notifications config from configProvider (a
 * NotificationsClientConfigProvider).
 */
package unnamed;

public final class SignInHandlers implements ComponentProvider {
    public final ComponentProvider accountStateProvider;
    public final ComponentProvider eventBusProvider;
    public final ComponentProvider settingsProvider;
    public final ComponentProvider configProvider;

    public SignInHandlers(ComponentProvider accountStateProvider, ComponentProvider eventBusProvider, ComponentProvider settingsProvider, ComponentProvider configProvider) {
        this.accountStateProvider = accountStateProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final SignInHandler get() {
        NotificationsClientConfig config = ((NotificationsClientConfigProvider) this.configProvider).get();
        return new SignInHandler(this.accountStateProvider, this.eventBusProvider, this.settingsProvider, config);
    }
}
