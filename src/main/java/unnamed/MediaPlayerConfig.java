/*
 * The media player part of an experiment config: its playback flags and the codec output-surface
 * workaround config. DEFAULT_INSTANCE holds neither.
 */
package unnamed;

public final class MediaPlayerConfig {
    public static final MediaPlayerConfig DEFAULT_INSTANCE = new MediaPlayerConfig();
    public PlaybackFlags2 playbackFlags;
    public SurfaceWorkaroundConfig surfaceWorkaroundConfig;
}
