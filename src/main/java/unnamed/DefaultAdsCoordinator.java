/*
 * The ads coordinator: it keeps the player responses, ad placement states and ad break infos of
 * the videos by video id, the active video id and its listeners, and dispatches each ad cue it is
 * handed (as an AdCueCommand) to its listeners. reset forgets what it keeps by video id and the
 * active video id; the listeners stay. The collaborators it is built with are taken as
 * AdsCoordinatorWrapper hands them on; no file of the tree reads one from the coordinator.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DefaultAdsCoordinator implements AdsCoordinator {
    public final Map<String, PlayerResponseModel> playerResponses = new ConcurrentHashMap<>();
    public final Map<String, AdPlacementState> placementStates = new ConcurrentHashMap<>();
    public final Map<String, AdBreakInfo> adBreakInfos = new ConcurrentHashMap<>();
    public volatile String activeVideoId;
    public final Set<AdsCoordinatorListener> listeners = new CopyOnWriteArraySet<>();

    public DefaultAdsCoordinator(AdsStateRepository stateRepository, AdPlaybackMonitor playbackMonitor, AdProgressTracker progressTracker, AdsConfig adsConfig, AdCueProcessor cueProcessor, AdLayoutResolver layoutResolver, AdCueScheduler cueScheduler, AdBreakLogger adBreakLogger, AdRequestHandler requestHandler, AdUriMacroRegistry macroRegistry, AdTimelineTracker timelineTracker, AdVisibilityTracker visibilityTracker, AdPingSender pingSender, AdPingScheduler pingScheduler, AdPingTracker pingTracker, AdSkipHandler skipHandler, AdSurveyHandler surveyHandler, AdCompanionHandler companionHandler, AdVideoStateTracker videoStateTracker, AdErrorHandler errorHandler, AdStitchingHandler stitchingHandler, AdUiStateTracker uiStateTracker, AdOverlayController overlayController, AdNotificationHandler notificationHandler, AdNavigationHandler navigationHandler, AdLayoutFactory layoutFactory, AdLoggingHandler loggingHandler, AdSlotWatcher slotWatcher, AdResumeHandler resumeHandler, List<AdsPlaybackHook> playbackHooks, List<AdsPlaybackHook> interstitialHooks, List<PlayerComponent> playerComponents, ConfigStore coldConfigStore, ConfigStore hotConfigStore, AdsExperimentFlags experimentFlags, MediaSessionTracker mediaSessionTracker) {
    }

    @Override
    public PlayerResponseModel getPlayerResponse(String videoId) {
        return playerResponses.get(videoId);
    }

    @Override
    public AdPlacementState getPlacementState(String videoId) {
        return placementStates.get(videoId);
    }

    @Override
    public Optional getAdBreakInfo(String videoId) {
        return Optional.ofNullable(adBreakInfos.get(videoId));
    }

    @Override
    public String getActiveVideoId() {
        return activeVideoId;
    }

    @Override
    public void addListener(AdsCoordinatorListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(AdsCoordinatorListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void reset() {
        playerResponses.clear();
        placementStates.clear();
        adBreakInfos.clear();
        activeVideoId = null;
    }

    @Override
    public void handleCue(AdCue cue) {
        dispatch(new AdCueCommand(cue), DispatchOptions.NONE);
    }

    /** Passes the command's cue to each listener; no option changes that. */
    public void dispatch(AdCueCommand command, DispatchOptions options) {
        for (AdsCoordinatorListener listener : listeners) {
            listener.onAdCue(command.cue);
        }
    }
}
