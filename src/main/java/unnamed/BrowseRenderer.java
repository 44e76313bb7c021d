package unnamed;

/**
 * The renderer of a browse result, as an endpoint's payload: its header, present when bit 0x80 of
 * {@link #bitField0} is set.
 */
public final class BrowseRenderer {
    public static final BrowseRenderer DEFAULT_INSTANCE = new BrowseRenderer();
    public int bitField0;
    public BrowseHeader header;
}
