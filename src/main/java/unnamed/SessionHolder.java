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
    /** The start settings the current player was last rebuilt with (replacePlayer), or null. */
    public PlaybackStartSettings playerSettings;

    /** Whether it holds a session (BackgroundTransitioner's check for background play). */
    public boolean isActive() {
        return session != null;
    }

    /** Makes the session of a load of descriptor with settings the current one, and returns it. */
    public VideoLoadSession create(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings) {
        this.current = new VideoLoadSession(descriptor, settings);
        return this.current;
    }

    /**
     * Lets go of the player session (a player controller's reset): it is marked released, so work
     * still queued for it skips it, and no longer held.
     */
    public void detach() {
        PlayerSession held = this.session;
        if (held != null) {
            held.released = true;
            this.session = null;
        }
    }

    /** Releases what is left after a reset: the current player, its settings and the current load. */
    public void release() {
        this.player = null;
        this.playerSettings = null;
        this.current = null;
    }

    /**
     * Makes player (rebuilt from the old one's state) the current player, with the start settings
     * it was rebuilt with (playerSettings); returns it. The current load is left as it is.
     */
    public ActivePlayer replacePlayer(ActivePlayer player, PlaybackStartSettings settings) {
        this.player = player;
        this.playerSettings = settings;
        return player;
    }
}
