/*
 * A feature of the profile cache that may be on for one account and off for another
 * (ProfileCacheFeature's flags: whether a missing photo falls back to the monogram avatar).
 */
package unnamed;

import android.accounts.Account;

public interface FeatureCheck {
    boolean isEnabled(Account account);
}
