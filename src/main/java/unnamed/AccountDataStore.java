/*
 * The account data the account list sorts by: for each account name, when the account was last
 * used (milliseconds), kept in shared preferences; reads run in scope. No file writes it, so it
 * holds what an earlier version of the app left there.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class AccountDataStore {
    public final SharedPreferences preferences;
    public final TaskScope scope;

    public AccountDataStore(SharedPreferences preferences, TaskScope scope) {
        this.preferences = preferences;
        this.scope = scope;
    }

    /** The last-used time of each account, by account name. */
    public Map readData() {
        Map data = new HashMap();
        for (Map.Entry entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Long) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        return data;
    }
}
