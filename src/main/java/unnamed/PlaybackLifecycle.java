/*
 * The lifecycle side of a playback controller (PlaybackController2): onStart is told of each
 * playback start, with its descriptor.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackLifecycle {
    void onStart(PlaybackStartDescriptor descriptor);
}
