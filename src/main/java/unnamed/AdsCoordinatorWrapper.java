/*
 * Exposes an AdsCoordinator that builds a DefaultAdsCoordinator from the injected ad collaborators
 * and forwards every call to it. Lookups by video id, the active video id and listener
 * registration read or change the delegate's fields directly by casting it back to
 * DefaultAdsCoordinator. Reset goes through the interface, and cues are wrapped as commands for
 * the delegate's dispatch. The wrapper keeps no state of its own, so all maps, listeners and the
 * active id live in the one delegate built at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

import java.util.Arrays;

public final class AdsCoordinatorWrapper
  implements AdsCoordinator
{
  /**
   * Always a DefaultAdsCoordinator, created once in the constructor; every method except reset
   * casts it back to that class, so any other AdsCoordinator here would make those casts throw
   * ClassCastException.
   */
  private final AdsCoordinator delegate;
  
  public AdsCoordinatorWrapper(AdsStateRepository stateRepository, AdPlaybackMonitor playbackMonitor, AdProgressTracker progressTracker, AdsConfig adsConfig, AdCueProcessor cueProcessor, AdLayoutResolver layoutResolver, AdCueScheduler cueScheduler, AdBreakLogger adBreakLogger, AdRequestHandler requestHandler, AdUriMacroRegistry macroRegistry, AdTimelineTracker timelineTracker, AdVisibilityTracker visibilityTracker, AdPingSender pingSender, AdPingScheduler pingScheduler, AdPingTracker pingTracker, AdSkipHandler skipHandler, AdSurveyHandler surveyHandler, AdCompanionHandler companionHandler, AdVideoStateTracker videoStateTracker, AdErrorHandler errorHandler, AdStitchingHandler stitchingHandler, AdUiStateTracker uiStateTracker, AdOverlayController overlayController, AdNotificationHandler notificationHandler, AdNavigationHandler navigationHandler, AdLoggingHandler loggingHandler, AdLayoutFactory layoutFactory, AdSlotWatcher slotWatcher, AdResumeHandler resumeHandler, AdsPlaybackHook playbackHook, AdsPlaybackHook interstitialHook, MediaSessionTracker mediaSessionTracker, PlayerComponent playerComponent, ConfigStore coldConfigStore, ConfigStore hotConfigStore, AdsExperimentFlags experimentFlags)
  {
    // DefaultAdsCoordinator takes its arguments in a different order from this constructor:
    // layoutFactory comes before loggingHandler, the two hooks and the player component go in as
    // one-element lists, and mediaSessionTracker moves to the end, so a new parameter must be
    // placed to match that signature.
    delegate = new DefaultAdsCoordinator(stateRepository, playbackMonitor, progressTracker, adsConfig, cueProcessor, layoutResolver, cueScheduler, adBreakLogger, requestHandler, macroRegistry, timelineTracker, visibilityTracker, pingSender, pingScheduler, pingTracker, skipHandler, surveyHandler, companionHandler, videoStateTracker, errorHandler, stitchingHandler, uiStateTracker, overlayController, notificationHandler, navigationHandler, layoutFactory, loggingHandler, slotWatcher, resumeHandler, Arrays.asList(new AdsPlaybackHook[] { playbackHook }), Arrays.asList(new AdsPlaybackHook[] { interstitialHook }), Arrays.asList(new PlayerComponent[] { playerComponent }), coldConfigStore, hotConfigStore, experimentFlags, mediaSessionTracker);
  }
  
  @Override
  public final PlayerResponseModel getPlayerResponse(String videoId)
  {
    // Returns the delegate's playerResponses entry for the id as the lookup yields it, with no
    // null check or fallback for an unknown id.
    return ((DefaultAdsCoordinator)delegate).playerResponses.get(videoId);
  }
  
  @Override
  public final AdPlacementState getPlacementState(String videoId)
  {
    return ((DefaultAdsCoordinator)delegate).placementStates.get(videoId);
  }
  
  @Override
  public final Optional getAdBreakInfo(String videoId)
  {
    // Unlike the two plain lookups, a missing entry comes back as an empty Optional rather than
    // null, because the result goes through Optional.ofNullable.
    return Optional.ofNullable(((DefaultAdsCoordinator)delegate).adBreakInfos.get(videoId));
  }
  
  @Override
  public final String getActiveVideoId()
  {
    return ((DefaultAdsCoordinator)delegate).activeVideoId;
  }
  
  @Override
  public final void addListener(AdsCoordinatorListener listener)
  {
    ((DefaultAdsCoordinator)delegate).listeners.add(listener);
  }
  
  @Override
  public final void reset()
  {
    delegate.reset();
  }
  
  @Override
  public final void handleCue(AdCue cue)
  {
    // Each cue becomes a fresh AdCueCommand dispatched with DispatchOptions.NONE, so no extra
    // dispatch options reach the delegate.
    AdCueCommand command = new AdCueCommand(cue);
    AdsCoordinator coordinator = this.delegate;
    DispatchOptions options = DispatchOptions.NONE;
    ((DefaultAdsCoordinator)coordinator).dispatch(command, options);
  }
  
  @Override
  public final void removeListener(AdsCoordinatorListener listener)
  {
    ((DefaultAdsCoordinator)delegate).listeners.remove(listener);
  }
}
