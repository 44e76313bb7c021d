/*
 * A future that has already failed with the given error (Guava's immediate failed future, whose
 * class the library keeps to itself).
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class FailedFuture extends AbstractFuture {
    public FailedFuture(Throwable error) {
        setException(error);
    }
}
