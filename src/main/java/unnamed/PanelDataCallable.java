/*
 * The first step of restoring a saved panel: run on the data source's executor once the cached
 * states of the identity are there, it takes a snapshot of them (uuid to saved state), so the
 * later steps don't see states saved meanwhile.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class PanelDataCallable implements Function {
    public final PanelDataSource source;

    public PanelDataCallable(PanelDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object states) {
        return new HashMap((Map) states);
    }
}
