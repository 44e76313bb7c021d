/*
 * Defaults of the transfer selector. VALUE is read before the flag check and not used further.
 */
package unnamed;

public final class TransferDefaults {
    public static final long VALUE = 0L;

    private TransferDefaults() {
    }
}
