/*
 * The media items of the playback a PlayerStateModel shows (its mediaItems): PlaybackSetupTask and
 * BackgroundTransitioner put whether it has items into the ViewModeChangedEvent they post.
 */
package unnamed;

public interface MediaItemsHolder {
}
