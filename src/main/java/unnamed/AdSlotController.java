/*
 * Drives one media-ad layout inside a player-bytes slot. The constructor decides once whether the
 * controller is active, builds the reporting request and loads a queue of time-scheduled commands
 * from the MediaAd. When active, it also registers with the ad manager; otherwise it joins the
 * listener registry at once. Lifecycle calls then run in order: onSlotStart attaches listeners and
 * reports the ad start, onPlaybackTime forwards progress and fires due commands, and
 * onPlayerStateChanged records the latest state. Finally onAdBreakEnd detaches, flushes what is
 * left with that state and reports the exit. The active flag gates every listener and command
 * step.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Collections;

import java.util.PriorityQueue;

@AdSlotSpec(
        slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA,
        requestType = MediaAdKey.class,
        triggers = {ContentCpnKey.class, PlayerResponseKey.class})
public final class AdSlotController implements AdLayoutRenderer, SlotLifecycle, VideoPlaybackListener, SlotStateListener {

    // Request passed to every onLayoutEntered and onLayoutExited callback; built in the
    // constructor from the slot's content CPN and player response, with metadata taken from the
    // MediaAd only when active.
    private final ExternalContext adRequest;
    private final ExperimentValues breakSource;
    private final AdCallbacks adCallbacks;
    private final AdManager adManager;
    private final BreakHandler breakHandler;
    private final AdListenerRegistry adListenerRegistry;
    private final AdSlotListener slotListener;
    // The enclosing slot.
    private final AdSlotRequest slotContext;
    // The associated layout within slotContext.
    private final PlaybackState layoutContext;
    private final PlaybackListenerRegistry playbackListener;
    private final EndpointResolver endpointResolver;
    // Fixed at construction: true when U() on the player response returns true, or failing that
    // when either experiment flag holds a boolean true.
    private final boolean active;
    // Last state given to onPlayerStateChanged; starts as DEFAULT and is handed to the command
    // flush in onAdBreakEnd.
    private PlayerViewMode state;
    // Raw priority queue of ScheduledAd entries; onPlaybackTime relies on its head being the next
    // entry due.
    private final PriorityQueue pendingEndpoints;

    public AdSlotController(AdSlotListener adSlotListener, AdListenerRegistry adListenerRegistry, AdSlotRequest adSlot,
            PlaybackState playbackState, AdCallbacks adCallbacks, ExperimentValues breakSource,
            AdManager adManager, BreakHandler breakHandler, EndpointResolver endpointResolver,
            PlaybackListenerRegistry playbackListener, AdsExperimentFlags experimentFlags) {
        this.state = PlayerViewMode.DEFAULT;
        this.slotListener = adSlotListener;
        this.slotContext = adSlot;
        this.layoutContext = playbackState;
        this.adCallbacks = adCallbacks;
        // Enabled by the player response itself or by either of two experiment flags.
        boolean enabled;
        // The player-response check short-circuits: when it passes, neither flag source is read.
        if (!((PlayerResponseModel) adSlot.getSlotMetadata().get(PlayerResponseKey.class)).isLifa()) {
            enabled = false;
            // First source is a flag in the primary hot config snapshot; a null flag set falls
            // back to the default instance, and a missing entry, a value case other than 1 or a
            // false value leaves enabled false.
            ConfigStore hotConfig = experimentFlags.hotFlagSource.configStore;
            if (hotConfig != null) {
                FlagOverrides flags = hotConfig.getConfig().flagOverrides;
                if (flags == null) {
                    flags = FlagOverrides.DEFAULT_INSTANCE;
                }
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.flags).get(45714764L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    enabled = true;
                }
            }
            // The second source is read only when the first did not enable; a null client context
            // leaves the controller inactive.
            if (!enabled) {
                ConfigStore clientContext = experimentFlags.coldFlagSource.configStore;
                if (clientContext != null) {
                    // Without a cached config this waits for the first one emitted (the default
                    // config when that is null).
                    ClientConfig config = clientContext.getConfig();
                    FlagOverrides flags = config.coldFlagOverrides;
                    if (flags == null) {
                        flags = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.flags).get(45736884L);
                    // This assigns directly, so enabled ends true only for a present flag with
                    // value case 1 holding true.
                    enabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                }
            }
        } else {
            enabled = true;
        }
        this.active = enabled;
        // Active controllers put the MediaAd's q string in the metadata, or an empty string when q
        // is null or empty.
        if (active) {
            this.adRequest = new ExternalContext(
                    ExternalContext.create((String) adSlot.getSlotMetadata().get(ContentCpnKey.class),
                            (PlayerResponseModel) adSlot.getSlotMetadata().get(PlayerResponseKey.class), false),
                    !TextUtils.isEmpty(
                            ((MediaAd) playbackState.getLayoutDataMap().get(MediaAdKey.class)).q)
                            ? ((MediaAd) playbackState.getLayoutDataMap().get(MediaAdKey.class)).q : "");
        } else {
            // Inactive controllers use empty metadata and join the listener registry here, because
            // onSlotStart registers only active ones.
            this.adRequest = new ExternalContext(
                    ExternalContext.create((String) adSlot.getSlotMetadata().get(ContentCpnKey.class),
                            (PlayerResponseModel) adSlot.getSlotMetadata().get(PlayerResponseKey.class), false),
                    "");

            adListenerRegistry.register(this);
        }

        this.breakSource = breakSource;
        this.adManager = adManager;
        this.breakHandler = breakHandler;
        this.endpointResolver = endpointResolver;
        this.playbackListener = playbackListener;
        this.adListenerRegistry = adListenerRegistry;
        // The start report needs either a break type on the slot or an InstreamAdBreak on the
        // layout; with neither, onSlotStart still takes the InstreamAdBreak branch. The gap is
        // logged here at WARNING or ERROR, as AdLogger.shouldLogAsWarning decides.
        if (!((AdContextMap) adSlot.getSlotMetadata()).entries.containsKey(AdBreakTypeParam.class)
                && !((AdContextMap) playbackState.getLayoutDataMap()).entries.containsKey(AdBreakEntry.class)) {
            if (AdLogger.shouldLogAsWarning(adSlot)) {
                AdLogger.logLayoutIssue(ECatcherLog.Level.WARNING, adSlot, playbackState,
                        "Slot is missing BreakTypeGetter and layout is also missing InstreamAdBreakGetter. This is unexpected.");
            } else {
                AdLogger.logLayoutIssue(ECatcherLog.Level.ERROR, adSlot, playbackState,
                        "Slot is missing BreakTypeGetter and layout is also missing InstreamAdBreakGetter. This is unexpected.");
            }
        }
        if (active) {

            // Registered under the layout id; onSlotStarted removes the same entry.
            adManager.register(playbackState.getLayoutId(), this);
        }
        // Built for every controller, but only active ones ever drain it.
        this.pendingEndpoints = AdBreakUtils.buildAdQueue(
                ((MediaAd) playbackState.getLayoutDataMap().get(MediaAdKey.class)));
    }

    // Forwards the layout to the break handler, which must be an AdBreakHandler for the cast to
    // succeed.
    @Override
    public void onAdSlotReady() {

        ((AdBreakHandler) breakHandler).onLayoutReady(layoutContext);
    }

    // Every controller leaves the listener registry. Active ones also stop receiving playback
    // events before the remaining queue is handed to AdUtil.flushScheduledCommands with the end
    // reason and the last recorded player state. The exit callback runs for every controller.
    @Override
    public void onAdBreakEnd(int reason) {
        adListenerRegistry.unregister(this);
        if (active) {
            playbackListener.removeListener(this);
            AdBreakUtils.handleCommands(pendingEndpoints,
                    (MediaAd) layoutContext.getLayoutDataMap().get(MediaAdKey.class), reason, endpointResolver,
                    false, state, breakSource);
        }
        adCallbacks.onLayoutExited(adRequest, slotContext, layoutContext, reason);
    }

    @Override
    public void onCueStart(String mediaId, String adVideoId, String eventAction) {

    }

    // Progress is reported on every tick whether or not the controller is active, using the
    // MediaAd's q string.
    @Override
    public void onPlaybackTime(long videoTimeMs, String httpTime) {
        String adFormatReportingParams = ((MediaAd) layoutContext.getLayoutDataMap().get(MediaAdKey.class)).q;
        slotListener.onAdProgress(videoTimeMs, adFormatReportingParams);
        if (active) {
            ScheduledAd readyEndpoint;
            // Fires every entry whose timeMs is at or below the current time and stops at the
            // first one still in the future. For example, entries at 0, 5000 and 15000 with
            // videoTimeMs 6000 fire the first two and leave the third queued.
            while (!pendingEndpoints.isEmpty()) {
                readyEndpoint = (ScheduledAd) pendingEndpoints.peek();
                // A null head also ends the loop and leaves the queue unchanged.
                if (readyEndpoint != null && videoTimeMs >= readyEndpoint.timeMs) {
                    pendingEndpoints.remove(readyEndpoint);
                    PlayerConfigMessage command = readyEndpoint.command;
                    CommandRouter commandRouter = endpointResolver.commandRouter;
                    // The entry is already removed, so without a router it is logged and dropped
                    // rather than retried on a later tick.
                    if (commandRouter == null) {
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                        continue;
                    }
                    commandRouter.resolve(command, null);
                } else {
                    return;
                }
            }
        }
    }

    // Drops the ad-manager registration made in the constructor; does nothing for inactive
    // controllers.
    @Override
    public void onSlotStarted() {

        if (active) {
            adManager.unregister(layoutContext.getLayoutId());
        }
    }

    // Listener attachment here pairs with the removal in onAdBreakEnd; inactive controllers were
    // already added to the registry at construction.
    @Override
    public void onSlotStart() {
        if (active) {
            playbackListener.addListener(this);
            adListenerRegistry.register(this);
        }

        MediaAd mediaAd = (MediaAd) layoutContext.getLayoutDataMap().get(MediaAdKey.class);
        // When the slot has a break type, the start is reported with the slot's cuepoint and break
        // type. Otherwise it uses the layout's InstreamAdBreak, which the constructor flagged if
        // absent.
        if (((AdContextMap) slotContext.getSlotMetadata()).entries.containsKey(AdBreakTypeParam.class)) {
            slotListener.onAdStartForBreakType((String) slotContext.getSlotMetadata().get(ContentCpnKey.class), mediaAd,
                    ((PlayerResponseModel) slotContext.getSlotMetadata().get(PlayerResponseKey.class)).H(),
                    (Cuepoint) slotContext.getSlotMetadata().get(CuepointKey.class),
                    (AdBreakType) slotContext.getSlotMetadata().get(AdBreakTypeParam.class));
        } else {
            slotListener.onAdStartForBreak((String) slotContext.getSlotMetadata().get(ContentCpnKey.class),
                    (InstreamAdBreak) layoutContext.getLayoutDataMap().get(AdBreakEntry.class), mediaAd);
        }
        // The entered callback fires after the listener's start report, for active and inactive
        // controllers alike.
        adCallbacks.onLayoutEntered(adRequest, slotContext, layoutContext);
    }

    @Override
    public void onSlotIdle() { }

    @Override
    public void onBufferingChanged(String msg, int playerStateCode) { }

    @Override
    public void onCaptionsChanged(CuepointEvent formatChangeEvent) { }

    @Override
    public void onVideoQualityChanged(ErrorConverter trackChangeEvent) { }

    @Override
    public void onAudioTrackChanged(AudioTrackEvent adEvent) { }

    @Override
    public void onPlaybackSpeedChanged(PlaybackSpeedEvent adEvent) { }

    @Override
    public void onMediaIdChanged(String adMessage) { }

    @Override
    public void onStreamInfoChanged(PlayerEvent adEvent) { }

    @Override
    public void onCueRangeChanged(CueRangeEvent adEvent) { }

    @Override
    public void onPlayerError(int errorCodeSummary, String cpn) { }

    @Override
    public void onVideoLoaded(VideoStage videoLoadInfo, PlayerResponseModel newPlayerResponse,
            PlaybackContext timeline, String mediaId, String playerAdId) {

    }

    @Override
    public void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String s,
            PlayerResponseModel playerResponseModel) {

    }

    // Only the first argument is kept; it feeds the command flush at break end.
    @Override
    public void onSeekCompleted(PlayerViewMode playerState, PlayerViewMode playerState1, int i,
            int i1) {
        this.state = playerState;
    }

    @Override
    public void onPlaybackEnded() {

    }

    @Override
    public void onPlaybackProgress(String s, long l, long l1, long l2) {

    }

    // Returns the layout this controller was built for.
    @Override
    public PlaybackState getLayoutData() {
        return layoutContext;
    }
}
