/*
 * The WebView profiles the app has stored: names maps each account's key to the name of the
 * WebView profile made for it. ProfileListLoader keeps these profiles (and "Default") when it
 * prunes the WebView data stores.
 */
package unnamed;

import java.util.Map;

public final class StoredProfiles {
    public final Map<String, String> names;

    public StoredProfiles(Map<String, String> names) {
        this.names = names;
    }
}
