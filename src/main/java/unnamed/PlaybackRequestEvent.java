/*
 * A request to play a start again from its beginning, as PlaybackStateListener takes it from the
 * request stream: the start (the descriptor the host's router loads) it names.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackRequestEvent {
    public final PlaybackStartDescriptor mediaSource;

    public PlaybackRequestEvent(PlaybackStartDescriptor mediaSource) {
        this.mediaSource = mediaSource;
    }
}
