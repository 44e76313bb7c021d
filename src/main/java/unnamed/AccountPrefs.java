/*
 * Config of the account's notification preferences; enabled: whether notifications are set up. A missing one reads as DEFAULT.
 */
package unnamed;

public final class AccountPrefs {
    public static final AccountPrefs DEFAULT = new AccountPrefs();

    public boolean enabled;
}
