/*
 * Supplier that builds exactly one forecasting ad slot for an instream ad break. get() resolves
 * the slot factory from the AdProviders holder and works out the break's media time range. It then
 * passes that range, together with the stored video id, player state, player response, break,
 * optional slot and forecasting ad, to AdSlotFactory.createForecastingSlot. The result is wrapped
 * in a one-element list.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class ForecastingSlotSupplier implements Supplier {
    public final AdProviders contextProvider;
    public final AdSlotRequest layout;
    public final String videoId;
    public final PlayerState timelineSlot;
    public final PlayerResponseModel playerResponse;
    public final InstreamAdBreak adBreak;
    public final Optional optionalSlot;
    public final ForecastingAd forecastingAd;

    public ForecastingSlotSupplier(
            AdProviders contextProvider,
            AdSlotRequest layout,
            String videoId,
            PlayerState timelineSlot,
            PlayerResponseModel playerResponse,
            InstreamAdBreak adBreak,
            Optional optionalSlot,
            ForecastingAd forecastingAd) {
        this.contextProvider = contextProvider;
        this.layout = layout;
        this.videoId = videoId;
        this.timelineSlot = timelineSlot;
        this.playerResponse = playerResponse;
        this.adBreak = adBreak;
        this.optionalSlot = optionalSlot;
        this.forecastingAd = forecastingAd;
    }

    @Override
    public final Object get() {
        Provider slotFactoryProvider =
                this.contextProvider.slotFactoryProvider;
        AdSlotRequest[] slots = new AdSlotRequest[1];
        AdSlotFactory factory = (AdSlotFactory) slotFactoryProvider.get();
        // Pre-rolls always use an empty range; otherwise the first timed layout entry supplies it.
        AdTimeRange timeRange = new AdTimeRange(0L, 0L);
        // The entry list must be an ArrayWrapper, because its size field is read through a cast.
        // If no entry is a MediaTimeRangeTrigger, a non-pre-roll break also keeps the 0..0 range.
        // Example: entries [other, range A, range B] yield A, since the loop breaks on the first
        // match.
        if (InstreamAdBreak.getBreakType(this.adBreak.b) != AdBreakType.PRE_ROLL) {
            List entries = this.layout.getLayoutEntries();
            int size = ((ArrayWrapper) entries).size;
            for (int i = 0; i < size; i++) {
                SlotTrigger entry = (SlotTrigger) entries.get(i);
                if (entry instanceof MediaTimeRangeTrigger) {
                    timeRange = ((MediaTimeRangeTrigger) entry).getRange();
                    break;
                }
            }
        }
        // The renderer is taken from the forecasting ad, which is also passed whole as the last
        // argument.
        slots[0] = factory.createForecastingSlot(
                this.forecastingAd.renderer, this.videoId,
                this.timelineSlot,
                this.playerResponse,
                this.adBreak,
                this.optionalSlot,
                timeRange,
                this.forecastingAd);
        // Arrays.asList returns a list backed by the slots array, fixed at size one.
        List unmodifiable = Arrays.asList(slots);
        return unmodifiable;
    }
}
