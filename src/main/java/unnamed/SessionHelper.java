/*
 * The helper object of one remote-playback session: the MDX session factory makes a fresh one for
 * each session, and SessionConfig pairs one with the session's PrefsStore. It has no state of its
 * own.
 */
package unnamed;

public final class SessionHelper {
}
