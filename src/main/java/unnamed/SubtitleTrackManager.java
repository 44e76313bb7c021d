/*
 * The subtitle track manager of one player, which PlayerComponent hands out (getTrackManager).
 * Only the type is here so far: the members its other users read (trackList, currentTrack, player,
 * eventBus, captionsEnabled, dispatchCaptionChange in SubtitleFormatListener and PlaybackSetupTask)
 * are to be added with them.
 */
package unnamed;

public final class SubtitleTrackManager {
}
