/*
 * Collectors the ad code ends its streams with: TO_IMMUTABLE_LIST gathers the elements, in order,
 * into an AdSlotList that cannot be changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ScopeCollectors {
    public static final Collector TO_IMMUTABLE_LIST = Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new),
            list -> list.isEmpty() ? ImmutableAdSlotList.EMPTY : new ImmutableAdSlotList(list.toArray(), list.size()));

    private ScopeCollectors() {
    }
}
