/*
 * Holds the player session of the current playback, or null when there is none: the setup task,
 * the track selector (which finds the holder as a media item's payload), the subtitle listener and
 * the prefetch handler read it, the latter under the holder's lock.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class SessionHolder {
    public volatile PlayerSession session;
    /** The session of the current load of a VideoLoadCoordinator, or null before its first load. */
    public VideoLoadSession current;
    /** The player of the current playback (its video id is read before a switch), or null. */
    public ActivePlayer player;

    /** Whether it holds a session (BackgroundTransitioner's check for background play). */
    public boolean isActive() {
        return session != null;
    }

    /** Makes the session of a load of descriptor with settings the current one, and returns it. */
    public VideoLoadSession create(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings) {
        this.current = new VideoLoadSession(descriptor, settings);
        return this.current;
    }
}
