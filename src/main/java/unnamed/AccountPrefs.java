/*
 * The account's notification preferences: enabled tells whether notifications are set up after
 * start-up. A missing one reads as DEFAULT.
 */
package unnamed;

public final class AccountPrefs {
    public static final AccountPrefs DEFAULT = new AccountPrefs();

    public boolean enabled;
}
