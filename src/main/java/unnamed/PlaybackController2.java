/*
 * Combines the lifecycle, autoplay state-machine and command contracts into one controller type,
 * redeclaring start, start-check and autoplay methods and adding onStartRequested with a mode and
 * settings.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackController2
        extends PlaybackLifecycle,
        AutoplayStateMachine,
        PlaybackCommands {

    @Override
    void onStart(PlaybackStartDescriptor descriptor);

    @Override
    boolean onCanStart(PlaybackRequest request);

    @Override
    void startAutoplay(PlaybackRequest request);

    void onStartRequested(PlaybackMode mode, PlaybackStartSettings settings);
}
