package unnamed;

import com.google.common.base.Function;

public final class AdSlotTriggerFunction implements Function {
    public AdSlotTriggerFunction() {
    }

    /**
     * Maps an ad slot to its layout (its LayoutParam entry). Other inputs fail the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return (PlaybackState) ((AdSlotRequest) obj).properties().get(LayoutParam.class);
    }
}
