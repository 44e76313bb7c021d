/*
 * Receives a download run's lifecycle events and byte progress, and decides whether the run
 * proceeds.
 */
package unnamed;

public interface DownloadCallback extends ProgressListener {
    boolean shouldDownload();

    void onBegin();

    void onItemStart();

    void onComplete();

    void onError();

    void onCancelled();
}
