/*
 * The media source the player plays for a playback: the source built for it, with the playback's
 * event sink, the player's executor and its media context beside it.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class WrappedMediaSource extends WrappingMediaSource {
    public final EventSink sink;
    public final BackgroundExecutor executor;
    public final CacheContext config;

    public WrappedMediaSource(MediaSource mediaSource, EventSink sink, BackgroundExecutor executor, CacheContext config) {
        super(mediaSource);
        this.sink = sink;
        this.executor = executor;
        this.config = config;
    }
}
