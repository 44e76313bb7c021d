/*
 * Receives the outcome of a Shorts ad break request made by one ShortsAdBreakLayout. A failure
 * other than cancellation is logged and reported to the layout's controller as a layout error. On
 * success it builds slots from the response's ads, schedules them through the layout's planner,
 * and then releases the layout's lock.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Optional;

import java.util.concurrent.CancellationException;

final class ShortsAdBreakCallback implements FutureCallback {
  final ShortsAdBreakLayout layout;

  public ShortsAdBreakCallback(ShortsAdBreakLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Cancellation is ignored: the layout's exit cancels a pending request itself, so reporting it
    // would turn a normal exit into an error.
    if (!(throwable instanceof CancellationException)) {
      AdLayoutBase layoutBase = this.layout;
      String message = String.valueOf(throwable.getMessage());
      ECatcherLog.Level level = ECatcherLog.Level.ERROR;
      AdErrorReporter.report(level, layoutBase.slot,
          "Get Ad Break Request RPC for Shorts Ads failed. Details: " + message);
      AdErrorInfo error =
          new AdErrorInfo("Get Ad Break Request RPC for Shorts Ads failed.", 104);
      layoutBase.controller.reportLayoutError(layoutBase.slot, layoutBase.playbackState, error, 16);
    }
  }

  @Override
  public final void onSuccess(Object result) {
    AdBreakResponseModel response = (AdBreakResponseModel) result;
    Optional adProgressReporterHolder = response.e();
    ShortsAdBreakLayout layout = this.layout;
    AdSlotPlanner breakHelper = layout.breakHelper;
    AdSlotPlannerHandle holder = new AdSlotPlannerHandle(breakHelper);
    if (Boolean.TRUE.equals(adProgressReporterHolder.isPresent())) {
      adProgressReporterHolder.get();
      AdCommandHandler router = (AdCommandHandler) holder.planner.commandHandlerProvider.get();
    }
    ImmutableSequence ads = response.a();
    // The slots are built with empty events, an empty slot entry and the empty external context.
    Optional events = Optional.empty();
    Optional adSlotEntry = Optional.empty();
    ExternalContext externalContext = ExternalContext.empty;
    if (externalContext == null) {
      throw new NullPointerException("Null externalContext");
    }
    AdBreakParams2 params =
        new AdBreakParams2(externalContext, events, adSlotEntry);
    // The slots are created and scheduled before the lock is released, so they are in place by the
    // time the lock frees.
    breakHelper.scheduleSlots(breakHelper.createSlots(ads, params), params);

    PlaybackState playbackState = layout.playbackState;
    // Released only on success; onFailure never touches the lock.
    layout.lock.release(playbackState, 0);
  }
}
