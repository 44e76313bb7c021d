/*
 * Starts a playback: launch takes the start descriptor and settings and returns the handle of the
 * launched playback. AbstractPlaybackLauncher implements it (the first commit named it
 * PlaybackLauncher, which in the tree is unnamed-16's final controller class).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface SessionLauncher {
    PlaybackHandle launch(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings);
}
