/*
 * Adapter for player-bytes slots whose requests carry an ad extension message plus player
 * response, content CPN and timeline. On start it registers a PlayerBytesLayoutFunction, which
 * builds the layout through slotRegistry, and a PlayerBytesLayoutFilter that drops layouts of
 * other types, on its background and UI executors.
 */
package unnamed;

import java.util.concurrent.Executor;

@AdapterRegistration(requiredKeys = {PlayerResponseKey.class, ContentCpnKey.class, AdTimelineKey.class, AdExtensionKey.class}, slotType = SlotType.SLOT_TYPE_PLAYER_BYTES)
public final class PlayerBytesFulfillmentAdapter extends AdSlotAdapter {
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;
    public final SlotRegistry slotRegistry;

    public PlayerBytesFulfillmentAdapter(AdapterContext adapterContext, Executor backgroundExecutor, Executor uiExecutor, SlotRegistry slotRegistry) {
        super(adapterContext);
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.slotRegistry = slotRegistry;
    }

    @Override
    public final void start() {
        // The function reads slotRegistry through this adapter, so the registry is already set by
        // the constructor before start runs.
        PlayerBytesLayoutFunction playerBytesLayoutFunction = new PlayerBytesLayoutFunction(this);
        PlayerBytesLayoutFilter playerBytesLayoutFilter = new PlayerBytesLayoutFilter();
        Executor backgroundExecutor = this.backgroundExecutor;
        Executor uiExecutor = this.uiExecutor;
        context.register(playerBytesLayoutFunction, backgroundExecutor, uiExecutor, playerBytesLayoutFilter);
    }
}
