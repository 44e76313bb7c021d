/*
 * Creates a new AccountRegistrationListener per get. The logger provider is read straight from the
 * LoggerHolderProvider's field and wrapped in a fresh LoggerHolder. The store provider is passed
 * on unresolved, so the store is fetched only when an unregistered account is handled.
 */
package unnamed;

public final class AccountRegistrationListenerProvider implements Factory {
    private final ComponentProvider loggerHolderProvider;
    private final ComponentProvider storeProvider;

    public AccountRegistrationListenerProvider(ComponentProvider loggerHolderProvider, ComponentProvider storeProvider) {
        this.loggerHolderProvider = loggerHolderProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider loggerHolder = ((LoggerHolderProvider) loggerHolderProvider).loggerProvider;
        LoggerHolder metrics = new LoggerHolder(loggerHolder);
        return new AccountRegistrationListener(metrics, storeProvider);
    }
}
