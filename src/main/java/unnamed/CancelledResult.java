/*
 * Singleton cancelled outcome; with no equals override, it compares by identity.
 */
package unnamed;

public final class CancelledResult extends AuthResult {
    public static final CancelledResult INSTANCE = new CancelledResult();

    public CancelledResult() {
        super(0);
    }
}
