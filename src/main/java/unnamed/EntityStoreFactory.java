/*
 * Hands out the entity store of an identity (each signed-in identity keeps its own entities).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface EntityStoreFactory {
    EntityStore forIdentity(Identity identity);
}
