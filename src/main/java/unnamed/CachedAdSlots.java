/*
 * The ad slots the cue cache holds for a text cue (empty when it holds none).
 */
package unnamed;

import java.util.List;

public final class CachedAdSlots implements CachedAdResult {
    public final List slots;

    public CachedAdSlots(List slots) {
        this.slots = slots;
    }
}
