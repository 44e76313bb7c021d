package unnamed;

/**
 * The renderer of a transaction the app starts, as a payload of an endpoint or a browse header.
 */
public final class TransactionRenderer {
    public static final TransactionRenderer DEFAULT_INSTANCE = new TransactionRenderer();
}
