/*
 * Starts a resolved descriptor with its settings (the coordinator's dispatcher, which a
 * SwitchingPlaybackDelegate hands the switches it does not start itself).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface StartDispatcher {
    void dispatch(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings, boolean userInitiated);
}
