/*
 * Rules on identities: a valid identity is a signed-in one (not null, pseudonymous or incognito).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static boolean isValid(Identity identity) {
        return identity != null && !identity.isPseudonymousOrIncognito();
    }
}
