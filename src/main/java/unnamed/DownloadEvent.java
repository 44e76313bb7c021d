/*
 * The events the offline services send to the download-events holder.
 */
package unnamed;

public enum DownloadEvent {
    DOWNLOAD_FINISHED
}
