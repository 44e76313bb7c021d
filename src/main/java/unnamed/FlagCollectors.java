package unnamed;

import java.util.ArrayList;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Stream collectors of flag values: toImmutableList gathers the values, in order and without
 * repeats, into an ImmutableStringList.
 */
public final class FlagCollectors {
    public static final Collector toImmutableList =
            Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), ImmutableStringList::copyOf);

    private FlagCollectors() {}
}
