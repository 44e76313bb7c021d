/*
 * Runs once the watch-next future has completed and turns its response into ad slots. It logs
 * SLOT_RECEIVED for each slot the handler prepares from the response's ad breaks, and
 * LAYOUT_RECEIVED for each slot that already carries a layout, then hands all of them to the
 * handler. When the response signals any ad content, it also dispatches event 18. That event
 * carries either slots built from the qualifying ad breaks or, when none qualify and there are no
 * placements, instream slots derived from the captured slot, layout and media ad. A failed future
 * is logged as a warning and not propagated.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.ExecutionException;

public final class WatchNextFutureCallback implements Runnable {
    public final InstreamSlotBuilder slotManager;
    public final ListenableFuture watchNextFuture;
    public final PlayerResponseModel playerResponse;
    public final String videoId;
    public final AdSlotRequest slot;
    public final PlaybackState layout;
    public final MediaAd mediaAd;

    public WatchNextFutureCallback(InstreamSlotBuilder slotBuilder, ListenableFuture watchNextFuture, PlayerResponseModel playerResponse, String videoId, AdSlotRequest slot, PlaybackState layout, MediaAd mediaAd) {
        this.slotManager = slotBuilder;
        this.watchNextFuture = watchNextFuture;
        this.playerResponse = playerResponse;
        this.videoId = videoId;
        this.slot = slot;
        this.layout = layout;
        this.mediaAd = mediaAd;
    }

    @Override
    public final void run() {
        try {
            ListenableFuture future = this.watchNextFuture;
            // This must only be scheduled after completion. An unfinished future throws
            // IllegalStateException, which escapes run because the catch below handles only
            // ExecutionException.
            if (!future.isDone()) {
                throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
            }
            // If the future failed, the failure surfaces here as ExecutionException and is caught
            // at the end of run.
            WatchNextResponseModel watchNextResponse = (WatchNextResponseModel) FutureResults.get(future);
            if (watchNextResponse == null) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Received null watch next response.");
                return;
            }
            WatchNextResponse watchNext = watchNextResponse.response;
            AdSlotResponseHandler handler = (AdSlotResponseHandler) this.slotManager.slotHandlerFactoryProvider.get();

            AdSlotHandler watchNextHandler = (AdSlotHandler) handler.adSlotHandlerProvider.get();

            // Each entry of the response's e list goes to an AdSlotEntryConsumer before any slots
            // are prepared.
            watchNextResponse.e.forEach(new AdSlotEntryConsumer());

            ReadOnlyList breaks = watchNextResponse.e();

            // If ExternalContext.DEFAULT is null, run throws NullPointerException with this
            // message before any slot is prepared or logged.
            if (ExternalContext.DEFAULT == null) {
                throw new NullPointerException("Null externalContext");
            }
            Optional videoIdOpt = Optional.of(this.videoId);
            ExternalContext contextWithPlayback = new ExternalContext(ExternalContext.create(this.videoId, this.playerResponse, false), "");
            // The same params reach prepareSlots, every logged event and handleSlots, so they all
            // share one playback context, an empty Optional and the video id.
            AdBreakParams2 params = new AdBreakParams2(contextWithPlayback, Optional.empty(), videoIdOpt);

            ReadOnlyList breakSlots = handler.prepareSlots(breaks, params);
            // The count is read from the ArrayWrapper's size field, so breakSlots must be that
            // concrete type at runtime.
            int size = ((ArrayWrapper) breakSlots).size;

            for (int i = 0; i < size; i++) {
                AdSlotRequest slot = (AdSlotRequest) breakSlots.get(i);
                handler.eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED, slot, null, null, null, 0, null, null, params.context, null, null, false);

                Optional layoutOpt = slot.getLayout();
                SlotLayoutReceiver layoutListener = new SlotLayoutReceiver(handler, params, slot);
                // Only slots whose getLayout() is present get a layout event. Slots without a
                // layout are still logged as received and still passed to handleSlots.
                if (true == layoutOpt.isPresent()) {
                    Object layout = layoutOpt.get();
                    AdEventLogger tracker = layoutListener.handler.eventLogger;
                    AdBreakParams layoutParams = layoutListener.params;
                    AdSlotRequest layoutSlot = layoutListener.slot;
                    PlaybackState playbackState = (PlaybackState) layout;
                    tracker.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED, layoutSlot, playbackState, null, null, 0, null, null, ((AdBreakParams2) layoutParams).context, null, null, false);
                }
            }

            // Handling starts only after every slot and layout has been logged, so all received
            // events come before any handling.
            handler.handleSlots(breakSlots, params);

            // Any of bits 64, 32768, 256 or 128 in bitField0, a non-empty adSlots list, or at
            // least one placement enables the extra dispatch. For example, bitField0 = 128 with
            // both lists empty still enters this block.
            if ((watchNext.bitField0 & 64) != 0 || (watchNext.bitField0 & 32768) != 0 || !watchNext.adSlots.isEmpty() || (watchNext.bitField0 & 256) != 0 || (watchNext.bitField0 & 128) != 0 || watchNext.adPlacements.size() > 0) {
                // AdBreakSlotFilter drops ad breaks whose slot type is in the excluded set or that
                // are marked skipped.
                ReadOnlyList validBreaks = (ReadOnlyList) watchNextResponse.e().stream()
                        .filter(new AdBreakSlotFilter())
                        .collect(FlagCollectors.TO_LIST);
                if (!validBreaks.isEmpty()) {
                    ComponentProvider watchNextDelegate = ((ProviderHolder2) this.slotManager.slotHandlerProvider).delegate;
                    if (watchNextDelegate == null) {
                        throw new IllegalStateException();
                    }
                    AdSlotEventDispatcher watchNextDispatcher = (AdSlotEventDispatcher) watchNextDelegate.get();
                    watchNextDispatcher.dispatch(18, new ExternalContext(ExternalContext.create(this.videoId, this.playerResponse, false), ""), new AdSlotSupplier(this.slotManager, validBreaks, this.videoId));
                } else if (watchNext.adPlacements.size() == 0) {
                    ComponentProvider belowDelegate = ((ProviderHolder2) this.slotManager.slotHandlerProvider).delegate;
                    if (belowDelegate == null) {
                        throw new IllegalStateException();
                    }
                    AdSlotEventDispatcher belowDispatcher = (AdSlotEventDispatcher) belowDelegate.get();
                    belowDispatcher.dispatch(18, new ExternalContext(ExternalContext.create(this.videoId, this.playerResponse, false), ""), new InstreamAdSlotsSupplier(this.slotManager, this.slot, this.layout, this.mediaAd, this.watchNextFuture));
                }
            }
        } catch (ExecutionException exception) {
            // The future's failure message is appended and logged at WARNING, and run then returns
            // normally.
            ECatcherLog.Level level = ECatcherLog.Level.WARNING;
            ECatcherLog.Category category = ECatcherLog.Category.ad;
            String message = "Exception getting the WatchNextResponseFuture.".concat(String.valueOf(exception.getMessage()));
            ECatcherLog.log(level, category, "[Control flow] ".concat(message));
        }
    }
}
