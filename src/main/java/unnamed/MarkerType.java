/*
 * The kind of the markers of a TimelineMarkerGroup: ad markers, or live ad markers once one entry
 * is a live ad.
 */
package unnamed;

public enum MarkerType {
    AD_MARKER,
    LIVE_AD_MARKER
}
