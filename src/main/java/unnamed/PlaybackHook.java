/*
 * A hook the launcher runs at the start of each launch, before any state of the session is reset,
 * so it sees the state the previous launch left.
 */
package unnamed;

public interface PlaybackHook {
    void onLaunch(PlaybackLaunchSession session);
}
