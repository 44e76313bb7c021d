/*
 * The mode a player's stream session plays its video in, which follows the video height while
 * height scaling is on (FormatStreamListener, PlayerModeListener). PASSTHROUGH, the video as it
 * comes, is the one mode any file names (StitchedSegmentsListener).
 */
package unnamed;

public enum StreamMode {
    PASSTHROUGH
}
