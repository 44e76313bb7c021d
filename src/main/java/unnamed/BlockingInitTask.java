/*
 * An initializer that does its work on the calling thread and returns only when it is done.
 */
package unnamed;

public interface BlockingInitTask {
    void blockingInit();
}
