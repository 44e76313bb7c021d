/*
 * Abstract steps that take a quality setting and an integer state code, then produce the
 * PlaybackState with build().
 */
package unnamed;

/**
 * Builder for {@link PlaybackState}.
 */
public abstract class PlaybackStateBuilder {

    public abstract void setProto(QualitySetting setting);

    public abstract void setPlaybackState(int state);

    public abstract PlaybackState build();
}
