/*
 * Maps a MediaItem to its title by casting and calling getTitle.
 */
package unnamed;

public final class TitleGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getTitle();
    }
}
