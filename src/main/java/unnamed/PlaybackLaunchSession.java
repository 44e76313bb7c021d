/*
 * The playback session AbstractPlaybackLauncher launches (the first commit named it
 * PlaybackSession, which in the tree is the format-selection state): its hooks, controller, loader,
 * scheduler and details, the pending, active and current launched playbacks, the flag groups and
 * config the launch reads, the id source and counter, the stream cache, notifier and policy. The
 * launch is the launcher's; the steps it asks of the session (building a launched playback, starting
 * it at once, routing audio, setting phase and stage, resuming, recording the timeline) are the
 * session's own and left to the subclass that a launcher creates: no file of the tree does.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Optional;

public abstract class PlaybackLaunchSession implements PlaybackHandle {
    public PlaybackHookRegistry hookRegistry;
    public SessionController controller;
    public SessionLoader loader;
    public PlaybackScheduler scheduler;
    public PlaybackDetails details;
    public int pendingPhase;
    public boolean playbackPending;
    public PlaybackInstance pendingSession;
    public PlaybackInstance activeSession;
    public PlaybackInstance currentSession;
    public Object pendingResult;
    /** An Optional of the PlaybackOverride that launches apply. */
    public Optional overridePresets = Optional.empty();
    public ConfigSource experimentValues;
    public IdGenerator idGenerator;
    public LaunchFlags flags;
    public ExperimentStatus routingStatus;
    public SequenceCounter idCounter;
    public boolean cacheReady;
    public StreamCache streamCache;
    public PlaybackNotifier notifier;
    public LaunchPolicy policy;
    public VideoStage lastStage;
    public boolean interstitialPending;

    public abstract void updateMode(int mode);

    public abstract void removeSession(String sessionId);

    public abstract void finishPending();

    public abstract PlaybackInstance buildSession(String sessionId, PlaybackStartDescriptor descriptor,
            PlaybackStartSettings settings, boolean pending);

    public abstract void startNow(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings, String sessionId);

    public abstract void applyAudioRoute(AudioRoute route);

    public abstract void setPhase(int phase);

    public abstract void resumeAt(boolean seek, int reason, MediaSession session, long positionMs);

    public abstract void prepareStage();

    public abstract void applyStage(VideoStage stage);

    public abstract void notifyStage(VideoStage stage);

    public abstract void recordTimeline(TimelineMarker marker);
}
