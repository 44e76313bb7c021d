/*
 * Maps each Boolean emission to an AccountFlags built from the current identity held by the shared
 * CastSessionState. The first flag comes from identity methods alone; the second needs a blocking
 * capability query through the device account store. Any failure leaves a flag false, so a
 * non-account identity gives AccountFlags(false, false).
 */
package unnamed;

import android.accounts.Account;
import android.os.Looper;

import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;

public final class ConnectionCapabilityMapper implements Function2 {
    public final CastSessionState state;
    public ConnectionCapabilityMapper(CastSessionState state) { this.state = state; }
    @Override
    public final Object apply(Object obj) {
        Boolean enabled = (Boolean) obj;
        CastSessionState s = state;
        Identity identity = s.identityProvider.getIdentity();
        boolean isChildUnder13 = false;
        boolean isAccountEduChild = false;
        if (identity instanceof AccountIdentity) {
            AccountIdentity acct = (AccountIdentity) identity;
            // True when e() or b() holds and d() does not, whatever the edu check below finds.
            if ((acct.e() || acct.b()) && !acct.d()) isChildUnder13 = true;
        }
        if (identity instanceof AccountIdentity) {
            AccountIdentity acct = (AccountIdentity) identity;
            // Pseudonymous or incognito identities skip the query, so their second flag stays
            // false.
            if (!identity.isPseudonymousOrIncognito()) {
                try {
                    DeviceAccountStore as = s.accountStore;
                    Account account = DeviceAccountStore.getAccount(acct.a(), as.getAccountType());
                    if (as.isValid(account)) {
                        // The guard throws on the main looper, but the catch below swallows that
                        // exception, so on the main thread the second flag simply stays false.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("In application's main thread");
                        }
                        CapabilityChecker cc = as.checker;
                        // a result of 1 means the capability is present
                        isAccountEduChild = cc.client.hasCapabilities(
                            new HasCapabilitiesRequest(account, new String[]{CapabilityScopes.SCOPE.value}, null)).intValue() != 1;
                    }
                } catch (Exception e) {
                    LogTag logger = LogTags.TAG;
                }
            }
        }
        return new AccountFlags(isChildUnder13, isAccountEduChild);
    }
}
