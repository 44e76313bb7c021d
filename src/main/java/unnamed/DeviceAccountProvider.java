/*
 * The accounts an identity signs in with are the device's (AccountManager), of the app's account
 * type: the one AddAccountClickListener, SelectAccountClickListener and PayloadClickListener name.
 * An account identity's account is the device account of its name (AccountIdentity.a()); the
 * pseudonymous identity has none. No delegate looks accounts up by account id here (lazyHolder).
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.Identity;

public final class DeviceAccountProvider extends AccountProvider {
    public static final String ACCOUNT_TYPE = "app.revanced";
    public final AccountManager accountManager;

    public DeviceAccountProvider(AccountManager accountManager) {
        super(null);
        this.accountManager = accountManager;
    }

    @Override
    public Account getAccount(Identity identity) {
        if (!(identity instanceof AccountIdentity)) {
            return null;
        }
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(((AccountIdentity) identity).a())) {
                return account;
            }
        }
        return null;
    }
}
