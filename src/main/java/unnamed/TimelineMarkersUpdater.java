/*
 * Turns the current set of timeline entries into ad markers and publishes them only when they
 * change. updateMarkers walks the entries in TreeSet order and makes one TimelineMarker from each
 * marked entry's start and end times. It then picks a live or regular marker type and compares the
 * group with the last one sent. A changed group is stored, emitted on the controller's marker
 * state, and posted to the overlay dispatcher as a MarkersChangedEvent.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Provider;

public final class TimelineMarkersUpdater implements TimelineListener {
    /**
     * The last group published. It is null until the first call, so the first update is never
     * skipped.
     */
    private TimelineMarkerGroup lastMarkers;
    private final Provider markerControllerProvider;

    public TimelineMarkersUpdater(Provider markerControllerProvider) {
        this.markerControllerProvider = markerControllerProvider;
    }

    @Override
    public final void updateMarkers(Iterable iterable) {
        List markers = new ArrayList();
        boolean liveAd = false;
        // The iterable must be a TimelineEntrySet, because its entries set is read directly
        // through a cast.
        for (TimelineEntry slot : (TreeSet<TimelineEntry>) ((TimelineEntrySet) iterable).entries) {
            int slotType = slot.kind;
            if (slotType == 0) {
                throw null;
            }
            // Only two entry kinds get a marker; the second one switches to live ad markers.
            switch (slotType - 1) {
                // The kind is shifted down by one: kind 3 lands on case 2, kind 4 on case 3, and
                // any other nonzero kind skips the entry. A single kind-4 entry makes the whole
                // group LIVE_AD_MARKER.
                case 2:
                    break;
                case 3:
                    liveAd = true;
                    break;
                default:
                    continue;
            }
            TimelinePosition slotPosition = slot.start;
            TimelineMarker marker = new TimelineMarker(slotPosition.time,
                    slot.end.time, Optional.empty(), Optional.empty());
            markers.add(marker);
        }
        MarkerType markerType = liveAd ? MarkerType.LIVE_AD_MARKER : MarkerType.AD_MARKER;
        TimelineMarkerGroup updatedMarkers = new TimelineMarkerGroup(markerType, markers);
        // Objects.equals also copes with the null initial value; an equal group returns without
        // emitting or posting anything.
        if (Objects.equals(this.lastMarkers, updatedMarkers)) {
            return;
        }
        this.lastMarkers = updatedMarkers;
        TimelineMarkerController provider = (AdTimelineMarkerController) this.markerControllerProvider.get();
        provider.markerState.emit(updatedMarkers);
        Optional optional = provider.overlay;
        MarkersChangedEvent markersEvent = new MarkersChangedEvent(updatedMarkers);
        optional.isPresent();
        // The overlay optional must hold a value, because Optional.get throws
        // NoSuchElementException when it is empty.
        AdEventDispatcher view = (AdEventDispatcher) optional.get();
        Object payload = markersEvent.payload;
        Object eventTag = AdEventDispatcher.lock;
        payload.getClass().getSimpleName();
        view.prepare(payload);
        Runnable key = TaskWrappers.wrap(new AdEventTask(view, eventTag, payload));
        view.post(key, false);
    }
}
