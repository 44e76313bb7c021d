/*
 * Reads one account's sort key out of the account data: present when the data holds a last-used
 * time for the account's name.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class AccountNameFunction implements Function {
    public final String accountName;

    public AccountNameFunction(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public Object apply(Object data) {
        Long lastUsed = (Long) ((Map) data).get(accountName);
        return lastUsed == null ? Optional.empty() : Optional.of(new AccountSortKey(lastUsed));
    }
}
