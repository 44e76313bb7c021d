/*
 * A below-player factory adapter. No file shows the slot requests it serves (it carries no
 * AdapterRegistration, so AdapterMatcher picks it for none) nor a layout function of its own; on
 * start it fills the slot with the layout the request carries (AdSlotTriggerFunction), as
 * BelowPlayerAdapter does, on the calling thread. It keeps the registry it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MediaAdapter extends AdSlotAdapter {
    private static final Executor DIRECT = Runnable::run;
    public final SlotRegistry slotRegistry;

    public MediaAdapter(AdapterContext adapterContext, SlotRegistry slotRegistry) {
        super(adapterContext);
        this.slotRegistry = slotRegistry;
    }

    @Override
    public final void start() {
        context.register(new AdSlotTriggerFunction(), DIRECT, DIRECT, null);
    }
}
