/*
 * The below-player adapter the factory tries, behind experiment flag 45385509, before
 * BelowPlayerAdapter. No file shows the slot requests it serves (it carries no
 * AdapterRegistration, so AdapterMatcher picks it for none) nor a layout function of its own; on
 * start it fills the slot as BelowPlayerAdapter does, with the layout the request carries
 * (AdSlotTriggerFunction), on the calling thread. It keeps the registry and request it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BelowPlayerAdapter2 extends AdSlotAdapter {
    private static final Executor DIRECT = Runnable::run;
    public final SlotRegistry slotRegistry;
    public final AdSlotRequest request;

    public BelowPlayerAdapter2(AdapterContext adapterContext, SlotRegistry slotRegistry, AdSlotRequest request) {
        super(adapterContext);
        this.slotRegistry = slotRegistry;
        this.request = request;
    }

    @Override
    public final void start() {
        context.register(new AdSlotTriggerFunction(), DIRECT, DIRECT, null);
    }
}
