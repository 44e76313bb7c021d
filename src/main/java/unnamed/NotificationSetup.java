/*
 * Sets up notifications after start-up when the account prefs allow it (NotificationTask runs
 * setUp). accountStateProvider gives the AccountState through a ProviderHolder2.
 */
package unnamed;

import javax.inject.Provider;

public abstract class NotificationSetup {
    public final Provider accountStateProvider;

    protected NotificationSetup(Provider accountStateProvider) {
        this.accountStateProvider = accountStateProvider;
    }

    public abstract void setUp();
}
