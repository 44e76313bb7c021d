/*
 * Keeps an overlay record made of a player state code, an ad flag, a seek duration code and two
 * labels. logOverlayState serializes it as PlayerOverlayData and writes it to the key-value store
 * under /youtube/app/player_overlay. stream first writes the initial record, then subscribes to
 * the player's state events and video stage events on the given scheduler. The event adapters
 * update playerState or adPlaying and call logOverlayState again. Both subscribers are returned in
 * an ImmutableSizedList; when the feature is off, ImmutableSizedList.b is returned instead.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;

public final class PlayerOverlayController implements ProducerSource
{
    /**
     * Updated by VideoStageEventAdapter; it stays false until a stage event arrives whose ad
     * config has the bit set.
     */
    public boolean adPlaying;
    private final Context context;
    private final KeyValueStore keyValueStore;
    private final FeatureConfig featureConfig;
    private final RxTaskScheduler scheduler;
    /**
     * Code set by PlayerStateEventAdapter, starting at 1; logOverlayState stores it minus one.
     */
    public int playerState;
    /**
     * Is 0 for any duration outside the listed set, which makes logOverlayState leave the seek
     * field unset. Any other code is stored minus one.
     */
    private final int seekDuration;
    private final String primaryLabel;
    private final String secondaryLabel;
    
    /**
     * getClass null-checks every argument except context; a null context fails later, at the first
     * getString call.
     */
    public PlayerOverlayController(final Context context, final KeyValueStore keyValueStore, final FeatureConfig featureConfig, final RxTaskScheduler scheduler, final Duration duration) {
        keyValueStore.getClass();
        featureConfig.getClass();
        scheduler.getClass();
        duration.getClass();
        this.context = context;
        this.keyValueStore = keyValueStore;
        this.featureConfig = featureConfig;
        this.scheduler = scheduler;
        this.playerState = 1;
        // Only exact whole-second values 5, 10, 15, 20, 30 and 60 map to codes 2 through 7. For
        // example, 30 s gives 6, which is stored as 5, while 45 s gives 0. getSeconds drops
        // fractions, so 10.5 s counts as 10.
        final long seconds = duration.getSeconds();
        int durationValue;
        if (seconds == 5L) {
            durationValue = 2;
        }
        else if (seconds == 10L) {
            durationValue = 3;
        }
        else if (seconds == 15L) {
            durationValue = 4;
        }
        else if (seconds == 20L) {
            durationValue = 5;
        }
        else if (seconds == 30L) {
            durationValue = 6;
        }
        else if (seconds == 60L) {
            durationValue = 7;
        }
        else {
            durationValue = 0;
        }
        this.seekDuration = durationValue;
        // Both labels are formatted once, with the duration's whole seconds as their only
        // argument, and stay fixed for the controller's lifetime.
        final String string = context.getString(2132017572, new Object[] { duration.getSeconds() });
        string.getClass();
        this.primaryLabel = string;
        final String string2 = context.getString(2132017571, new Object[] { duration.getSeconds() });
        string2.getClass();
        this.secondaryLabel = string2;
    }
    
    /**
     * Starts from the default instance on every call, so any field not set here keeps its default.
     * Each write is preceded by copyOnWrite and sets that field's presence bit.
     */
    public final void logOverlayState() {
        final PlayerOverlayDataBuilder builder = (PlayerOverlayDataBuilder)PlayerOverlayData.defaultInstance.newBuilderForType();
        builder.getClass();
        final int playerState = this.playerState;
        // A playerState of 0 throws NullPointerException through throw null; neither the
        // constructor nor the adapter produces 0.
        if (playerState == 0) {
            throw null;
        }
        builder.ensureMutable();
        final PlayerOverlayData instance = (PlayerOverlayData)builder.instance();
        // Stores the code minus one; for example, playerState 7 is written as 6.
        instance.playerState = playerState + -1;
        instance.bitField0 |= 0x200;
        final String primaryLabel = this.primaryLabel;
        builder.ensureMutable();
        final PlayerOverlayData instance2 = (PlayerOverlayData)builder.instance();
        instance2.bitField0 |= 0x400000;
        instance2.primaryLabel = primaryLabel;
        final String secondaryLabel = this.secondaryLabel;
        builder.ensureMutable();
        final PlayerOverlayData instance3 = (PlayerOverlayData)builder.instance();
        instance3.bitField0 |= 0x800000;
        instance3.secondaryLabel = secondaryLabel;
        final int seekDuration = this.seekDuration;
        // A seek code of 0 leaves both the seek field and its bit unset, instead of writing -1.
        if (seekDuration != 0) {
            builder.ensureMutable();
            final PlayerOverlayData instance4 = (PlayerOverlayData)builder.instance();
            instance4.seekDuration = seekDuration - 1;
            instance4.bitField0 |= 0x200000;
        }
        final boolean adPlaying = this.adPlaying;
        builder.ensureMutable();
        final PlayerOverlayData instance5 = (PlayerOverlayData)builder.instance();
        instance5.bitField0 |= 0x10000000;
        instance5.adPlaying = adPlaying;
        final RuntimeMessage build = (RuntimeMessage) builder.build();
        build.getClass();
        // Each call overwrites the whole stored value with the latest snapshot.
        this.keyValueStore.write("/youtube/app/player_overlay", ((PlayerOverlayData)build).toByteArray());
    }
    
    @Override
    public final int priority() {
        return 1000;
    }
    
    @Override
    public final ImmutableArrayList produce(final ProducerContext producerContext) {
        // With the feature off, nothing is written and nothing is subscribed.
        if (!this.featureConfig.isEnabled()) {
            final ImmutableArrayList empty = ImmutableSizedList.b;
            empty.getClass();
            return empty;
        }
        // Writes the initial record before subscribing, so the store holds a record even if no
        // event ever arrives.
        this.logOverlayState();
        final RxFlowable playerStateEvents = ((PlayerComponent) producerContext.player).getPlayerEvents().playerStateEvents;
        final RxTaskScheduler scheduler = this.scheduler;
        final int bufferSize = RxFlowable.a;
        RxObjectHelper.a(bufferSize, "bufferSize");
        final RxFlowable observedStates = new RxFlowableObserveOn(playerStateEvents, scheduler, bufferSize);
        final RxMapper observeOnHook = RxStreamHooks.j;
        final Scheduler2 onPlayerState = (new PlayerStateEventAdapter(this))::a;
        final PlayerStateErrorRethrower playerStateErrorRethrower = new PlayerStateErrorRethrower();
        final RxAction emptyAction = RxCoreFunctions.c;
        final RxLambdaSubscriber stateSubscriber = new RxLambdaSubscriber(onPlayerState, playerStateErrorRethrower, emptyAction);
        // A NullPointerException from subscribing propagates unchanged. Any other Throwable is
        // passed to RxFatalErrors.a and RxStreamHooks.a and then rethrown as the cause of a new
        // NullPointerException, so callers see only that one type.
        try {
            final RxBiFunction subscribeHook = RxStreamHooks.r;
            observedStates.k(stateSubscriber);
        }
        catch (NullPointerException e) {
            throw e;
        }
        catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        final RxFlowable videoStageEvents = ((PlayerComponent) producerContext.player).getPlayerEvents().videoStageEvents;
        // Unlike player states, stage events pass through RxFlowableOnBackpressureLatest before the scheduler step.
        final RxFlowableOnBackpressureLatest latestStages = new RxFlowableOnBackpressureLatest(videoStageEvents);
        final RxMapper latestHook = RxStreamHooks.j;
        RxObjectHelper.a(bufferSize, "bufferSize");
        final RxFlowable observedStages = new RxFlowableObserveOn(latestStages, scheduler, bufferSize);
        final RxMapper stageObserveOnHook = RxStreamHooks.j;
        final Scheduler2 onVideoStage = (new VideoStageEventAdapter(this))::a;
        final VideoStageErrorRethrower videoStageErrorRethrower = new VideoStageErrorRethrower();
        final RxLambdaSubscriber stageSubscriber = new RxLambdaSubscriber(onVideoStage, videoStageErrorRethrower, emptyAction);
        try {
            final RxBiFunction subscribeHook = RxStreamHooks.r;
            observedStages.k(stageSubscriber);
        }
        catch (NullPointerException e) {
            throw e;
        }
        catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Rejects a null subscriber by index before packing both into the returned ImmutableSizedList.
        final Object[] subscribers = new Object[2];
        int i = 0;
        subscribers[0] = stateSubscriber;
        subscribers[1] = stageSubscriber;
        for (; i < 2; ++i) {
            if (subscribers[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        return new ImmutableSizedList(subscribers, 2);
    }
}
