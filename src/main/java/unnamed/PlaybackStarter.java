/*
 * Starts a playback once the player controller is set up for it (PlaybackLauncher's start and
 * play-next); the player component that loads the start hands it in.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackStarter {
    void start(PlaybackStartDescriptor descriptor, PlaybackTrackingInitPlugin plugin);
}
