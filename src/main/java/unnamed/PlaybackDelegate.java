/*
 * The delegate a player's playback starts go through while it holds a playback sequence
 * (SwitchingPlaybackDelegate): the sequence it holds, how a request resolves to a start, whether a
 * switch to a descriptor is handled in place, and the sequence's status for a request.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackDelegate {
    PlaybackSequenceHandle getSession();

    PlaybackResolution resolveStart(PlaybackRequest request);

    void release();

    boolean tryHandleSwitch(PlaybackCoordinator host, Function2 startCallback, PlaybackStartDescriptor descriptor,
            PlaybackStartSettings settings);

    boolean isJumpPending(PlaybackRequest request);

    boolean isActive();

    int getStatus(PlaybackRequest request);

    void attach(PlaybackStartDescriptor descriptor);
}
