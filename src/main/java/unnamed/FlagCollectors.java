package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.function.Function;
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
    /** Gathers the routes of the media-route chooser, in order, into an ImmutableRouteList. */
    public static final Collector collector =
            Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), ImmutableRouteList::new);

    /** Gathers the elements, in order and without repeats, into an unmodifiable Set. */
    public static final Collector collectKeys =
            Collectors.collectingAndThen(Collectors.toCollection(LinkedHashSet::new), Collections::unmodifiableSet);

    /**
     * Gathers the elements into a CodecSet: each under the key that keyFunction gives it, with the
     * value that valueFunction gives it; a repeated key fails.
     */
    public static Collector collectStreams(Function keyFunction, Function valueFunction) {
        return Collectors.collectingAndThen(
                Collectors.toMap(keyFunction, valueFunction, (a, b) -> { throw new IllegalArgumentException("Duplicate key"); }, LinkedHashMap::new),
                CodecSet::copyOf);
    }

    private FlagCollectors() {}
}
