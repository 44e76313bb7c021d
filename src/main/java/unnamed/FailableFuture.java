/*
 * The app's future that can be failed from outside: a rejecting executor (RejectionPropagatingExecutors) fails
 * the future whose step it could not run.
 */
package unnamed;

public interface FailableFuture {
    /** Fails this future with the error, unless it is already done; true if it was failed. */
    boolean fail(Throwable error);
}
