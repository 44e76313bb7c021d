/*
 * Maps an Identity to the name of its Android Account through the injected AccountProvider, and
 * returns an empty Optional when no account matches. RemoteException and Play services failures are
 * logged at error level under the notification category and also become an empty Optional, so
 * callers never see those exceptions.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

import javax.inject.Provider;

public final class AccountNameResolver {
    private final Provider identityProvider;
    public final Provider errorLoggerProvider;

    public AccountNameResolver(Provider identityProvider, Provider errorLoggerProvider) {
        this.identityProvider = identityProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    public final Optional getAccountName(Identity identity) {
        Optional accountOptional;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (false) {
                throw (GooglePlayServicesRepairableException) null;
            }
            if (false) {
                throw (GooglePlayServicesNotAvailableException) null;
            }
            // The provider is resolved on every call. A null account stays empty, and a present
            // account is replaced by its name; if that name is null, the result is also empty.
            accountOptional = Optional.ofNullable(((AccountProvider) this.identityProvider.get()).getAccount(identity));
            if (accountOptional.isPresent()) {
                accountOptional = Optional.ofNullable(((Account) accountOptional.get()).name);
            }
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            ECatcherLog.Level level = ECatcherLog.Level.ERROR;
            ECatcherLog.Category category = ECatcherLog.Category.notification;
            ECatcherLog.log(level, category, "Get account failed", e);
            accountOptional = Optional.empty();
        }

        return accountOptional;
    }
}
