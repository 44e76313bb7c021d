package unnamed;

/**
 * The styled attributes of a photo picker image: index 0 its corner radius. The attribute id is
 * not part of this tree (it has no resources); 0 matches no attribute, so the default radius
 * stays.
 */
public final class ImageStyleable {
    public static final int[] attrs = {0};

    private ImageStyleable() {}
}
