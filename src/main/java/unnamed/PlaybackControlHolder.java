/*
 * What PlaybackStateHandler acts on when a video stage arrives: the listeners present (playback
 * goes on while there is one) and the picture-in-picture settings whose player controller it
 * pauses or resumes and whose state tracker tells whether it already is.
 */
package unnamed;

import androidx.collection.ArraySet;

public final class PlaybackControlHolder {
    public final ArraySet listeners;
    public final PipSettings settings;

    public PlaybackControlHolder(ArraySet listeners, PipSettings settings) {
        this.listeners = listeners;
        this.settings = settings;
    }
}
