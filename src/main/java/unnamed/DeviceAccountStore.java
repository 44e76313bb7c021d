/*
 * The device's accounts of one account type, as ConnectionCapabilityMapper reads them: the Android
 * account of an identity's account name, whether the device's AccountManager holds it, and the
 * capability checker that is asked about it.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

public final class DeviceAccountStore {
    public final AccountManager accountManager;
    public final String accountType;
    public final CapabilityChecker checker;

    public DeviceAccountStore(AccountManager accountManager, String accountType, CapabilityChecker checker) {
        this.accountManager = accountManager;
        this.accountType = accountType;
        this.checker = checker;
    }

    /** The Android account of this name and type. */
    public static Account getAccount(String name, String type) {
        return new Account(name, type);
    }

    public String getAccountType() {
        return accountType;
    }

    /** Whether the device holds the account (among the accounts of its type). */
    public boolean isValid(Account account) {
        for (Account held : accountManager.getAccountsByType(account.type)) {
            if (held.equals(account)) {
                return true;
            }
        }
        return false;
    }
}
