/*
 * The player side of the media fetch controller wrapper: it is told which playback is active
 * (null for none), asked for a playback's time and for the playback to queue next, and told of
 * playback errors and of prefetching being turned on or off.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackSessionManager {
    void setActivePlayback(PlaybackSession playback);

    /** The time of the playback (of the current one for null), in milliseconds. */
    long getSessionTime(PlaybackSession playback);

    void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error);

    /** The next playback to queue after this one's. */
    ListenableFuture prepareNextPlayback(PlaybackSession playback);

    void prefetch(boolean enable);
}
