/*
 * Reacts to a change of the signed-in account: handle(reason) reads the current AccountState and
 * posts this handler, with the reason, the account state and the notifications config, as a state
 * event on the event bus, for the subscribers that refresh per-account notification state.
 */
package unnamed;

public final class SignInHandler {
    private final ComponentProvider accountStateProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider settingsProvider;
    public final NotificationsClientConfig config;
    public int reason;
    public AccountState accountState;

    public SignInHandler(ComponentProvider accountStateProvider, ComponentProvider eventBusProvider, ComponentProvider settingsProvider, NotificationsClientConfig config) {
        this.accountStateProvider = accountStateProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.config = config;
    }

    /** The settings of the account, as the component gives them. */
    public final Object settings() {
        return this.settingsProvider.get();
    }

    public final void handle(int reason) {
        this.reason = reason;
        this.accountState = (AccountState) this.accountStateProvider.get();
        ((AdEventDispatcher) this.eventBusProvider.get()).dispatchState(this);
    }
}
