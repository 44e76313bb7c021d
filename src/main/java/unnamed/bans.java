/*
 * The shrunk runtime's future that can be failed from outside: a rejecting executor (bari) fails
 * the future whose step it could not run.
 */
package unnamed;

public interface bans {
    /** Fails this future with the error, unless it is already done; true if it was failed. */
    boolean fail(Throwable error);
}
