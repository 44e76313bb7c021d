/*
 * The first start-up task: MainApplication.initialize starts it on the scheduled executor before
 * anything else is queued.
 */
package unnamed;

public interface InitTask {
    void start();
}
