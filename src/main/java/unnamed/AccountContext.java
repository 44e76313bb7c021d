/*
 * The account services an account card works with: the device's AccountManager.
 */
package unnamed;

import android.accounts.AccountManager;

public final class AccountContext {
    public final AccountManager accountManager;

    public AccountContext(AccountManager accountManager) {
        this.accountManager = accountManager;
    }
}
