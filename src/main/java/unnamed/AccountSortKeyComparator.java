/*
 * Orders account sort keys by the time their accounts were last used, earlier first; callers that
 * want the most recent account first pass the keys swapped.
 */
package unnamed;

import java.util.Comparator;

public final class AccountSortKeyComparator implements Comparator {
    public static final AccountSortKeyComparator INSTANCE = new AccountSortKeyComparator();

    private AccountSortKeyComparator() {
    }

    public static int compareKeys(AccountSortKey first, AccountSortKey second) {
        return Long.compare(first.lastUsedMillis, second.lastUsedMillis);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareKeys((AccountSortKey) first, (AccountSortKey) second);
    }
}
