/*
 * The video payload of a response entry or action (case 61520386): bit 0x80 of bitField0 marks
 * its tag bytes as present. A plain class: no file parses or builds it or shows its wire form.
 */
package unnamed;

public final class VideoPayload {
    public static final VideoPayload DEFAULT_INSTANCE = new VideoPayload();

    public int bitField0;
    public ProtoBytes tag;
}
