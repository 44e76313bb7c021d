/*
 * The second step of restoring a saved panel: drops the saved states whose identifier is not valid
 * (as the in-memory path drops an invalid state), giving the rest.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class PanelRemovalFunction implements AsyncFunction {
    public PanelRemovalFunction() {
    }

    @Override
    public final ListenableFuture apply(Object states) {
        Map valid = new HashMap();
        for (Object entry : ((Map) states).entrySet()) {
            Map.Entry state = (Map.Entry) entry;
            if (EngagementPanelStore.isValid(((EngagementPanelSavedState) state.getValue()).identifier)) {
                valid.put(state.getKey(), state.getValue());
            }
        }
        return Futures.immediateFuture(valid);
    }
}
