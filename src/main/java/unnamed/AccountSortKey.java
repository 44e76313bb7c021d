/*
 * Where an account ranks in the account list: the time it was last used, in milliseconds.
 */
package unnamed;

public final class AccountSortKey {
    public final long lastUsedMillis;

    public AccountSortKey(long lastUsedMillis) {
        this.lastUsedMillis = lastUsedMillis;
    }
}
