/*
 * Checks or rewrites the layout a fulfillment function made for a slot request before the slot
 * gets it: returns the layout to use, or null for none.
 */
package unnamed;

public interface LayoutTransform {
    PlaybackState transform(AdSlotRequest adSlotRequest, PlaybackState playbackState);
}
