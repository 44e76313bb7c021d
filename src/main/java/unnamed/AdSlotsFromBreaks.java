/*
 * Supplier that turns the ad breaks in a watch-next response into ad slots for one video. Each
 * get() resolves the listener's slot repository and player providers, casting them to
 * AdSlotFactory and LayoutDataFactory. It then hands off to the static
 * AdSlotFactory.buildSlotsFromAdBreaks with that layout data factory, the response's ad breaks and
 * the video id, and returns that result unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.function.Supplier;

public final class AdSlotsFromBreaks implements Supplier {
    public final WatchNextAdListener dependencies;
    public final WatchNextResponseModel watchNextResponse;
    public final String videoId;

    public AdSlotsFromBreaks(
            WatchNextAdListener dependencies,
            WatchNextResponseModel watchNextResponse,
            String videoId) {
        this.dependencies = dependencies;
        this.watchNextResponse = watchNextResponse;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        WatchNextAdListener deps = this.dependencies;
        AdSlotFactory slotFactory = (AdSlotFactory) deps.slotRepositoryProvider.get();
        LayoutDataFactory slotConfig =
                (LayoutDataFactory) deps.playerProvider.get();
        new ReadOnlyListBuilder(4);
        return AdSlotFactory.buildSlotsFromAdBreaks(slotConfig, (java.util.List) this.watchNextResponse.getAdBreaks(), this.videoId);
    }
}
