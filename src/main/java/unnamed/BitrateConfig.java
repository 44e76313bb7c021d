/*
 * The audio bitrate part of the media config: the sample rate and the channel count, whose
 * product is the capacity BufferSinkProvider reserves. Unset (the default) both are 0.
 */
package unnamed;

public final class BitrateConfig {
    public static final BitrateConfig DEFAULT = new BitrateConfig();

    public int rate;
    public int channelCount;
}
