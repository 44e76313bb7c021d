/*
 * Singleton pending outcome; with no equals override, it compares by identity.
 */
package unnamed;

public final class PendingResult extends AuthResult {
    public static final PendingResult INSTANCE = new PendingResult();

    public PendingResult() {
        super(0);
    }
}
