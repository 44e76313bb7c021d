package unnamed;

/** The media cache shared with the music player ("ytm" in the playback logs). */
public abstract class YtmCacheBackend implements MediaCacheBackend {
}
