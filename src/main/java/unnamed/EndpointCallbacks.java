/*
 * The endpoint calls a handler takes: start, retry from its error screen, and whether it stays
 * registered after it fails (isPersistent).
 */
package unnamed;

public interface EndpointCallbacks {
    void onStart();

    void onRetry();

    boolean isPersistent();
}
