/*
 * Decides whether a launch of the session may become the notifier's current session.
 */
package unnamed;

public interface LaunchPolicy {
    boolean allows(PlaybackLaunchSession session);
}
