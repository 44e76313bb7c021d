/*
 * The cast settings of a receiver session config: bits (0x4: the flag details are present) and the
 * cast flag details. defaultInstance is the empty message.
 */
package unnamed;

public final class CastSettings {
    public static final CastSettings defaultInstance = new CastSettings();

    public int bits;
    public FlagDetails flagDetails;
}
