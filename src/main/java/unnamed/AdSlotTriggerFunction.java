package unnamed;

import com.google.common.base.Function;

public final class AdSlotTriggerFunction implements Function {
    public AdSlotTriggerFunction() {
    }

    /**
     * Maps an AdBreakSlot to its PlaybackStateKey property. Other inputs fail the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return (PlaybackState) ((AdBreakSlot) obj).getProperties().get(PlaybackStateKey.class);
    }
}
