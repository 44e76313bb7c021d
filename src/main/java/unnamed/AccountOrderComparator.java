/*
 * Orders device accounts by the aggregator's compareAccounts (their sort keys in the data store).
 * The reads it blocks on may fail with checked exceptions, which cross the stream sort inside a
 * TunnelException.
 */
package unnamed;

import android.accounts.Account;

import java.util.Comparator;

public final class AccountOrderComparator implements Comparator {
    public final AccountRequestAggregator aggregator;
    public final Comparator keyComparator;

    public AccountOrderComparator(AccountRequestAggregator aggregator, Comparator keyComparator) {
        this.aggregator = aggregator;
        this.keyComparator = keyComparator;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            return aggregator.compareAccounts((Account) first, (Account) second);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new TunnelException(e);
        }
    }
}
