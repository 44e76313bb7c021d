package unnamed;

/**
 * The styled attributes of a loading frame: index 0 the error layout, 1 the empty layout, 2 the
 * loading layout. The attribute ids are not part of this tree (it has no resources); 0 matches no
 * attribute, so the frame uses its built-in layouts.
 */
public final class LoadingFrameAttrs {
    public static final int[] styleable = {0, 0, 0};

    private LoadingFrameAttrs() {}
}
