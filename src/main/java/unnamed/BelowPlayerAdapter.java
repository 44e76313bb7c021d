/*
 * The below-player factory's last adapter: it serves a below-player slot that carries the layout it
 * is filled with (a LayoutParam, which AdSlotFactory puts into the below-player slots it builds
 * from the server's entries). On start it registers AdSlotTriggerFunction, which takes that
 * layout from the request; with no executors handed to it, the work runs on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

@AdapterRegistration(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER, requiredKeys = {LayoutParam.class})
public final class BelowPlayerAdapter extends AdSlotAdapter {
    private static final Executor DIRECT = Runnable::run;

    public BelowPlayerAdapter(AdapterContext adapterContext) {
        super(adapterContext);
    }

    @Override
    public final void start() {
        context.register(new AdSlotTriggerFunction(), DIRECT, DIRECT, null);
    }
}
