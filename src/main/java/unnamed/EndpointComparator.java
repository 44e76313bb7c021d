/*
 * Orders cue range endpoints for sorted sets: by position ascending, then higher range priority
 * first, then ENTER before EXIT, then by range id. A config flag entry can flip the ENTER/EXIT
 * order.
 */
package unnamed;

import java.util.Collections;

import java.io.Serializable;
import java.util.Comparator;

public final class EndpointComparator implements Comparator, Serializable {
    private final CueConfig experiments;

    public EndpointComparator(CueConfig experiments) {
        this.experiments = experiments;
    }

    public final int compareEndpoints(CueRangeEndpoint endpointOne, CueRangeEndpoint endpointTwo) {
        long positionOne = endpointOne.position;
        long positionTwo = endpointTwo.position;
        if (positionOne != positionTwo) {
            // Compares positions rather than subtracting them, so values near the long limits
            // cannot overflow the result.
            return positionOne < positionTwo ? -1 : 1;
        } else {
            CueRange rangeOne = endpointOne.interval;
            int priorityOne = rangeOne.priority;
            CueRange rangeTwo = endpointTwo.interval;
            int priorityTwo = rangeTwo.priority;
            if (priorityOne == priorityTwo) {
                // Types 1 and 2 become 0 and 1, so by default ENTER sorts first: ENTER against
                // EXIT gives 0 - 1 = -1.
                int typeOne = endpointOne.type - 1;
                int typeTwo = endpointTwo.type - 1;
                if (typeOne != typeTwo) {
                    FlagReader flags = this.experiments.flags;
                    if (flags.offset + 307 >= 0) {
                        boolean enabled = FlagDefaults.current.enabled;
                    }
                    boolean enabled = FlagDefaults.current.enabled;
                    ConfigSource store = flags.store;
                    if (store != null) {
                        FlagGroup bundle = store.snapshot().flagGroup;
                        if (bundle == null) {
                            bundle = FlagGroup.DEFAULT_INSTANCE;
                        }
                        FlagValue entry = (FlagValue) Collections.unmodifiableMap(bundle.flags).get(45738954L);
                        // When the flag entry holds a true boolean, the sign flips and EXIT sorts
                        // before ENTER at equal position and priority.
                        if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                            return typeTwo - typeOne;
                        }
                    }

                    return typeOne - typeTwo;
                } else {
                    // With position, priority and type all equal, the id decides, so endpoints of
                    // different ranges stay distinct in a TreeSet; equal ids count as duplicates.
                    return rangeOne.id.compareTo(rangeTwo.id);
                }
            } else {
                // Reversed subtraction puts higher priority first: priority 5 against 2 gives 2 -
                // 5 = -3.
                return priorityTwo - priorityOne;
            }
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.compareEndpoints((CueRangeEndpoint) first, (CueRangeEndpoint) second);
    }
}
