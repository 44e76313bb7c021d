/*
 * The part of a request config builder that every config kind shares: the extra value carried
 * along with the request, which a builder may clear before building; whether the playback follows
 * an empty slot of an ad chain, with the bits of the fields set explicitly (8: followsEmptySlot).
 */
package unnamed;

public abstract class ConfigBuilderBase {
    public Object extra;
    public boolean followsEmptySlot;
    public byte setFlags;
}
