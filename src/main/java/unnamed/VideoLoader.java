/*
 * A prefetch job that PrefetchFactory makes (AbstractTask is one): start runs it, cancel stops it
 * and its child tasks.
 */
package unnamed;

public interface VideoLoader {
    void start();

    void cancel();
}
