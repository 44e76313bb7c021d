/*
 * Maps a MediaItem to its artist by casting and calling getArtist.
 */
package unnamed;

public final class ArtistGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getArtist();
    }
}
