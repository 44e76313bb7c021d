/*
 * Base of the authorization outcomes; the static fields expose the shared pending, success and
 * cancelled singletons.
 */
package unnamed;

public class AuthResult {
    public static final PendingResult pending = PendingResult.INSTANCE;
    public static final SuccessResult success = SuccessResult.INSTANCE;
    public static final CancelledResult cancelled = CancelledResult.INSTANCE;

    public AuthResult() {
    }

    public AuthResult(int i) {
    }
}
