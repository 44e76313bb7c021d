/*
 * The host of the media access control ("MAC") that MediaAccessControlBinder subscribes to the
 * player: the video it plays (playback, whose player config's control config picks which stage
 * stream it follows) and the handlers of the player's media stage events (control enabled), video
 * stage events (control disabled) and media control events. The host is handed in by the program;
 * no class of the tree is one.
 */
package unnamed;

public abstract class AccessControlHost {
    public VideoPlayback playback;

    public abstract void handleMediaStageEvent(Object event);

    public abstract void handleVideoStageEvent(VideoStageEvent event);

    public abstract void handleMediaControlEvent(Object event);
}
