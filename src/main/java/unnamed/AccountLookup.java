/*
 * The account a phenotype flag store (by its name) reads its flags for. No phenotype service signs
 * an account in to a store here, so each store reads the flags of the signed-out account, named by
 * the empty string.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class AccountLookup implements Supplier<String> {
    public final String storeName;

    public AccountLookup(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String get() {
        return "";
    }
}
