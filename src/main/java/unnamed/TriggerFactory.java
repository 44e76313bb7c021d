/*
 * Turns the server's trigger configs into client triggers. The code shows two config cases: 12
 * names a slot (a slot-id-scheduled trigger on it) and 17 a media time range (a media-time-range
 * trigger on the content video, from the config's start to end offset). Any other case, or a
 * range trigger without a content video id, can't be built and throws TriggerCreationException
 * (code 116).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class TriggerFactory {
    public static SlotTrigger createTrigger(TriggerConfig config, Optional contentVideoId) throws TriggerCreationException {
        if (config.triggerCase == 12) {
            SlotIdTriggerConfig slotConfig = (SlotIdTriggerConfig) config.trigger;
            return new SlotIdScheduledTrigger(config.triggerId, TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED,
                    config.triggerFlag, slotConfig.slotId);
        }
        if (config.triggerCase == 17) {
            if (contentVideoId.isEmpty()) {
                throw new TriggerCreationException("A media time range trigger needs the content video id.", 116);
            }
            MediaTimeRangeTriggerConfig range = (MediaTimeRangeTriggerConfig) config.trigger;
            return new MediaTimeRangeTrigger(config.triggerId, TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE,
                    config.triggerFlag, (String) contentVideoId.get(), new AdTimeRange(range.startOffsetMs, range.endOffsetMs),
                    range.matchOnEntry, false, true, true, range.options == null ? TimeRangeOptions.DEFAULT : range.options,
                    false);
        }
        throw new TriggerCreationException("Unsupported trigger config case " + config.triggerCase + ".", 116);
    }

    /** The triggers of the configs, in order; the first config that can't be built throws. */
    public static ReadOnlyList createTriggers(List configs, Optional contentVideoId) throws TriggerCreationException {
        List triggers = new ArrayList();
        for (Object config : configs) {
            triggers.add(createTrigger((TriggerConfig) config, contentVideoId));
        }
        return ReadOnlyList.copyOf(triggers);
    }
}
