package unnamed;

/**
 * Holder singleton for an empty {@link MessageT}.
 */
final class EmptyInstanceHolderR {

    /**
     * MessageT empty instance singleton.
     */
    public static final MessageT emptyInstance = new MessageT(0);
}
