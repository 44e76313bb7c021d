/*
 * The accounts part of the account data: enabled tells whether removed accounts are handled at
 * start-up. A missing one reads as DEFAULT.
 */
package unnamed;

public final class AccountsConfig {
    public static final AccountsConfig DEFAULT = new AccountsConfig();

    public boolean enabled;
}
