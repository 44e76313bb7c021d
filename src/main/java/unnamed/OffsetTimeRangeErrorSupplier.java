/*
 * Supplies the TriggerCreationException (code 116) thrown when no time range can be made for a
 * media-time-range trigger because its start is after the video end.
 */
package unnamed;

import java.util.function.Supplier;

public final class OffsetTimeRangeErrorSupplier implements Supplier<TriggerCreationException> {
    @Override
    public TriggerCreationException get() {
        return new TriggerCreationException("The ad break offset is after the video end.", 116);
    }
}
