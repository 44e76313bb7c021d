/*
 * Maps a MediaItem to its genre by casting and calling getGenre.
 */
package unnamed;

public final class GenreGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getGenre();
    }
}
