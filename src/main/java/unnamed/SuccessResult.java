/*
 * Singleton success outcome; with no equals override, it compares by identity.
 */
package unnamed;

public final class SuccessResult extends AuthResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    public SuccessResult() {
        super(0);
    }
}
