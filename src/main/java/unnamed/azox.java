/*
 * The shrunk runtime's stream collectors into its immutable collections (the role of Guava's
 * toImmutableList and toImmutableSet): a collects into an azrm, b into an azst.
 */
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class azox {
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), azrm::h);
    public static final Collector b = Collectors.collectingAndThen(Collectors.toList(), azst::j);

    private azox() {
    }
}
