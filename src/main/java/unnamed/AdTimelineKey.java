/*
 * The key under which a slot request keeps the content playback whose timeline its ad break is
 * placed on; its class is the key of the entry in the ad context map.
 */
package unnamed;

public final class AdTimelineKey {
    private AdTimelineKey() {
    }
}
