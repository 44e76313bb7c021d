/*
 * The playback tracking of a player response, as the stats code reads it: the stats tracking URL
 * (null when the response names none), the VSS3 config and the tracking params of the playback.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import unnamed.TrackingParams;

public final class PlaybackTrackingModel {
    public TrackingUrlModel trackingUrl;
    public Vss3ConfigModel vss3Config;
    public final TrackingParams trackingParams = new TrackingParams();
}
