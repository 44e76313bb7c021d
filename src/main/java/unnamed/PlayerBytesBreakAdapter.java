/*
 * Adapter for player-bytes slots whose requests carry an ad break entry, player response and ad
 * break response. On start it registers PlayerBytesBreakFunction, which uses adBreakStore and
 * slotRegistry, together with PlayerBytesLayoutValidator. The work runs on the background and UI
 * executors, and a layout of an unexpected type raises an error instead of being dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

@AdapterRegistration(requiredKeys = {AdBreakEntry.class, PlayerResponseKey.class, AdBreakResponseParam.class}, slotType = SlotType.SLOT_TYPE_PLAYER_BYTES)
public final class PlayerBytesBreakAdapter extends AdSlotAdapter {
    public final AdBreakStore adBreakStore;
    public final SlotRegistry slotRegistry;
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;

    public PlayerBytesBreakAdapter(AdapterContext adapterContext, Executor backgroundExecutor, Executor uiExecutor, AdBreakStore adBreakStore, SlotRegistry slotRegistry) {
        super(adapterContext);
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.adBreakStore = adBreakStore;
        this.slotRegistry = slotRegistry;
    }

    @Override
    public final void start() {
        PlayerBytesBreakFunction playerBytesBreakFunction = new PlayerBytesBreakFunction(this);
        PlayerBytesLayoutValidator playerBytesLayoutValidator = new PlayerBytesLayoutValidator();
        Executor backgroundExecutor = this.backgroundExecutor;
        Executor uiExecutor = this.uiExecutor;
        context.register(playerBytesBreakFunction, backgroundExecutor, uiExecutor, playerBytesLayoutValidator);
    }
}
