package unnamed;

/**
 * The header of a browse renderer: one payload, whose kind {@link #payloadCase} tells (0 for none).
 */
public final class BrowseHeader {
    public static final BrowseHeader DEFAULT_INSTANCE = new BrowseHeader();
    public int payloadCase;
    public Object payload;
}
