/*
 * The account list's token config: the data store its accounts are sorted by.
 */
package unnamed;

public final class TokenConfig {
    public final AccountDataStore dataStore;

    public TokenConfig(AccountDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
