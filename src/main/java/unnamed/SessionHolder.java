/*
 * Holds the player session of the current playback, or null when there is none: the setup task,
 * the track selector (which finds the holder as a media item's payload), the subtitle listener and
 * the prefetch handler read it, the latter under the holder's lock.
 */
package unnamed;

public final class SessionHolder {
    public volatile PlayerSession session;

    /** Whether it holds a session (BackgroundTransitioner's check for background play). */
    public boolean isActive() {
        return session != null;
    }
}
