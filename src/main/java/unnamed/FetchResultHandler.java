/*
 * Gives the settings of the account an identity fetch resolved to: one SettingsState per account
 * for the life of the process, made on first use, whose reads run in a scope on the fetcher's
 * executor and whose updates its sequencer runs one after another.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FetchResultHandler {
    private static final ConcurrentHashMap<Object, SettingsState> STATES = new ConcurrentHashMap<>();

    public final IdentityFetcherImpl fetcher;

    public FetchResultHandler(IdentityFetcherImpl fetcher) {
        this.fetcher = fetcher;
    }

    public final SettingsState stateFor(Object accountId) {
        return STATES.computeIfAbsent(accountId, id -> new SettingsState(new TaskScope(fetcher.executor)));
    }
}
