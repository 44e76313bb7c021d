/*
 * Maps a MediaItem to its subtitle by casting and calling getSubtitle.
 */
package unnamed;

public final class SubtitleGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getSubtitle();
    }
}
