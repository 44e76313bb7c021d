/*
 * A future that can be failed from outside: a task submitter that cannot run the future's work
 * fails the future with the rejection.
 */
package unnamed;

public interface Listenable {
    boolean setException(Throwable throwable);
}
