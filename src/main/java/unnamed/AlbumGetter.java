/*
 * Maps a MediaItem to its album by casting and calling getAlbum.
 */
package unnamed;

public final class AlbumGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getAlbum();
    }
}
