/*
 * What a playback start is tracked with (PlaybackLauncher hands it to the tracker and the starter);
 * TrackingInitPluginImpl is the one the launcher reads its logger from.
 */
package unnamed;

public interface PlaybackTrackingInitPlugin {
}
