package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors into the immutable lists (FloatArrays) the callers keep. */
public final class AdSlotCollectors {
    public static final Collector TO_LIST = Collectors.collectingAndThen(Collectors.toList(), FloatArrays::copyOf);
    public static final Collector toImmutableSequence = TO_LIST;
    public static final Collector TO_COLLECTION = TO_LIST;

    private AdSlotCollectors() {
    }
}
