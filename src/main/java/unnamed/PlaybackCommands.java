/*
 * The command side of a playback controller (PlaybackController2): onCanStart tells whether an
 * autoplay command (a PlaybackRequest, as AutoplayStateMachine takes it) may start.
 */
package unnamed;

public interface PlaybackCommands {
    boolean onCanStart(PlaybackRequest request);
}
