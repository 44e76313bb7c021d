/*
 * The playlist payload of a response entry or action (case 66930374): bit 0x100 of bitField0 marks
 * its tag bytes as present. A plain class: no file parses or builds it or shows its wire form.
 */
package unnamed;

public final class PlaylistPayload {
    public static final PlaylistPayload DEFAULT_INSTANCE = new PlaylistPayload();

    public int bitField0;
    public ProtoBytes tag;
}
