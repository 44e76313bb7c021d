/*
 * The identity part of the account data: backfillEnabled tells whether the identity store is
 * backfilled. A missing one reads as DEFAULT.
 */
package unnamed;

public final class IdentityConfig {
    public static final IdentityConfig DEFAULT = new IdentityConfig();

    public boolean backfillEnabled;
}
