/*
 * Stores, in the account record of the flag stores (a map of store name to account), the account
 * that the lookup's store read its flags for; the other stores' entries stay.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountLookupFunction implements Function {
    public final AccountLookup lookup;

    public AccountLookupFunction(AccountLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object apply(Object record) {
        Map<Object, Object> accounts = new LinkedHashMap<>((Map) record);
        accounts.put(lookup.storeName, lookup.get());
        return ImmutableMap.copyOf(accounts);
    }
}
