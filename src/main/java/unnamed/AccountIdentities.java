/*
 * Rules on account identities: an incognito identity is excluded from the account list's
 * requests (it is requested under the account's own identity).
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public final class AccountIdentities {
    private AccountIdentities() {
    }

    public static boolean isExcluded(AccountIdentity identity) {
        return identity.isIncognito();
    }
}
