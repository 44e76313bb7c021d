/*
 * Hears the steps of an image element's load, from the request being updated to the resource being
 * bound: what ImageTarget and its ImageTarget2 report, each step once it has happened.
 */
package unnamed;

public interface ImageTargetCallback {
    void onRequestUpdated();

    void onResourceLoadStarted();

    void onResourceLoaded();

    void onResourceApplied();

    void onTargetCreated();

    void onLoadCleared();

    void onLoadFailed();

    void onResourceReady();

    void onResourceBound();
}
