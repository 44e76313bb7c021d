/*
 * The app's identity: pseudonymous while nobody is signed in, else the identity of the device
 * account signed in with (AccountSignInFlow sets and clears it).
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SignedInIdentityProvider implements IdentityProvider {
    private volatile Identity identity = Identities.PSEUDONYMOUS;

    /** The identity of a device account: its name is its id, account name and data sync id. */
    public static Identity forAccount(String accountName) {
        return new AutoValue_AccountIdentity(accountName, accountName, Identity.NO_PAGE_ID, false, false, false,
                accountName, false, false, false, 0, Identity.NO_DELEGATION_CONTEXT);
    }

    @Override
    public Identity getIdentity() {
        return identity;
    }

    @Override
    public Identity getIdentityById(String id) {
        Identity current = identity;
        return isSignedIn() && current.getId().equals(id) ? current : null;
    }

    @Override
    public boolean isSignedIn() {
        return !identity.isPseudonymous();
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
