/*
 * Manages at most one PlaybackSequence and uses it to decide how a playback request, or a switch to
 * a new descriptor, gets started. attach replaces the session with one built by the SequenceFactory
 * behind the injected provider, and release drops it. While no session is held, every query
 * answers with a neutral value: null, false or status 1. resolveStart publishes trigger and next
 * events, then asks the session's SequencePolicy for the descriptor to play and wraps it with
 * settings and a user-initiated flag. tryHandleSwitch either starts the descriptor directly on the
 * host's state tracker or falls back to resolveStart and the host's dispatcher.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Collections;

import javax.inject.Provider;

public final class SwitchingPlaybackDelegate implements PlaybackDelegate {
    /**
     * Current session; it is null before attach and after release, and isActive reports exactly
     * that.
     */
    private PlaybackSequence session;
    /**
     * Must be a ProviderHolder2 whose delegate is set; attach and the direct-switch path throw
     * IllegalStateException otherwise.
     */
    private final Provider sessionProvider;

    public SwitchingPlaybackDelegate(Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final PlaybackSequenceHandle getSession() {
        return this.session;
    }

    @Override
    public final PlaybackResolution resolveStart(PlaybackRequest request) {
        // The session's events, policy and state are touched without locks, so callers must be on
        // the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        PlaybackSequence session = this.session;
        if (session == null) return null;
        // The session's pending value is cleared as soon as a request is handled, even when the
        // resolution ends up null.
        session.pending = null;
        RequestType type = (RequestType) request.type;
        FlagsHolder context = session.context;

        // Determine media config
        MediaConfig mediaConfig;
        // mediaConfig stays null when there is no store or no loaded config, and a null config
        // counts as not enabled below; a loaded config without media settings falls back to
        // MediaConfig.DEFAULT.
        ConfigStore configStore = context.configStore;
        if (configStore != null && configStore.getConfig() != null) {
            mediaConfig = configStore.getConfig().mediaConfig;
            if (mediaConfig == null) mediaConfig = MediaConfig.DEFAULT;
        } else {
            mediaConfig = null;
        }

        TriggerReason trigger = type.reason;

        // Publish a next event for sequence triggers unless the media config is enabled
        boolean configEnabled = false;
        if (mediaConfig != null) configEnabled = mediaConfig.enabled;
        if (!configEnabled) {
            // Example: trigger AUTONAV with configEnabled false publishes one NextEvent, while a
            // trigger outside these four publishes none; the break limits it to one event per
            // call.
            TriggerReason[] skipTriggers = {
                    TriggerReason.NEXT,
                    TriggerReason.PREVIOUS,
                    TriggerReason.AUTOPLAY,
                    TriggerReason.AUTONAV
            };
            for (TriggerReason r : skipTriggers) {
                if (trigger == r) {
                    session.events.nextEvents.publish(new NextEvent());
                    break;
                }
            }
        }

        // Log baseline
        PlaybackStartSettings settings = (PlaybackStartSettings) request.startSettings;
        if (settings != null) {
            ActionLogger logger = settings.logger;
            if (logger != null) logger.logBaseline();
        }

        // Dispatch trigger event
        TriggerEvent triggerEvent = new TriggerEvent(trigger);
        // The trigger event goes out before resolution, so listeners see it even when this method
        // then returns null.
        session.events.stateEvents.publish(triggerEvent);

        // Track video ID
        PlaybackStartDescriptor existingDescriptor = request.descriptor;
        if (existingDescriptor != null) {
            String videoId = existingDescriptor.a.videoId;
            // The session records the video id of the request's descriptor, not of the descriptor
            // finally resolved.
            session.setCurrentVideoId(videoId);
        }

        SequencePolicy policy = session.policy;
        // Example: with the policy not blocked, type JUMP gives true; the same request with type
        // AUTOPLAY, or any request while the policy is blocked, gives false.
        boolean userInitiated = !policy.isBlocked()
                && type != RequestType.AUTOPLAY;

        // Check pending session experiment
        ExperimentFlags flags = context.flags;
        if (flags.indexBase + 80 >= 0) {
            boolean logFlag = ExperimentFlags.INSTANCE.enabled;
        }
        boolean logFlag = ExperimentFlags.INSTANCE.enabled;
        ConfigStore flagStore = flags.configStore;

        // Resolve descriptor via policy or pending
        PlaybackStartDescriptor result;
        resolve:
        {
            // When the boolean experiment value under key 45430041 is set (valueCase 1 holds a
            // Boolean), the pending path is used and its result is kept whatever the policy
            // status; otherwise the default path applies.
            if (flagStore != null) {
                ExperimentConfig expConfig = flagStore.getConfig().experimentConfig;
                if (expConfig == null) expConfig = ExperimentConfig.DEFAULT;
                ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(expConfig.values).get(45430041L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    result = policy.resolveFromPending(request);
                    // The handoff moves rather than being shared: the resolved descriptor takes
                    // the request descriptor's handoff and the old one is nulled, so only one
                    // descriptor holds it. When both are the same object nothing changes.
                    if (result != null
                            && existingDescriptor != null
                            && existingDescriptor != result) {
                        if (existingDescriptor != result) {
                            result.handoff = existingDescriptor.handoff;
                        }
                        existingDescriptor.handoff = null;
                    }
                    break resolve;
                }
            }
            result = policy.resolveDefault(request);
            // On the default path a descriptor is accepted only while the policy reports status 2
            // for the request, the same status isJumpPending tests; any other status discards it.
            if (policy.getStatus(request) == 2 && result != null) {
                if (existingDescriptor != null
                        && existingDescriptor != result) {
                    if (existingDescriptor != result) {
                        result.handoff = existingDescriptor.handoff;
                    }
                    existingDescriptor.handoff = null;
                }
            } else {
                VideoState sessionState = session.sessionState.state;
                result = null;
            }
        }

        // Compute start settings
        if (result != null) {
            // Settings carried by the request win; policy defaults are computed only when the
            // request has none.
            PlaybackStartSettings startSettings = settings != null
                    ? settings
                    : policy.defaultSettings(request);
            return new PlaybackResolution(result, startSettings, userInitiated);
        }

        return null;
    }

    @Override
    public final void release() {
        // Releasing and then nulling makes a second release call a no-op.
        PlaybackSequence session = this.session;
        if (session != null) {
            session.release();
            this.session = null;
        }
    }

    @Override
    public final boolean tryHandleSwitch(PlaybackCoordinator host,
                                         Function2 startCallback,
                                         PlaybackStartDescriptor descriptor,
                                         PlaybackStartSettings settings) {
        // Without a session no switch is attempted and false tells the caller to handle the start
        // itself.
        if (this.session == null) {
            return false;
        }

        // Start directly on the state tracker when the descriptor allows it
        if (descriptor.a.switchEnabled) {
            // The direct path needs the descriptor's switchEnabled flag and approval from the
            // callback's gate; the callback must be a PlaybackStartCallback.
            boolean allowed = ((PlaybackStartCallback) startCallback)
                    .gate
                    .canStart(descriptor);
            Boolean allowedFlag = Boolean.valueOf(allowed);
            allowedFlag.getClass();
            boolean isAllowed = allowedFlag.booleanValue();

            if (isAllowed && this.session != null) {
                // The factory is prepared before the tracker is restarted; a missing delegate
                // throws IllegalStateException.
                ComponentProvider provider = ((ProviderHolder2) this.sessionProvider).delegate;
                if (provider == null) throw new IllegalStateException();
                ((SequenceFactory) provider.get()).prepare();

                ActivePlayer player = host.playerHolder.player;
                PlaybackStateTracker tracker = host.stateTracker;
                // The video id is read before the tracker changes, so the listener and start
                // receive the id that was playing before the switch, or null when there is no
                // player.
                String currentVideoId = null;
                if (player != null) {
                    currentVideoId = player.getVideoId();
                }
                VideoLoadCoordinator router = host.router;
                PipelineLoadListener loadCallback = new PipelineLoadListener(router);
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                ExperimentFlags flags = tracker.environment.flags;
                if (flags.indexBase + 3 >= 0) {
                    boolean logFlag = ExperimentFlags.INSTANCE.enabled;
                }
                boolean logFlag = ExperimentFlags.INSTANCE.enabled;
                ConfigStore configStore = flags.configStore;
                // When the boolean experiment value under key 45360673 is set, the tracker's
                // cached sequence is dropped before the new descriptor is prepared.
                if (configStore != null) {
                    ExperimentConfig expConfig = configStore.getConfig().experimentConfig;
                    if (expConfig == null) expConfig = ExperimentConfig.DEFAULT;
                    ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(expConfig.values).get(45360673L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        tracker.cachedSequence = null;
                    }
                }
                // The prepared descriptor and settings are stored and the state set to NEW before
                // reset runs and before the listener and start-event subscribers are told.
                PlaybackStartDescriptor finalDescriptor = tracker.prepareDescriptor(descriptor);
                tracker.startDescriptor = finalDescriptor;
                tracker.startSettings = settings;
                tracker.state = VideoState.NEW;
                tracker.reset();
                VideoStartListener listener = tracker.listener;
                if (listener != null) {
                    listener.onStart(finalDescriptor, null, currentVideoId);
                }
                // The start event carries the video id of the incoming descriptor, not of the
                // prepared one.
                tracker.eventHub.startEvents.publish(new VideoStartEvent(descriptor.a.videoId));
                PlaybackStartSettings currentSettings = tracker.startSettings;
                // Null settings fall back to PlaybackStartSettings.DEFAULT; start is called with
                // mode value 1 and a load callback bound to the host's router.
                PlaybackStartSettings effectiveSettings = currentSettings != null
                        ? currentSettings
                        : PlaybackStartSettings.DEFAULT;
                tracker.load(finalDescriptor, 1, currentVideoId, loadCallback, effectiveSettings);
                return true;
            }
        }

        // Fall back to policy-based switch
        PlaybackSequence session = this.session;
        if (session == null) return false;
        SequencePolicy policy = session.policy;
        // A policy that cannot build a request for this descriptor ends the switch with false.
        PlaybackRequest request = policy.createRequest(descriptor, settings);
        if (request == null) {
            return false;
        }

        // Log jump action if applicable
        if (request.type.equals(RequestType.JUMP)) {
            // For JUMP requests with a logger, an action record with actionType 6 is logged before
            // resolution; each presenceBits |= 8 marks the field just set, and copyOnWrite is
            // called before every direct write to a builder's instance.
            PlaybackStartSettings ss = (PlaybackStartSettings) request.startSettings;
            if (ss != null) {
                ActionLogger logger = ss.logger;
                if (logger != null) {
                    ActionLogEventBuilder logEvent = (ActionLogEventBuilder) ActionLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                    ActionInfoBuilder actionInfo = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.newBuilderForType();
                    actionInfo.ensureMutable();
                    ActionInfo inst1 = (ActionInfo) actionInfo.instance();
                    inst1.actionType = 6;
                    inst1.presenceBits |= 8;
                    logEvent.ensureMutable();
                    ActionLogEvent inst2 = (ActionLogEvent) logEvent.instance();
                    ActionInfo built = (ActionInfo) actionInfo.build();
                    built.getClass();
                    inst2.actionInfo = built;
                    inst2.presenceBits |= 8;
                    logger.logActionInfo((ActionLogEvent) logEvent.build());
                }
            }
        }

        // Going through resolveStart applies its main-thread check, event publishing and handoff
        // transfer here too; a null resolution reports the switch as not handled.
        PlaybackResolution resolution = this.resolveStart(request);
        if (resolution == null) {
            return false;
        }

        StartDispatcher dispatcher = host.dispatcher;
        boolean userInitiated = resolution.userInitiated;
        PlaybackStartSettings ss = resolution.startSettings;
        // The dispatcher receives the resolved descriptor, not the one passed in.
        dispatcher.dispatch(resolution.descriptor, ss, userInitiated);
        return true;
    }

    @Override
    public final boolean isJumpPending(PlaybackRequest request) {
        PlaybackSequence session = this.session;
        if (session != null) {
            // Status 2 is the same value resolveStart's default path requires.
            return session.policy.getStatus(request) == 2;
        }
        return false;
    }

    @Override
    public final boolean isActive() {
        return this.session != null;
    }

    @Override
    public final int getStatus(PlaybackRequest request) {
        PlaybackSequence session = this.session;
        // Status 1 is what callers see when no session exists.
        return session == null ? 1 : session.policy.getStatus(request);
    }

    @Override
    public final void attach(PlaybackStartDescriptor descriptor) {
        // The previous session is released before a new one is created, so two sessions never
        // coexist here.
        PlaybackSequence existing = this.session;
        if (existing != null) {
            existing.release();
            this.session = null;
        }

        ComponentProvider provider = ((ProviderHolder2) this.sessionProvider).delegate;
        if (provider == null) throw new IllegalStateException();

        SequenceFactory factory = (SequenceFactory) provider.get();
        // If the factory throws, this.session stays null, because the old session was already
        // released.
        this.session = (PlaybackSequence) factory.create(descriptor);
    }
}
