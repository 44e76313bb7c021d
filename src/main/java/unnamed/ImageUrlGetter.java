/*
 * Maps a MediaItem to its image url via a getImageUrl call.
 */
package unnamed;

public final class ImageUrlGetter implements Mapper {
    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getImageUrl();
    }
}
