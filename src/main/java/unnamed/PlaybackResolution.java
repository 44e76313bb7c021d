/*
 * What a playback request resolves to (PlaybackDelegate.resolveStart): the descriptor to play, the
 * settings it starts with, and whether the user started it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackResolution {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartSettings startSettings;
    public final boolean userInitiated;

    public PlaybackResolution(PlaybackStartDescriptor descriptor, PlaybackStartSettings startSettings,
            boolean userInitiated) {
        this.descriptor = descriptor;
        this.startSettings = startSettings;
        this.userInitiated = userInitiated;
    }
}
