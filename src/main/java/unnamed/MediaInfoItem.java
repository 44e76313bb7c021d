/*
 * A list fragment's child that shows a media item: its media info, whose title the two-pane header
 * shows when it is selected.
 */
package unnamed;

public interface MediaInfoItem {
    MediaItem getMediaInfo();
}
