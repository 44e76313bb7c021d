/*
 * Makes the entity-store client of one identity; ActionExecutor makes a new one for each request.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface RequestClientFactory {
    EntityStoreClient createClient(Identity identity);
}
