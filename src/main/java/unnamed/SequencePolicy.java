/*
 * The policy of a playback sequence (PlaybackSequence.policy): whether it is blocked, the
 * descriptor a request resolves to (from the pending item, or by default), its status for a
 * request (2: the request is the sequence's next start), the default settings of a request, and
 * the request it makes for a descriptor (null when it can't). The sequences' policies are made by
 * their factory, which is not in the tree.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface SequencePolicy {
    boolean isBlocked();

    PlaybackStartDescriptor resolveFromPending(PlaybackRequest request);

    PlaybackStartDescriptor resolveDefault(PlaybackRequest request);

    int getStatus(PlaybackRequest request);

    PlaybackStartSettings defaultSettings(PlaybackRequest request);

    PlaybackRequest createRequest(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings);
}
