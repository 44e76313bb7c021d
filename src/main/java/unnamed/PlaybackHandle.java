/*
 * The handle a launch returns: the launched playback itself (AbstractPlaybackLauncher returns its
 * PlaybackLaunchSession). No caller reads a member of it.
 */
package unnamed;

public interface PlaybackHandle {
}
