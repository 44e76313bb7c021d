/*
 * Checked exception that carries only a cause; FailureWrapFunction uses it to wrap a throwable
 * from the fallback future.
 */
package unnamed;

final class FallbackFailureException extends Exception {
    public FallbackFailureException(Throwable th) {
        super(th);
    }
}
