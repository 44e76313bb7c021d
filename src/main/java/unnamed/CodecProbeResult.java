package unnamed;

/**
 * What a codec probe found for a MIME type: whether a decoder supports it and, when presentFlags
 * bit 2 is set, the sizes and frame rate it handles.
 */
public final class CodecProbeResult {
    public boolean supported;
    public int presentFlags;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int frameRate;
}
