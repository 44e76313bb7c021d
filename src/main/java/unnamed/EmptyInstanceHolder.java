package unnamed;

/**
 * Holder for an empty instance of {@link CacheMessage}. Allows construction of said instance to
 * occur lazily on first access to {@link EmptyInstanceHolder#emptyInstance}.
 */
public final class EmptyInstanceHolder
{
    /**
     * Empty CacheMessage instance.
     */
    public static final CacheMessage emptyInstance = new CacheMessage(0);
}
