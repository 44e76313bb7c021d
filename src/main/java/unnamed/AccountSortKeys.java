/*
 * The sort key of an account never used: defaultKey.
 */
package unnamed;

public final class AccountSortKeys {
    public static final AccountSortKey defaultKey = new AccountSortKey(0L);

    private AccountSortKeys() {
    }
}
