/*
 * Config of the accounts part of the account data; enabled: whether removed accounts are handled. A missing one reads as DEFAULT.
 */
package unnamed;

public final class AccountsConfig {
    public static final AccountsConfig DEFAULT = new AccountsConfig();

    public boolean enabled;
}
