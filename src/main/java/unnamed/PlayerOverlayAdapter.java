/*
 * The below-player factory's first adapter. No file shows the slot requests it serves (it carries
 * no AdapterRegistration, so AdapterMatcher picks it for none) nor a layout function of its own;
 * on start it fills the slot with the layout the request carries (AdSlotTriggerFunction), as
 * BelowPlayerAdapter does, on its background and UI executors. It keeps the registry and request
 * it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlayerOverlayAdapter extends AdSlotAdapter {
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;
    public final SlotRegistry slotRegistry;
    public final AdSlotRequest request;

    public PlayerOverlayAdapter(AdapterContext adapterContext, Executor backgroundExecutor, Executor uiExecutor, SlotRegistry slotRegistry, AdSlotRequest request) {
        super(adapterContext);
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.slotRegistry = slotRegistry;
        this.request = request;
    }

    @Override
    public final void start() {
        context.register(new AdSlotTriggerFunction(), backgroundExecutor, uiExecutor, null);
    }
}
