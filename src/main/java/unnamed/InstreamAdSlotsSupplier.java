/*
 * Builds the fallback instream slots for a played ad, choosing between a single watch-next slot
 * and the below-player family according to the ads settings. Settings come from the builder's
 * layoutConfig: its cached config when present, otherwise the first value its config stream
 * yields. Any missing level falls back to Settings2.DEFAULT_INSTANCE. The below-player branch may
 * add a fullscreen engagement slot tied to the content playback. It may also register a listener
 * on the watch-next future that builds companion content once the future completes. Each call
 * returns a new mutable list.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class InstreamAdSlotsSupplier implements Supplier {
    public final InstreamSlotBuilder slotManager;
    public final AdSlotRequest slot;
    public final PlaybackState layout;
    public final MediaAd mediaAd;
    public final ListenableFuture watchNextFuture;

    public InstreamAdSlotsSupplier(InstreamSlotBuilder slotBuilder, AdSlotRequest slot, PlaybackState layout, MediaAd mediaAd, ListenableFuture watchNextFuture) {
        this.slotManager = slotBuilder;
        this.slot = slot;
        this.layout = layout;
        this.mediaAd = mediaAd;
        this.watchNextFuture = watchNextFuture;
    }

    @Override
    public final Object get() {
        // Builder helpers append to this list, so the order of its entries is the order in which
        // the helpers run.
        List slots = new ArrayList();
        InstreamSlotBuilder builder = this.slotManager;
        ExperimentValues experimentValues = builder.layoutConfig;
        Settings2 settings;
        if (experimentValues != null) {
            ClientConfig experimentConfig;
            if (experimentValues.cachedConfig == null) {
                // No cached config yet: block until the config stream delivers one.
                ConfigStream configStream = experimentValues.configSource;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                    SubscribeHook subscribeHook = StreamPlugins.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    StreamExceptions.rethrowIfFatal(ex);
                    StreamPlugins.reportError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                // A null result falls back to ClientConfig.DEFAULT_INSTANCE, so
                // experimentConfig is never null on this path and the else branch below is reached
                // only when the cached config is used.
                experimentConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                experimentConfig = experimentValues.cachedConfig;
            }
            if (experimentConfig != null) {
                ClientConfig currentConfig;
                // The config is resolved a second time in the same way. When nothing is cached,
                // this subscribes and waits again, and the settings come from this second value.
                if (experimentValues.cachedConfig == null) {
                    ConfigStream configStream = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingFirstObserver();
                    try {
                        SubscribeHook subscribeHook = StreamPlugins.onSubscribeHook;
                        configStream.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        StreamExceptions.rethrowIfFatal(ex);
                        StreamPlugins.reportError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object value = observer.blockingGet();
                    currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    currentConfig = experimentValues.cachedConfig;
                }
                settings = currentConfig.adsSettings;
                // A config without adsSettings uses the default settings, as do a null
                // layoutConfig and a null config.
                if (settings == null) {
                    settings = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings = Settings2.DEFAULT_INSTANCE;
        }
        MediaAd media = this.mediaAd;
        PlaybackState playbackState = this.layout;
        AdSlotRequest base = this.slot;
        // With watchNextSlotsEnabled, only the watch-next slot is added. The below-player slots,
        // the fullscreen engagement slot and the companion listener are all skipped.
        if (settings.watchNextSlotsEnabled) {
            builder.addWatchNextSlot(slots, base, playbackState, media);
        } else {
            ListenableFuture future = this.watchNextFuture;
            builder.addBelowPlayerSlot(slots, base, playbackState, media, future);
            builder.addBelowPlayerImmersiveSlot(slots, base, playbackState, media, future);
            // Requires three things: the fullscreen engagement type is supported, the ad is a
            // LocalVideoAd, and the base slot is a player-bytes slot carrying ContentCpnKey
            // metadata.
            if (builder.supportedSlotTypes.contains(SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT)
                    && (media instanceof LocalVideoAd)
                    && base.isSlotOf(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentCpnKey.class}))) {
                AdSlotFactory factory = (AdSlotFactory) builder.adSessionProvider.get();
                String videoId = playbackState.getLayoutId();
                InstreamAdImpl instreamAd = new InstreamAdImpl(media);
                String cpn = (String) base.getContext().get(ContentCpnKey.class);
                AdRequestContext ctx = factory.slotIdGenerator;
                // A single slot id is drawn and shared by the new slot and by its entered and
                // exited triggers, which is how those triggers refer back to this slot.
                String slotId = ctx.createSlotId();
                String instreamItemId = ctx.createTriggerId(TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID);
                // This single trigger is tied to the content identified by cpn. It is the only
                // trigger here built with true; the others pass false.
                PlaybackVideoIdTrigger instreamItem = new PlaybackVideoIdTrigger(instreamItemId, TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID, true, cpn);
                String slotItemId = ctx.createTriggerId(TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED);
                SlotEnteredTrigger slotItem = new SlotEnteredTrigger(slotItemId, TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, false, slotId);
                Object[] tmpA = new Object[]{instreamItem};
                // Each trigger array is checked element by element before wrapping, so a null
                // trigger throws NullPointerException naming its index.
                for (int i = 0; i <= 0; i++) {
                    if (tmpA[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                ArrayWrapper triggers = new ArrayWrapper(tmpA, 1);
                Object[] tmpB = new Object[]{slotItem};
                for (int i = 0; i <= 0; i++) {
                    if (tmpB[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                ArrayWrapper enterTriggers = new ArrayWrapper(tmpB, 1);
                // The exit triggers are a new playback after the same content and leaving this
                // slot by id. With two entries, the wrapper size is 2.
                String playbackItemId = ctx.createTriggerId(TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
                NewPlaybackTrigger playbackTrigger = new NewPlaybackTrigger(playbackItemId, TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, cpn, false);
                String exitItemId = ctx.createTriggerId(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED);
                SlotExitedTrigger exitTrigger = new SlotExitedTrigger(exitItemId, TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, false, slotId);
                Object[] tmpC = new Object[]{playbackTrigger, exitTrigger};
                for (int i = 0; i < 2; i++) {
                    if (tmpC[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                ArrayWrapper exitTriggers = new ArrayWrapper(tmpC, 2);
                // The slot carries the layout id from the playback state, the watch-next future
                // and an instream ad wrapping the media ad.
                List elements = Arrays.asList(new SlotMetadataEntry[]{
                        new LayoutIdProperty(videoId),
                        new FutureEntry(future),
                        new InstreamAdProperty(instreamAd)});
                AdSlotList children = AdSlotList.fromEntries(elements);
                Optional none = Optional.empty();
                // The type is SLOT_TYPE_FULLSCREEN_ENGAGEMENT with an empty optional. The slot's
                // remaining optionals are also empty and its last list is ArrayWrapper.EMPTY.
                AdSlotMetadata metadata = new AdSlotMetadata(SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT, 1, none);
                AdSlot overlay = new AdSlot(slotId, metadata, 1, triggers, enterTriggers, exitTriggers, children, Optional.empty(), Optional.empty(),
                        false, Optional.empty(), ArrayWrapper.EMPTY);
                slots.add(overlay);
            }
            // Companion content is scheduled only when the base slot carries both ContentCpnKey
            // and PlayerResponseKey and the layout is a media layout holding LayoutSlotIdKey and
            // LayoutMediaKey.
            if (base.isSlotOf(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentCpnKey.class, PlayerResponseKey.class}))
                    && playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutSlotIdKey.class, MediaAdKey.class}))) {
                AdServices adServices = (AdServices) builder.layoutFactoryProvider.get();
                String cpn = (String) base.getContext().get(ContentCpnKey.class);
                PlayerResponseModel playerResponse = (PlayerResponseModel) base.getContext().get(PlayerResponseKey.class);
                String videoId = playbackState.getLayoutId();
                String slotId = (String) playbackState.getContext().get(LayoutSlotIdKey.class);
                WatchNextCallback companionBuilder = new WatchNextCallback(adServices, slotId, cpn, playerResponse, videoId, media);
                Executor executor = adServices.executor;
                // Per Guava's ListenableFuture, the companion builder runs on adServices.executor
                // when the watch-next future completes, or right away if it already has. It never
                // touches the returned list.
                future.addListener(new ListenerRunnable(future, companionBuilder), executor);
            }
        }
        return (List) slots;
    }
}
