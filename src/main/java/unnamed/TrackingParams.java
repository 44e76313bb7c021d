/*
 * The tracking params of a playback (PlaybackTrackingModel.trackingParams): the primary and the
 * secondary param, which each stats client is given; empty until the response sets them.
 */
package unnamed;

public final class TrackingParams {
    public String primaryParam = "";
    public String secondaryParam = "";
}
