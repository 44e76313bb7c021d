/*
 * Gives the settings of the account an identity fetch resolved to: one SettingsState per account
 * for the life of the process (one per file: settings/account_ID.pb in the app's files, the
 * account id URI-encoded; no file names it), made on first use, whose settings message a proto
 * DataStore keeps in that file, whose reads run in a scope on the fetcher's executor and whose
 * updates its sequencer runs one after another.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

public final class FetchResultHandler {
    private static final ConcurrentHashMap<Uri, SettingsState> STATES = new ConcurrentHashMap<>();

    public final IdentityFetcherImpl fetcher;

    public FetchResultHandler(IdentityFetcherImpl fetcher) {
        this.fetcher = fetcher;
    }

    public final SettingsState stateFor(Object accountId) {
        FileUriBuilder file = new FileUriBuilder(fetcher.context);
        file.namespace = "settings";
        file.fileName = "account_" + Uri.encode(String.valueOf(accountId)) + ".pb";
        return STATES.computeIfAbsent(file.build(), uri -> {
            DataStoreSpecBuilder spec = new DataStoreSpecBuilder();
            spec.uri = uri;
            spec.schema = SettingsMessage.DEFAULT_INSTANCE;
            return new SettingsState(new TaskScope(fetcher.executor), new DataStoreFactory(fetcher.executor).create(spec.build()));
        });
    }
}
