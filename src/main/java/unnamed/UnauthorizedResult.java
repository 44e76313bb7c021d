/*
 * Failed authorization outcome carrying its AuthError; equality and hashing follow that error.
 */
package unnamed;

import java.util.Objects;

public final class UnauthorizedResult extends AuthResult {
    private final AuthError error;

    public UnauthorizedResult(AuthError error) {
        super();
        // A null error is rejected with NullPointerException.
        Objects.requireNonNull(error);
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Enum constants are unique, so == decides equality.
            return (obj instanceof UnauthorizedResult) && this.error == ((UnauthorizedResult) obj).error;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Unauthorized(error=" + this.error + ")";
    }
}
