/*
 * The platypus media source manager of a player: it builds the sources of platypus playbacks,
 * says when the track selections must be invalidated, moves on with a queued transition and is
 * released when a non-platypus playback starts. The platypus engine is not in the tree.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface MediaSourceManager {
    MediaSource createSource(PlaybackSession session, boolean hasSelection, Object sourceOptions, Object sourceConfig);

    void onSourceCreated(PlaybackSession session, String queueSessionId);

    boolean shouldInvalidate(boolean hasSelection, InvalidationCheck check, boolean force);

    void release(EventLogger eventLogger, StreamPlayer player);

    void onTransition(PlaybackSession session, boolean hasSelection);
}
