package unnamed;

/**
 * Holds an empty {@link DefaultMessage2} instance, to be used as default value.
 */
public final class EmptyHolderX {

    /**
     * Empty instance of {@link DefaultMessage2}.
     */
    public static final DefaultMessage2 emptyInstance = new DefaultMessage2();
}
