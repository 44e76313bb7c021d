package unnamed;

import java.util.ArrayList;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Stream collectors of flag values: toImmutableList gathers the values, in order and without
 * repeats, into an ImmutableStringList; TO_LIST gathers any elements into a ReadOnlyList.
 */
public final class FlagCollectors {
    public static final Collector toImmutableList =
            Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), ImmutableStringList::copyOf);
    /** Gathers the elements, in order, into a ReadOnlyList. */
    public static final Collector TO_LIST =
            Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), ReadOnlyList::copyOf);
    public static final Collector toList = TO_LIST;

    private FlagCollectors() {}
}
