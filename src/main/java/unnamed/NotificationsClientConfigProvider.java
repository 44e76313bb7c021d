/*
 * Gives the current NotificationsClientConfig, as configProvider yields it.
 */
package unnamed;

import javax.inject.Provider;

public class NotificationsClientConfigProvider implements ComponentProvider {
    private final Provider configProvider;

    public NotificationsClientConfigProvider(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public NotificationsClientConfig get() {
        return (NotificationsClientConfig) this.configProvider.get();
    }
}
