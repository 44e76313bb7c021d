/*
 * Supplies the slots of a cue point that the cue cache held for its text cue, when the handler
 * publishes them.
 */
package unnamed;

import java.util.function.Supplier;

public final class CachedCueCallback implements Supplier {
    private final AdCuePointHandler handler;
    private final CachedAdResult cacheResult;
    private final Cuepoint cuepoint;

    public CachedCueCallback(AdCuePointHandler handler, CachedAdResult cacheResult, Cuepoint cuepoint) {
        this.handler = handler;
        this.cacheResult = cacheResult;
        this.cuepoint = cuepoint;
    }

    @Override
    public Object get() {
        return ((CachedAdSlots) this.cacheResult).slots;
    }
}
