/*
 * AdGaplessController's bookkeeping for one target: the ids of empty entries still pending, the
 * scheduled fetch of each slot id, the entry group of each slot id, the queued schedules, whether
 * ads were inserted, the registered chain and its pending fallback, and whether a slot plays
 * (with its future, a ValueHolder).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SlotState {
    public final Set pendingSlotIds = new HashSet();
    public final Map scheduledIds = new HashMap();
    public final Map entryGroups = new HashMap();
    public final List pendingSchedules = new ArrayList();
    public boolean adsInserted;
    public List chain;
    public PendingFallback pendingFallback;
    public boolean active;
    public Object activeFuture;
}
