/*
 * The app's stream collectors into its immutable collections (the role of Guava's
 * toImmutableList and toImmutableSet): a collects into an ImmutableArrayList, b into an ImmutableLinkedSet.
 */
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ImmutableCollectors {
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), ImmutableArrayList::h);
    public static final Collector b = Collectors.collectingAndThen(Collectors.toList(), ImmutableLinkedSet::j);

    private ImmutableCollectors() {
    }
}
