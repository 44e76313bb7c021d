/*
 * No stored video, nor a playlist entry, answers the playback request.
 */
package unnamed;

public final class OfflineVideoNotFoundException extends OfflineLoadException {
    public OfflineVideoNotFoundException() {
    }
}
