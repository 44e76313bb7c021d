package unnamed;

/**
 * Holder singleton for an empty {@link MessageO}.
 */
final class EmptyInstanceHolderL {

    /**
     * Empty MessageO instance.
     */
    public static final MessageO emptyInstance = new MessageO(0);
}
