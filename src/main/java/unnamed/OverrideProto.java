/*
 * The settings of a launch override: a playback state value and a quality number, each present
 * when its bit of presence is set (bit 1 the value, bit 2 the quality). No file reads or writes it
 * on the wire, so it is kept as plain fields.
 */
package unnamed;

public final class OverrideProto {
    public int presence;
    public int value;
    public int quality;
}
