/*
 * Turns ad lifecycle callbacks into events posted on an AdEventDispatcher and, for a few of them,
 * into latency records. Every event goes through the same steps: prepare it on the dispatcher,
 * then post a traced AdEventTask carrying the dispatcher-wide lock and the event. Ad intro,
 * pre-roll break start and an interstitial request also build a LatencyActionInfo and log it
 * through the optional latencyLogger, and the first two log a tick as well. The remaining
 * playback callbacks do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public final class AdBreakLogger
  implements AdLifecycleListener, VideoPlaybackListener
{
  /**
   * Public and assigned from outside; it must hold an Optional, even an empty one, before any
   * callback that reads it, because a null field makes isPresent throw NullPointerException.
   */
  public Optional latencyLogger;
  private final AdEventDispatcher dispatcher;
  
  public AdBreakLogger(AdEventDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }
  
  @Override
  public final void onAdStarted(PlayerAd ad, AdLayout layout, SlotInfo slot)
  {
    AdStartedEvent event = new AdStartedEvent(ad, layout, slot);
    Class eventClass = event.getClass();
    Object lock = AdEventDispatcher.lock;
    eventClass.getSimpleName();
    AdEventDispatcher dispatcher = this.dispatcher;
    // The event is prepared synchronously before its task is posted; every event callback below
    // repeats the same prepare-then-post order with false passed to post.
    dispatcher.prepare(event);
    EventQueue queue = dispatcher.queue;
    dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, lock, event)), false);
  }
  
  @Override
  public final void onMediaBreakStarted(MediaBreakAd ad, SlotInfo slot)
  {
    MediaBreakStartedEvent event = new MediaBreakStartedEvent(ad, slot);
    Class eventClass = event.getClass();
    Object lock = AdEventDispatcher.lock;
    eventClass.getSimpleName();
    AdEventDispatcher dispatcher = this.dispatcher;
    dispatcher.prepare(event);
    EventQueue queue = dispatcher.queue;
    dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, lock, event)), false);
  }
  
  @Override
  public final void onMediaBreakEnded(MediaBreakAd ad, SlotInfo slot)
  {
    MediaBreakEndedEvent event = new MediaBreakEndedEvent(ad, slot);
    Class eventClass = event.getClass();
    Object lock = AdEventDispatcher.lock;
    eventClass.getSimpleName();
    AdEventDispatcher dispatcher = this.dispatcher;
    dispatcher.prepare(event);
    EventQueue queue = dispatcher.queue;
    dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, lock, event)), false);
  }
  
  @Override
  public final void onAdIntroduced()
  {
    AdIntroEvent event = new AdIntroEvent();
    Class eventClass = event.getClass();
    Object lock = AdEventDispatcher.lock;
    eventClass.getSimpleName();
    AdEventDispatcher dispatcher = this.dispatcher;
    dispatcher.prepare(event);
    EventQueue queue = dispatcher.queue;
    dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, lock, event)), false);
    if (latencyLogger.isPresent())
    {
      TickLogger logger = (TickLogger)latencyLogger.get();
      // copyOnWrite is called before writing the fields of builder.instance directly, and build
      // then produces the message handed to logActionInfo.
      LatencyActionInfoBuilder builder = (LatencyActionInfoBuilder)LatencyActionInfo.DEFAULT.newBuilderForType();
      builder.ensureMutable();
      LatencyActionInfo instance = (LatencyActionInfo)builder.instance();
      // Sets a bit in bitField together with adIntro; the pre-roll and request-stage paths set
      // their own bits in the same way.
      instance.bitField |= 0x80000;
      instance.adIntro = true;
      logger.logActionInfo((LatencyActionInfo)builder.build());
      ((TickLogger)latencyLogger.get()).logTick("ad_i");
    }
  }
  
  @Override
  public final void onPrerollBreakStarted()
  {
    PrerollBreakEvent event = new PrerollBreakEvent(0);
    Class eventClass = event.getClass();
    Object lock = AdEventDispatcher.lock;
    eventClass.getSimpleName();
    AdEventDispatcher dispatcher = this.dispatcher;
    dispatcher.prepare(event);
    EventQueue queue = dispatcher.queue;
    dispatcher.post(Tracing.wrap(new AdEventTask(dispatcher, lock, event)), false);
    if (latencyLogger.isPresent())
    {
      TickLogger logger = (TickLogger)latencyLogger.get();
      LatencyActionInfoBuilder builder = (LatencyActionInfoBuilder)LatencyActionInfo.DEFAULT.newBuilderForType();
      LatencyAdBreakType breakType = LatencyAdBreakType.LATENCY_AD_BREAK_TYPE_PREROLL;
      builder.ensureMutable();
      LatencyActionInfo instance = (LatencyActionInfo)builder.instance();
      // Stores the numeric value of the pre-roll break type and sets the low bit of bitField1 with
      // it.
      instance.adBreakType = breakType.value;
      instance.bitField1 |= 1;
      logger.logActionInfo((LatencyActionInfo)builder.build());
      ((TickLogger)latencyLogger.get()).logTick("ad_bl");
    }
  }
  
  /**
   * All remaining playback callbacks have empty bodies except onVideoLoaded.
   */
  @Override
  public final void onBufferingChanged(String videoId, int status) {}
  
  @Override
  public final void onCaptionsChanged(CuepointEvent info) {}
  
  @Override
  public final void onVideoQualityChanged(ErrorConverter sequence) {}
  
  @Override
  public final void onAudioTrackChanged(AudioTrackEvent cue) {}
  
  @Override
  public final void onPlaybackSpeedChanged(PlaybackSpeedEvent update) {}
  
  @Override
  public final void onMediaIdChanged(String videoId) {}
  
  @Override
  public final void onStreamInfoChanged(PlayerEvent interruption) {}
  
  @Override
  public final void onCueRangeChanged(CueRangeEvent interruptionEnd) {}
  
  @Override
  public final void onVideoLoaded(VideoStage stage, PlayerResponseModel playerResponse, PlaybackContext placementState, String videoId, String cpn)
  {
    // Only the INTERSTITIAL_REQUESTED stage is recorded, and only when a latency logger is
    // present; unlike the intro and pre-roll paths, no event is posted and no tick is logged.
    if (stage == VideoStage.INTERSTITIAL_REQUESTED && latencyLogger.isPresent())
    {
      TickLogger logger = (TickLogger)latencyLogger.get();
      LatencyActionInfoBuilder builder = (LatencyActionInfoBuilder)LatencyActionInfo.DEFAULT.newBuilderForType();
      builder.ensureMutable();
      LatencyActionInfo instance = (LatencyActionInfo)builder.instance();
      instance.bitField |= 0x200000;
      instance.adRequestSent = true;
      logger.logActionInfo((LatencyActionInfo)builder.build());
    }
  }
  
  @Override
  public final void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {}
  
  @Override
  public final void onPlayerError(int code, String message) {}
  
  @Override
  public final void onSeekCompleted(PlayerViewMode previousState, PlayerViewMode newState, int previousFlags, int newFlags) {}
  
  @Override
  public final void onPlaybackEnded() {}
  
  @Override
  public final void onPlaybackProgress(String videoId, long position, long duration, long bufferedPosition) {}
}
