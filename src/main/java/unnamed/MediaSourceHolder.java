package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Holds the media source that a VOD media period currently plays; its supplier reads it at call
 * time.
 */
public final class MediaSourceHolder {
    public volatile MediaSource mediaSource;
}
