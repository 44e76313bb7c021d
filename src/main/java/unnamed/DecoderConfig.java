/*
 * The decoder part of the media config. maxDecoders is the largest frame height the app's own
 * decoder is offered for (0: it is not offered). Unset fields read as 0.
 */
package unnamed;

public final class DecoderConfig {
    /** The config before the server sent one: everything unset. */
    public static final DecoderConfig DEFAULT = new DecoderConfig();
    public static final DecoderConfig defaultInstance = DEFAULT;

    public int maxDecoders;
}
