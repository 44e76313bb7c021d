/*
 * The saved engagement panel states of each identity (by its id), kept in memory: get gives the
 * future of an identity's states by uuid (a map that starts empty), which the store's restore
 * chain reads.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PanelDataCache {
    private final Map<String, Map<String, EngagementPanelSavedState>> states = Collections.synchronizedMap(new HashMap<>());

    public ListenableFuture get(Identity identity) {
        return Futures.immediateFuture(this.states.computeIfAbsent(identity.getId(), id -> new ConcurrentHashMap<>()));
    }
}
