/*
 * Binds an ad slot's below-player engagement panels and decides whether the slot may enter.
 * bindRenderingContent adds this adapter to the host's listeners, pulls an
 * EngagementPanelsRenderer out of a protobuf extension on the rendering content's extension
 * details, stores it, and walks its panel entries. onSlotEnterRequested later reads the stored
 * renderer and compares engagement timing against a configured threshold. It then either fails
 * entry with a logged block event or completes entry. Settings come from ExperimentValues, either
 * from its cached config or by blocking on its config Flowable, and unregister removes the
 * listener that binding added.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BelowPlayerImmersiveRenderingAdapter extends AdRenderingAdapter {
    private final AdHost host;
    /**
     * Panel entries copied from the stored renderer during binding; still null if
     * bindRenderingContent stopped before finding the extension.
     */
    private List panels;
    /**
     * Set only by bindRenderingContent; while it is still null, onSlotEnterRequested logs and
     * fails layout entry, so binding must run first.
     */
    private EngagementPanelsRenderer engagementPanelsRenderer;
    /**
     * May be null, in which case every settings lookup uses Settings.DEFAULT_INSTANCE.
     */
    private final ExperimentValues serverRenderingHolder;
    /**
     * Holds 1 to 4, which onLayoutExitRequested names NOT_REQUESTED, REQUESTED, STARTED and
     * STOPPED; the shown code sets 1 at construction, 2 on a layout enter request and 4 on an exit
     * request.
     */
    private int renderingState;
    /**
     * May be null, in which case the engagement block check is skipped and slot entry completes.
     */
    private final TimingProvider timingProvider;
    /**
     * Supplies the current time and the time of the last block; a lastBlockedAt of -1 is read as
     * an elapsed time of -1, which is below any non-negative cooldown and so allows entry.
     */
    private final BlockingClock blockingClock;
    private final RenderingEventLogger renderingEventLogger;

    public BelowPlayerImmersiveRenderingAdapter(
            AdSlotRequest slot,
            PlaybackState playbackState,
            AdRenderingContext context,
            TimingProvider timingProvider,
            BlockingClock clock,
            ExperimentValues serverRenderingHolder,
            AdHost adHost,
            RenderingEventLogger renderingEventLogger) {
        super(slot, playbackState, context);
        this.timingProvider = timingProvider;
        this.blockingClock = clock;
        this.serverRenderingHolder = serverRenderingHolder;
        this.renderingState = 1;
        this.host = adHost;
        this.renderingEventLogger = renderingEventLogger;
    }

    /**
     * Adds this adapter to the host's listeners before any validation, so unregister is still
     * needed when binding reports an error. The extension details are kept only if they carry the
     * engagement panels extension; a missing extension or an empty panel list is reported through
     * placeholderView and binding stops.
     */
    @Override
    public final void bindRenderingContent() {
        ((EngagementAdHost) this.host).listeners.add(this);
        // ofNullable sends absent extension details down the same empty-Optional error path as a
        // missing extension field.
        Optional extensionDetails = Optional.ofNullable(this.playbackState.getRenderingContent().getExtensionDetails());
        if (true == extensionDetails.isPresent()) {
            AdExtensionDetails details = (AdExtensionDetails) extensionDetails.get();
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(EngagementPanelExtensions.EXTENSION);
            // The extension must belong to the details' message type; a mismatch throws
            // IllegalArgumentException rather than yielding an empty Optional.
            if (extension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Details without the extension field become empty here, so the reportError branch
            // below runs.
            if (true != details.hasExtension(extension)) {
                extensionDetails = Optional.empty();
            }
        }
        if (true == extensionDetails.isPresent()) {
            AdExtensionDetails details = (AdExtensionDetails) extensionDetails.get();
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(EngagementPanelExtensions.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A null renderer also yields an empty Optional and the same error report.
            extensionDetails = Optional.ofNullable((EngagementPanelsRenderer) details.getExtension(extension));
        }
        if (extensionDetails.isEmpty()) {
            this.placeholderView.reportError("AdEngagementPanelsRenderer is not present in the layout server rendering content.");
            return;
        }
        EngagementPanelsRenderer engagementPanelsRenderer = (EngagementPanelsRenderer) extensionDetails.get();
        this.engagementPanelsRenderer = engagementPanelsRenderer;
        this.panels = engagementPanelsRenderer.panels;
        // An empty list is treated as a layout error, so the loop below only runs on at least one
        // entry.
        if (this.panels.isEmpty()) {
            this.placeholderView.reportError("AdEngagementPanelsList is empty in the layout server rendering content.");
            return;
        }
        List list = this.panels;
        AdSlotRequest adSlotRequest = this.slot;
        ExperimentValues experimentValues = this.serverRenderingHolder;
        String slotId = adSlotRequest.getSlotId();
        List arrayList = new ArrayList<>();
        // Collects panel IDs in entry order. It skips entries without an ID and, when settings ask
        // for it, entries whose panel reference has bit 0x4000000 set in bitField0_.
        for (PanelEntry panelEntry : (List<PanelEntry>) list) {
            int caseNumber = panelEntry.payloadCase;
            PanelReference panelReference;
            // Only one payload case is read as a PanelReference; any other case gives no
            // reference, and the entry is then skipped as missing an ID.
            if (caseNumber == 138681066) {
                if (caseNumber == 138681066) {
                    panelReference = (PanelReference) panelEntry.payload;
                } else {
                    panelReference = PanelReference.DEFAULT_INSTANCE;
                }
            } else {
                panelReference = null;
            }
            String panelId;
            if (panelReference != null) {
                int idCase = panelReference.idCase;
                // The ID is read only when idCase is 1. Any other case yields null, which is
                // logged here and again below as a missing ID, so such an entry produces two error
                // log lines.
                if (idCase == 1) {
                    if (idCase == 1) {
                        panelId = (String) panelReference.id;
                    } else {
                        panelId = "";
                    }
                } else {
                    panelId = null;
                }
                if (panelId == null) {
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                            "[Control flow] [BelowPlayerImmersiveRenderingAdapter] Ad engagement panel has no panel ID.");
                    panelId = null;
                }
            } else {
                panelId = null;
            }
            // TextUtils.isEmpty covers both a null ID and an empty string; either one logs the
            // slot ID and skips the entry.
            if (TextUtils.isEmpty(panelId)) {
                String message = "[BelowPlayerImmersiveRenderingAdapter] Missing panel ID for ads engagement panel. Slot id: "
                        .concat(slotId);
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
                continue;
            }
            Settings2 settings;
            // Settings are resolved again for every entry. With no cached config, each resolution
            // subscribes to configFlowable and waits for its value, keeping
            // ClientConfig.DEFAULT_INSTANCE when that value is null.
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    Flowable configFlowable = experimentValues.configFlowable;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                    // A NullPointerException is rethrown unchanged and fatal errors are thrown by
                    // throwIfFatal. Any other throwable is passed to RxJavaPlugins.onError and
                    // rethrown as a NullPointerException whose cause is the original error.
                    try {
                        BiFunction hook = RxJavaPlugins.onFlowableSubscribe;
                        configFlowable.subscribeActual(subscriber);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable exception) {
                        Exceptions.throwIfFatal(exception);
                        RxJavaPlugins.onError(exception);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(exception);
                        throw wrapped;
                    }
                    Object received = subscriber.blockingGet();
                    if (received != null) {
                        fallback = received;
                    }
                    config = (ClientConfig) fallback;
                } else {
                    config = experimentValues.cachedConfig;
                }
                if (config != null) {
                    ClientConfig currentConfig;
                    if (experimentValues.cachedConfig == null) {
                        Flowable configFlowable = experimentValues.configFlowable;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                        try {
                            BiFunction hook = RxJavaPlugins.onFlowableSubscribe;
                            configFlowable.subscribeActual(subscriber);
                        } catch (NullPointerException exception) {
                            throw exception;
                        } catch (Throwable exception) {
                            Exceptions.throwIfFatal(exception);
                            RxJavaPlugins.onError(exception);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(exception);
                            throw wrapped;
                        }
                        Object received = subscriber.blockingGet();
                        if (received != null) {
                            fallback = received;
                        }
                        currentConfig = (ClientConfig) fallback;
                    } else {
                        currentConfig = experimentValues.cachedConfig;
                    }
                    // A config without settings falls back to Settings.DEFAULT_INSTANCE, so
                    // settings is never null after this block.
                    settings = currentConfig.settings;
                    if (settings == null) {
                        settings = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings = Settings2.DEFAULT_INSTANCE;
            }
            // With skipBlockedPanels off, every entry that has a non-empty ID is kept.
            if (settings.skipBlockedPanels) {
                int payloadCase = panelEntry.payloadCase;
                if (payloadCase == 138681066 && ((payloadCase == 138681066 ? (PanelReference) panelEntry.payload : PanelReference.DEFAULT_INSTANCE).bitField0_ & 0x4000000) != 0) {
                    continue;
                }
            }
            arrayList.add(panelId);
        }
    }

    @Override
    public final void onLayoutEnterRequested() {
        // Only records that layout entry was requested (state 2, REQUESTED); nothing else is
        // prepared here.
        this.renderingState = 2;
    }

    /**
     * Logs a warning naming the current rendering state, sets the state to 4 (STOPPED) and reports
     * the exit through placeholderView with the caller's reason unchanged. A state outside 1 to 4
     * is named "null" in the message.
     */
    @Override
    public final void onLayoutExitRequested(int reason) {
        String str;
        int i = this.renderingState;
        if (i == 1) {
            str = "NOT_REQUESTED";
        } else if (i == 2) {
            str = "REQUESTED";
        } else if (i == 3) {
            str = "STARTED";
        } else if (i != 4) {
            str = "null";
        } else {
            str = "STOPPED";
        }
        PlaybackState playbackState = this.playbackState;
        AdSlotRequest adSlotRequest = this.slot;
        String message = StringConcat.wrap(str,
                "[BelowPlayerImmersiveRenderingAdapter#onLayoutExitRequested]No adsEngagementPanelApi available in renderingState: ",
                ". Not clearing any panel, just reporting layout exited.");
        AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, playbackState, message);
        this.renderingState = 4;
        this.placeholderView.exitLayout(adSlotRequest, playbackState, reason);
    }

    /**
     * Fails entry when binding never stored a renderer. Otherwise, for an enabled renderer with
     * timing available, it may block entry based on engagement timing, and in every other case it
     * completes entry for the slot.
     */
    @Override
    public final void onSlotEnterRequested() {
        EngagementPanelsRenderer engagementPanelsRenderer = this.engagementPanelsRenderer;
        if (engagementPanelsRenderer == null) {
            AdSlotRequest adSlotRequest = this.slot;
            PlaybackState playbackState = this.playbackState;
            // shouldLogAsWarning only picks the log level; both levels lead to the same layout
            // entry failure.
            if (AdErrorReporter.shouldLogAsWarning(adSlotRequest)) {
                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest, playbackState,
                        "[BelowPlayerImmersiveRenderingAdapter#onSlotEnterRequested] adEngagementPanelsRenderer is null");
            } else {
                AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest, playbackState,
                        "[BelowPlayerImmersiveRenderingAdapter#onSlotEnterRequested] adEngagementPanelsRenderer is null");
            }
            this.placeholderView.failLayoutEntry(adSlotRequest, playbackState, new LayoutFailure("AdEngagementPanelsRenderer is null in onSlotEnterRequested", 3), 7);
            return;
        }
        // A break out of this labeled block, a disabled renderer, or a missing timing provider or
        // snapshot all skip the block and fall through to completing entry.
        blockCheck: {
            if (engagementPanelsRenderer.enabled) {
                TimingProvider timingProvider = this.timingProvider;
                if (timingProvider != null) {
                    TimingSnapshot currentTiming = timingProvider.currentTiming();
                    if (currentTiming != null) {
                        long interactionAge = currentTiming.interactionAgeMs();
                        long engagementAge = currentTiming.engagementAgeMs();
                        long visibilityAge = currentTiming.visibilityAgeMs();
                        // The smallest of the three ages decides which rule applies below. For
                        // example, interaction 1000, engagement 5000 and visibility 4000 give a
                        // minimum of 1000, which matches the interaction age.
                        long min = Math.min(interactionAge, Math.min(engagementAge, visibilityAge));
                        ExperimentValues experimentValues = this.serverRenderingHolder;
                        Settings2 settings;
                        if (experimentValues != null) {
                            ClientConfig config;
                            if (experimentValues.cachedConfig == null) {
                                Flowable configFlowable = experimentValues.configFlowable;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                                try {
                                    BiFunction hook = RxJavaPlugins.onFlowableSubscribe;
                                    configFlowable.subscribeActual(subscriber);
                                } catch (NullPointerException exception) {
                                    throw exception;
                                } catch (Throwable exception) {
                                    Exceptions.throwIfFatal(exception);
                                    RxJavaPlugins.onError(exception);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(exception);
                                    throw wrapped;
                                }
                                Object received = subscriber.blockingGet();
                                config = (ClientConfig) (received != null ? received : fallback);
                            } else {
                                config = experimentValues.cachedConfig;
                            }
                            if (config != null) {
                                ClientConfig currentConfig;
                                if (experimentValues.cachedConfig == null) {
                                    Flowable configFlowable = experimentValues.configFlowable;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingValueSubscriber subscriber = new SingleValueSubscriber();
                                    try {
                                        BiFunction hook = RxJavaPlugins.onFlowableSubscribe;
                                        configFlowable.subscribeActual(subscriber);
                                    } catch (NullPointerException exception) {
                                        throw exception;
                                    } catch (Throwable exception) {
                                        Exceptions.throwIfFatal(exception);
                                        RxJavaPlugins.onError(exception);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(exception);
                                        throw wrapped;
                                    }
                                    Object received = subscriber.blockingGet();
                                    currentConfig = (ClientConfig) (received != null ? received : fallback);
                                } else {
                                    currentConfig = experimentValues.cachedConfig;
                                }
                                settings = currentConfig.settings;
                                if (settings == null) {
                                    settings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                settings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            settings = Settings2.DEFAULT_INSTANCE;
                        }
                        // The configured threshold is used only when bit 0x80000000 of
                        // settings.bitField0_ is set; otherwise 3000 applies. In the example above
                        // with threshold 3000, the interaction age of 1000 is the minimum and
                        // below it, so the first clause is false and entry is blocked.
                        long threshold = settings != null && (settings.bitField0_ & 0x80000000) != 0 ? settings.skipBlockedPanelsThreshold_ : 3000;
                        // Entry is blocked while the panel shows recent engagement
                        if ((min != interactionAge || min >= threshold) && (min != engagementAge || min >= threshold)) {
                            // Reaching here means neither interaction nor engagement is a
                            // below-threshold minimum. When visibility is not the minimum, entry
                            // is allowed; when it is, the threshold is not used and the time since
                            // the last block is compared with the snapshot's cooldown instead.
                            if (min != visibilityAge) {
                                break blockCheck;
                            }
                            long cooldown = currentTiming.blockCooldownMs();
                            BlockingClock blockingClock = this.blockingClock;
                            long now = blockingClock.clock.getNow();
                            long lastBlockedAt = blockingClock.lastBlockedAt;
                            // An elapsed time below the cooldown allows entry. For example, a
                            // cooldown of 10000 with the last block 20000 earlier gives 20000,
                            // which is not below it, so entry is blocked.
                            if ((lastBlockedAt != -1L ? now - lastBlockedAt : -1L) < cooldown) {
                                break blockCheck;
                            }
                        }
                        // Builds an AD_ENTRY_BLOCKED rendering event with a block reason of kind 1
                        // in reason case 15, logs it, then fails layout entry with failure code
                        // 119.
                        RenderingEventLogger renderingEventLogger = this.renderingEventLogger;
                        RenderingEventBuilder renderingEventBuilder = (RenderingEventBuilder) RenderingEvent.DEFAULT_INSTANCE.newBuilderForType();
                        RenderingEventType renderingEventType = RenderingEventType.RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED;
                        // copyOnWrite comes before each write to the builder's instance, as
                        // protobuf lite builders require, so earlier built messages are not
                        // changed.
                        renderingEventBuilder.ensureMutable();
                        RenderingEvent renderingEvent = (RenderingEvent) renderingEventBuilder.instance();
                        renderingEvent.eventType = renderingEventType.value;
                        // Setting bit 1 in bitField0_ marks eventType as present; the block
                        // reason's kind gets the same step below.
                        renderingEvent.bitField0_ |= 1;
                        BlockReasonBuilder blockReasonBuilder = (BlockReasonBuilder) BlockReason.DEFAULT_INSTANCE.newBuilderForType();
                        blockReasonBuilder.ensureMutable();
                        BlockReason blockReason = (BlockReason) blockReasonBuilder.instance();
                        blockReason.kind = 1;
                        blockReason.bitField0_ |= 1;
                        renderingEventBuilder.ensureMutable();
                        RenderingEvent renderingEvent2 = (RenderingEvent) renderingEventBuilder.instance();
                        BlockReason builtReason = (BlockReason) blockReasonBuilder.build();
                        // getClass() serves as a null check on the built reason before it is
                        // stored.
                        builtReason.getClass();
                        renderingEvent2.reason = builtReason;
                        renderingEvent2.reasonCase = 15;
                        RenderingEvent builtEvent = (RenderingEvent) renderingEventBuilder.build();
                        AdSlotRequest adSlotRequest = this.slot;
                        PlaybackState playbackState = this.playbackState;
                        renderingEventLogger.log(builtEvent, null, adSlotRequest, playbackState);
                        this.placeholderView.failLayoutEntry(adSlotRequest, playbackState,
                                new LayoutFailure("Blocked layout entry when engagement panel is in state of high engagement",
                                        119), 7);
                        // Returning here skips completeEntry, so a blocked slot does not complete
                        // entry.
                        return;
                    }
                }
            }
        }
        Iterator iterator = engagementPanelsRenderer.entries.iterator();
        while (iterator.hasNext()) {
            String panelId = ((PanelIdentifier) iterator.next()).panelId;
        }
        // Reached when the renderer is disabled, timing is unavailable, or the block rules allow
        // entry.
        this.placeholderView.completeEntry(this.slot);
    }

    /**
     * Removes the listener added in bindRenderingContent; like the add, it casts the host to
     * EngagementAdHost.
     */
    @Override
    public final void unregister() {
        ((EngagementAdHost) this.host).listeners.remove(this);
    }
}
