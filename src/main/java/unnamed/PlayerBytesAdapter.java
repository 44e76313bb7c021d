/*
 * Adapter for player-bytes slots whose requests carry an ad break entry, player response, content
 * CPN and timeline. It holds the stores, registry and factory contexts that
 * PlayerBytesLayoutTransform reads. On start it registers a PlayerBytesFulfiller and that
 * transform on its background and UI executors.
 */
package unnamed;

import java.util.concurrent.Executor;

@AdapterRegistration(requiredKeys = {AdBreakEntry.class, PlayerResponseKey.class, ContentCpnKey.class, AdTimelineKey.class}, slotType = SlotType.SLOT_TYPE_PLAYER_BYTES)
public final class PlayerBytesAdapter extends AdSlotAdapter {
    private final Executor backgroundExecutor;
    public final AdBreakStore adBreakStore;
    public final Clock3 clock;
    public final long creationTimeMs;
    public final SlotRegistry slotRegistry;
    public final AdProviders adSlotFactoryContext;
    public final AdBreakContext adBreakContext;
    private final Executor uiExecutor;
    public final SlotStore slotStore;

    public PlayerBytesAdapter(AdapterContext adapterContext, Executor backgroundExecutor, Executor uiExecutor, SlotStore slotStore, AdBreakStore adBreakStore, SlotRegistry slotRegistry, TimeSource timeSource, AdProviders adSlotFactoryContext, AdBreakContext adBreakContext, Clock3 clock) {
        super(adapterContext);
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.slotStore = slotStore;
        this.adBreakStore = adBreakStore;
        this.slotRegistry = slotRegistry;
        this.adSlotFactoryContext = adSlotFactoryContext;
        this.adBreakContext = adBreakContext;
        this.clock = clock;
        // creationTimeMs is sampled once, at construction, from the TimeSource rather than from
        // clock.
        this.creationTimeMs = timeSource.getTimeMs();
    }

    @Override
    public final void start() {
        AdapterContext adapterContext = this.context;
        // The timeline is read when start runs; AdTimelineKey is one of the registration's
        // required keys.
        long startMillis = ((AdTimeline) adapterContext.request.getContext().get(AdTimelineKey.class)).getStartMillis();
        PlayerBytesFulfiller playerBytesFulfiller = new PlayerBytesFulfiller(this, startMillis);
        PlayerBytesLayoutTransform playerBytesLayoutTransform = new PlayerBytesLayoutTransform(this);
        adapterContext.register(playerBytesFulfiller, backgroundExecutor, uiExecutor, playerBytesLayoutTransform);
    }
}
