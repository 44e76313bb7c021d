/*
 * Where the engagement panel store reads saved panel states from: the per-identity cache, the
 * identity provider that tells whose states to read, and the executor the read runs on.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class PanelDataSource {
    public final PanelDataCache cache;
    public final IdentityProvider identityProvider;
    public final Executor executor;

    public PanelDataSource(PanelDataCache cache, IdentityProvider identityProvider, Executor executor) {
        this.cache = cache;
        this.identityProvider = identityProvider;
        this.executor = executor;
    }
}
